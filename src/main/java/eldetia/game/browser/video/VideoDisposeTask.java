package eldetia.game.browser.video;

final class VideoDisposeTask implements Runnable {

	private VideoTextureView owner;
	VideoDisposeTask(VideoTextureView tv) {
		owner = tv;
	}
	@Override
	public final void run() {
		// Runs on the UI thread; afterwards getSurface returns null.
		owner.container.removeView(owner.textureView);
		owner.textureView = null;
		owner.frameBitmap = null;
		owner.surface = null;
	}

}
