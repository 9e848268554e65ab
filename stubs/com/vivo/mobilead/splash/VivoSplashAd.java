// Stand-in for vivo's ad SDK (served by no registry here): a splash ad that is presented and
// dismissed at once; close() drops what has not been delivered yet.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onADPresent();
            listener.onADDismissed();
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
