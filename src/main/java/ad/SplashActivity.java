/*
 * Runs as a full-screen activity that requests a splash ad when created. When the ad is dismissed
 * or none arrives, it finishes itself, tells the main activity to close the splash and starts the
 * interstitial and reward video loads. canJump decides when to leave: onPause clears it and
 * onResume sets it, so a dismissal that happens in the background waits until the next resume.
 * fetchSplashAd fills the builder that showSplashView needs, so it must run first. Back and Home
 * key events are consumed while the activity is open.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import demo.MainActivity;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    /**
     * Milliseconds passed to setFetchTimeout, three seconds.
     */
    private static final int FETCH_TIME_OUT = 3000;
    public boolean canJump = false;
    private ViewGroup mContainer;
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    Context context;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        fetchSplashAd();
        // showSplashView rebuilds the parameters itself before it creates the ad and starts the
        // load.
        showSplashView();
    }

    public void loadView(Context context)
    {
        this.context = context;
    }

    public void showSplashView()
    {
        fetchSplashAd();
        vivoSplashAd = new VivoSplashAd(SplashActivity.this, mSplashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    protected void fetchSplashAd()
    {
        builder = new SplashAdParams.Builder(Constants.SPLASH_POS_ID);
        builder.setFetchTimeout(FETCH_TIME_OUT);
        builder.setAppTitle("火火兔果汁店");
        builder.setAppDesc("示例工作室出品");
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(1);

    }

    /**
     * Closes the ad and detaches its container on the main thread, then starts loading all three
     * other ad types; loadBanner does nothing if a banner already exists.
     */
    public void myClear()
    {
        MainActivity.m_Handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (vivoSplashAd != null)
                {
                    vivoSplashAd.close();
                    vivoSplashAd = null;
                }
                if (mContainer != null)
                {
                    ViewParent parent = mContainer.getParent();
                    if (parent != null)
                    {
                        ((ViewGroup) parent).removeView(mContainer);
                    }

                }
                mContainer = null;

                ADManager.getInstance().loadBanner();
                ADManager.getInstance().loadInterstital();
                ADManager.getInstance().initRewardVideo();

            }
        });
    }

    /**
     * Leaves only on the second arming. After a resume canJump is already true, so a dismissal
     * leaves at once. If the activity is paused, a dismissal only sets canJump, and the next
     * onResume calls next to leave.
     */
    private void next() {
        if (canJump)
            toNextActivity();
         else
             canJump = true;

    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed: ");
            next();
        }

        // Having no ad leaves at once, whatever the value of canJump.
        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD:" + error.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();

        }
    };


    /**
     * initRewardVideo does nothing if a video helper already exists, but loadInterstital always
     * replaces the interstitial.
     */
    private void toNextActivity()
    {
        finish();
        MainActivity.m_activity.CloseSplash();
         ADManager.getInstance().loadInterstital();
        ADManager.getInstance().initRewardVideo();

    }


    protected void onPause() {
        super.onPause();
        canJump = false;

    }


    @Override
    protected void onResume()
    {
        // The check runs before canJump is set true, so only a dismissal that came while the
        // activity was paused makes it leave here.
        super.onResume();
        if (canJump)
            next();

        canJump=true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back and Home key events return true and are consumed; all other keys fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK||keyCode == KeyEvent.KEYCODE_HOME)
        {
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


}
