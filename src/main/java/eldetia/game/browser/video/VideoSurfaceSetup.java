package eldetia.game.browser.video;

import android.view.TextureView;
import android.widget.AbsoluteLayout;

final class VideoSurfaceSetup implements Runnable {

	private VideoTextureView owner;
	private TextureView.SurfaceTextureListener listener;
	VideoSurfaceSetup(VideoTextureView tv, TextureView.SurfaceTextureListener listener) {
		owner = tv;
		this.listener = listener;
	}
	@Override
	public final void run() {
		// Runs on the UI thread; the view takes the display's size at the layout's origin.
		owner.textureView = new TextureView(owner.context);
		owner.textureView.setSurfaceTextureListener(listener);
		owner.container.addView(owner.textureView, new AbsoluteLayout.LayoutParams(owner.width, owner.height, 0, 0));
	}

}
