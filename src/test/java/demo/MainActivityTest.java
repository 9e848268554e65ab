/*
 * Checks MainActivity's start under Robolectric: the static activity and main-looper handler, the
 * ad manager bound to the activity, the union SDK's first log line, and the single splash child
 * under the content view, which CloseSplash removes.
 */
package demo;

import android.os.Looper;
import android.view.ViewGroup;

import ad.ADManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startSetsUpTheSdksAndShowsTheSplashUntilClosed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity, MainActivity.m_activity);
        assertSame(Looper.getMainLooper(), MainActivity.m_Handler.getLooper());
        assertSame(activity, ReflectionHelpers.getField(ADManager.getInstance(), "appActivity"));
        // The stub SDK logs the id it was given, so this checks the id that MainActivity passes.
        assertEquals("initSdk: YOUR_VIVO_APP_ID", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());

        activity.CloseSplash();
        assertEquals(0, content.getChildCount());
    }
}
