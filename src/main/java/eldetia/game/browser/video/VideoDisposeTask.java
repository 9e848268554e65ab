package eldetia.game.browser.video;

final class VideoDisposeTask implements Runnable {

	private VideoTextureView owner;
	VideoDisposeTask(VideoTextureView tv) {
		owner = tv;
	}
	@Override
	public final void run() {
		// Runs on the UI thread; releases the Surface, and afterwards getSurface returns null.
		owner.container.removeView(owner.textureView);
		owner.textureView = null;
		owner.frameBitmap = null;
		if (owner.surface != null)
			owner.surface.release();
		owner.surface = null;
	}

}
