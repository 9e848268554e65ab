/*
 * Loads and shows one interstitial ad through the SDK and tracks its readiness in isReady, which
 * only onAdReady sets. ADManager creates a new instance for each load and checks getIsReady before
 * showing. After a failure or a close, resetView waits 30 seconds and then, on the main thread,
 * has ADManager load a new interstitial that replaces this object.
 */
package ad;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialActivity implements IAdListener {
    private static final String TAG = "InterstitialActivity";
    private VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Nothing in this class sets it back to false; a shown ad is replaced by a new object rather
     * than reused.
     */
    private boolean isReady = false;

    public InterstitialActivity() {

    }
    public void loadView(Activity activity)
    {
        InterstitialAdParams.Builder builder =
                new InterstitialAdParams.Builder(Constants.INTERSTITIAL_POS_ID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), this);
        // The load starts at once, and its result arrives later in onAdReady or onAdFailed.
        mVivoInterstitialAd.load();
    }

    public void showView() {

        if (mVivoInterstitialAd != null) {
            mVivoInterstitialAd.showAd();
        }
    }

    public void resetView()
    {

        // The timer cancels itself in its only run, so its thread ends after firing; the reload is
        // posted to the main handler so that it runs on the UI thread instead of the timer thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                timer.cancel();
                MainActivity.m_Handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run:resetVideo ");
                        ADManager.getInstance().loadInterstital();

                    }
                });
              
            }
        }, 30000);
    }

    public boolean getIsReady() {

        return isReady;
    }

    public void onAdShow() {
        Log.d(TAG, "onAdShow: ");
    }

    public void onAdFailed(VivoAdError vivoAdError) {

        Log.d(TAG, "onAdFailed: "+vivoAdError);

        resetView();
    }

    public void onAdReady() {
        Log.d(TAG, "onAdReady: ");
        isReady = true;
    }

    public void onAdClick() {
        Log.d(TAG, "onAdClick: ");
    }

    public void onAdClosed() {

        // Closing schedules the next load, and the script layer is told "1" for a shown
        // interstitial.
        resetView();
        ADManager.CallJs(AdvertType.TableScreen,"1");

    }
}
