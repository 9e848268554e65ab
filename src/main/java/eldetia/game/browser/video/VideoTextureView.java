/*
 * Presents a full-screen TextureView as a video render target. The constructor sizes a bitmap to
 * the display and schedules setup on the UI thread. The surface callback then creates a Surface
 * and notifies listeners. Callers poll isFrameReady and call captureFrame to copy the latest frame
 * into a reused bitmap.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class VideoTextureView implements
		TextureView.SurfaceTextureListener, RenderTarget {
	/**
	 * Set when the surface becomes available or receives a new frame, and cleared by captureFrame,
	 * so it marks a frame not yet captured.
	 */
	private boolean frameReady;
	TextureView textureView;
	Surface surface;
	Bitmap frameBitmap;
	int width;
	int height;
	Context context;
	AbsoluteLayout container = null;
	/**
	 * Listeners are only added, never removed.
	 */
	private ArrayList<RenderTargetListener> renderTargetListeners = new ArrayList<>();

	public VideoTextureView(Context ctx, AbsoluteLayout container) {
		context = ctx;
		this.container = container;
		frameReady = false;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		// Starts at the display size; setWidth and setHeight later rebuild the capture bitmap.
		this.width = dm.widthPixels;
		this.height = dm.heightPixels;
		frameBitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		((Activity)context).runOnUiThread(new VideoSurfaceSetup(this, this));
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
	}


	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		// Wraps the SurfaceTexture so getSurface can hand a Surface to the code that draws the
		// video.
		this.surface = new Surface(surface);
		frameReady = true;

		// Listeners added after this callback are not told about the surface that already exists.
		for (int i = 0; i < renderTargetListeners.size(); ++i) {
			renderTargetListeners.get(i).onRenderTargetCreated();
		}
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning true lets the TextureView release the SurfaceTexture.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
		frameReady = true;
	}

	@Override
	public final Surface getSurface() {
		return surface;
	}


	@Override public void setVolume(int volume) {
	}
	
	@Override public void setMuted(int value) {}
	
	@Override
	public final void addRenderTargetListener(RenderTargetListener listener) {
		renderTargetListeners.add(listener);
	}
	@Override
	public final void dispose() {
		Log.i("LayaVideo", "[Debug][Video] dispose");
		((Activity)context).runOnUiThread(new VideoDisposeTask(this));
	}
	@Override
	public final boolean isFrameReady() {
		return frameReady;
	}
	// Copies the current video frame into the shared bitmap
	@Override
	public final Bitmap captureFrame() {
		// Cleared first, so isFrameReady stays false until the next onSurfaceTextureUpdated.
		frameReady = false;
		// Fills the existing bitmap instead of allocating one per frame, so each call returns the
		// same object until a resize replaces it.
		textureView.getBitmap(frameBitmap);
		return frameBitmap;
	}
	@Override
	public final void setWidth(int width) {
		if (this.width != width) {
			// Rebuilt with the new width and the current height; for example, 1080x1920 followed
			// by setWidth(720) gives a 720x1920 bitmap, while an equal width keeps the old bitmap.
			frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			this.width = width;
		}
	}
	@Override
	public final void setHeight(int height) {
		if (this.height != height) {
			// Uses the width already stored, so calling setWidth and then setHeight allocates two
			// bitmaps.
			frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			this.height = height;
		}
	}
	
}
