/*
 * Drives JsbAndroid's game-script entry points against the stub vivo SDK under Robolectric, with a
 * fresh MainActivity for each test. The stubs post their callbacks to the main looper, so tests
 * call idle() before checking what those callbacks did. What the game script would receive is read
 * back from the stub ConchJNI's log, and results() strips the call wrapper to leave just the
 * arguments, such as "1,0".
 */
package jsb;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ad.ADManager;
import ad.RewardVideoActivity;
import ad.SplashActivity;

import com.py.hhtgzd.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.listener.IAdListener;

import demo.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsbAndroidTest {
    private MainActivity main;
    private ViewGroup content;

    @Before
    public void startApp() {
        // The singleton and the cached flag outlive a test inside one sandbox.
        ReflectionHelpers.setStaticField(ADManager.class, "_instance", null);
        ADManager.isCachedVideo = false;
        // setup() runs onCreate, so each test begins with the orange splash as the only child of
        // content.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = main.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The results the game's script received through ConchJNI. */
    private static List<String> results() {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConchJNI")) {
            // A logged AndroidToJs.CallJs("Advertisement","2,1") becomes 2,1. The first number is
            // the AdvertType ordinal. In these tests the second number is 1 when the ad was shown
            // or rewarded and 0 otherwise.
            results.add(item.msg.replace("AndroidToJs.CallJs(\"Advertisement\",\"", "").replace("\")", ""));
        }
        return results;
    }

    @Test
    public void splashAdFinishesClosesTheMainSplashAndPreloadsAds() {
        JsbAndroid.openSplashActivity();
        idle();
        // Robolectric only records started activities, so the test builds SplashActivity itself
        // from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs the stub splash ad's posted present and dismiss. The asserts below show that these
        // finish the splash, remove the main splash and load the interstitial and reward video.
        idle();

        assertTrue(splash.isFinishing());
        assertEquals(0, content.getChildCount());
        assertTrue(JsbAndroid.getIsInstertView());
        assertTrue(JsbAndroid.getIsCachedVideo());
    }

    @Test
    public void splashWithoutAdMovesOnAtOnceAndBackIsConsumed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Back is reported as handled but does not finish the splash, so it cannot be skipped.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        SplashAdListener listener = ReflectionHelpers.getField(splash, "mSplashAdListener");
        // When no ad is filled, the splash finishes at once and still removes the main splash
        // view.
        listener.onNoAD(new AdError("no fill"));
        assertTrue(splash.isFinishing());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void bannerSitsAtTheBottomCentreOnce() {
        JsbAndroid.openBanner();
        JsbAndroid.openBanner();
        idle();

        // The two children are the main splash view and a single banner container.
        assertEquals(2, content.getChildCount());
        RelativeLayout container = main.findViewById(R.id.ad_containernew);
        assertEquals(1, container.getChildCount());
        int[] rules = ((RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
    }

    @Test
    public void closedBannerComesBackOnScreenAMinuteLater() throws InterruptedException {
        JsbAndroid.openBanner();
        idle();
        RelativeLayout closed = main.findViewById(R.id.ad_containernew);
        ((IAdListener) ReflectionHelpers.getField(ADManager.getInstance(), "bannerActivity")).onAdClosed();
        // The reload waits a real minute on a timer thread, then posts to the main thread.
        for (int i = 0; i < 700 && main.findViewById(R.id.ad_containernew) == closed; i++) {
            // Polls up to 700 times at 100 ms, about 70 seconds, which leaves slack past the
            // one-minute timer; the loop stops once a new container appears.
            Thread.sleep(100);
            idle();
        }

        RelativeLayout container = main.findViewById(R.id.ad_containernew);
        assertNotSame(closed, container);
        assertEquals(2, content.getChildCount());
        assertEquals(1, container.getChildCount());
        // The reloaded banner must be attached to the window, not just added to a layout.
        assertTrue(container.getChildAt(0).isAttachedToWindow());
    }

    @Test
    public void interstitialShowsOnlyWhenReady() {
        // Asked for before any is loaded, then before the load is ready: each starts a load.
        JsbAndroid.openInterstital();
        JsbAndroid.showInterstital();
        idle();
        assertEquals(Arrays.asList("1,0", "1,0"), results());
        assertTrue(JsbAndroid.getIsInstertView());

        JsbAndroid.showInterstital();
        idle();
        // Only the third request finds the ad ready; the stub shows and closes it at once, which
        // adds a single "1,1".
        assertEquals(Arrays.asList("1,0", "1,0", "1,1"), results());
    }

    @Test
    public void rewardVideoPlayedToTheEndRewards() {
        ADManager.getInstance().initRewardVideo();
        // The load is posted to the main looper, so the cached flag stays false until idle runs
        // it.
        assertFalse(JsbAndroid.getIsCachedVideo());
        idle();
        assertTrue(JsbAndroid.getIsCachedVideo());

        JsbAndroid.openRewardVideo();
        idle();
        // Playing uses up the cached video. The stub plays it to completion, which gives "2,1".
        assertFalse(JsbAndroid.getIsCachedVideo());
        assertEquals(Arrays.asList("2,1"), results());
    }

    @Test
    public void rewardVideoFailuresGiveNoReward() {
        // Built with new rather than through Robolectric, so only its listener methods run and no
        // activity lifecycle does.
        RewardVideoActivity video = new RewardVideoActivity();
        video.onVideoClose(3);
        video.onAdFailed("no fill");
        video.onVideoError("decode");
        video.onNetError("offline");
        idle();
        assertEquals(Arrays.asList("2,0", "2,0", "2,0", "2,0"), results());
    }

    @Test
    public void vibrateRunsForTheMillisecondsGiven() {
        JsbAndroid.openVibrate(120);
        assertEquals(120, shadowOf(main.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void exitFinishesTheMainActivity() {
        JsbAndroid.exitGame();
        assertTrue(main.isFinishing());
    }

    @Test
    public void advertIdIsTruncatedToAnAdvertType() {
        // 2.9 is truncated to 2, the ExcitationVideo ordinal, as the first log line shows.
        JsbAndroid.openAdvert(2.9);
        JsbAndroid.openAdvert(0);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JsbAndroid");
        assertEquals("openAdvert: 2", logs.get(0).msg);
        assertEquals("openAdvert: 0", logs.get(1).msg);
        // One of the two calls also logs a dashed separator, which makes three lines in all.
        assertEquals("openAdvert: ---------------------------", logs.get(2).msg);
        assertEquals(3, logs.size());
        // 3 is past the three AdvertType values, which run from 0 to 2, and the call throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> JsbAndroid.openAdvert(3));
    }
}
