/*
 * Starts the app: it stores itself and a main-looper Handler in static fields for other code to
 * use, starts the vivo union SDK and the ad manager, then covers the content area with an orange
 * view as a splash until CloseSplash removes it. openVibrate reads the stored activity, so
 * onCreate must have run before it is called.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import ad.ADManager;
import vivo.VivoManager;

/**
 * The app's start: sets up the SDKs and shows its splash until the splash ad closes it.
 */
public class MainActivity extends Activity {
    /**
     * Set in onCreate, so static callers such as openVibrate throw a NullPointerException if they
     * run before then.
     */
    public static MainActivity m_activity;
    public static Handler m_Handler;
    private View splashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_activity = this;
        m_Handler = new Handler(Looper.getMainLooper());
        VivoManager.Init(this);
        ADManager.getInstance().init(this);

        // Placeholder splash: one solid colour over the whole content area.
        splashView = new View(this);
        splashView.setBackgroundColor(Color.rgb(255, 140, 0));
        addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void CloseSplash() {
        // Removal is skipped when the splash is already detached, so a second call does nothing.
        if (splashView.getParent() != null) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
    }

    public static void openVibrate(double inWaitTime) {
        Vibrator vibrator = (Vibrator) m_activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The double is cut down to whole milliseconds, so 120.7 vibrates for 120 ms.
        vibrator.vibrate((long) inWaitTime);
    }
}
