package demo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import jsb.JsbAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, then makes the game script's calls named in the system
 * property "calls" ("name" or "name:number", space-separated) through JsbAndroid.
 * Run: mvn -q test -Dtest=AppStart -Dcalls="openSplashActivity openInterstital"
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            String[] parts = call.split(":");
            Object result = parts.length == 1
                    ? JsbAndroid.class.getMethod(parts[0]).invoke(null)
                    : JsbAndroid.class.getMethod(parts[0], double.class).invoke(null, Double.parseDouble(parts[1]));
            settle();
            System.out.println(call + " -> " + result);
        }
    }

    /** Runs the main looper and launches each activity the app started, until none is left. */
    private static void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            Class<?> activity = Class.forName(intent.getComponent().getClassName());
            Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
