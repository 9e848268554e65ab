/*
 * A video output's contract: a Surface to draw into, volume, mute, sized frame capture, creation
 * callbacks and disposal.
 */
package eldetia.game.browser.video;

import android.graphics.Bitmap;
import android.view.Surface;

public interface RenderTarget {
	Surface getSurface();
	void setVolume(int volume);
	void setMuted(int value);
	void addRenderTargetListener(RenderTargetListener listener);
	void dispose();
	boolean isFrameReady();
	Bitmap captureFrame();
	void setWidth(int width);
	void setHeight(int height);
}
