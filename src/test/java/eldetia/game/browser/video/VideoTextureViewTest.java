/*
 * Takes a VideoTextureView through its life under Robolectric. Building it adds a TextureView
 * sized to the display. The surface and the listener callback arrive only when the test calls
 * onSurfaceTextureAvailable, as a device window would. A captured frame takes the width and height
 * set just before it and uses up the ready frame. dispose then removes the view and drops the
 * surface.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoTextureViewTest {
    @Test
    public void videoRendersIntoATextureViewUntilDisposed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsoluteLayout layout = new AbsoluteLayout(activity);
        VideoTextureView target = new VideoTextureView(activity, layout);
        // A one-element array lets the lambda record the call, because a plain local it captures
        // would have to be effectively final.
        final boolean[] told = {false};
        target.addRenderTargetListener(() -> told[0] = true);

        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = ((TextureView) layout.getChildAt(0)).getLayoutParams();
        assertEquals(display.widthPixels, params.width);
        assertEquals(display.heightPixels, params.height);
        assertNull(target.getSurface());

        // What the window does on a device once the view is attached.
        target.onSurfaceTextureAvailable(new SurfaceTexture(0), params.width, params.height);
        assertNotNull(target.getSurface());
        assertTrue(told[0]);
        assertTrue(target.isFrameReady());

        // At 200 by 150 the size differs from the display's, which shows that captureFrame follows
        // setWidth and setHeight rather than the view's size.
        target.setWidth(200);
        target.setHeight(150);
        Bitmap frame = target.captureFrame();
        assertFalse(target.isFrameReady());
        assertEquals(200, frame.getWidth());
        assertEquals(150, frame.getHeight());

        target.dispose();
        assertEquals(0, layout.getChildCount());
        assertNull(target.getSurface());
    }
}
