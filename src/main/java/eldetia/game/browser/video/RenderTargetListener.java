/*
 * The callback a RenderTarget makes once its surface has been created.
 */
package eldetia.game.browser.video;

public interface RenderTargetListener {
	void onRenderTargetCreated();
}
