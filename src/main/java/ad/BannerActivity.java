/*
 * Lays a banner container over the given activity and loads a bottom-centred banner into it
 * through the vivo ad SDK, acting as that SDK's listener. loadBanner inflates a full-size overlay
 * layout, finds its container and calls load, which creates the ad view and adds it. On a failure
 * or a close, resetBanner waits one minute on a timer thread. Then, on the main thread, it
 * detaches the container, destroys the old banner and runs loadBanner again.
 */
package ad;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.py.hhtgzd.vivo.R;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class BannerActivity implements IAdListener {
    private static final String TAG = "BannerActivity";
    private VivoBannerAd mVivoBanner;
    private RelativeLayout mLayout = null;
    Activity activity;
    /**
     * Seconds handed to the SDK builder as the banner's auto-refresh interval.
     */
    int refreshInterval = 15;

    public void loadBanner(Activity activity)
    {

        Log.d(TAG, "loadBanner: ");
        this.activity = activity;

        // Inflated with a null root, so the overlay takes its size from the LayoutParams passed to
        // addContentView below.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_bannernew, null);

        if (view == null)
            Log.i(TAG,"view banner is null");

        // Each call adds another overlay layer above the content; resetBanner detaches the
        // previous container first so the layers do not pile up.
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // findViewById returns the first matching view in the activity, so the previous container
        // has to be detached before a reload or it could be found instead.
        mLayout = activity.findViewById(R.id.ad_containernew);

        if (mLayout == null)
            Log.i(TAG,"mLayout is null");
        // load adds the ad view to mLayout whenever the SDK returns one, so a null container
        // logged above fails there.
        load();
    }

    /**
     * Builds a fresh builder for each load from the banner position ID, the refresh interval and a
     * back-URL info whose URL is empty.
     */
    private BannerAdParams.Builder getBuilder() {

        BannerAdParams.Builder builder = new BannerAdParams.Builder(Constants.BANNER_POS_ID);

        builder.setRefreshIntervalSeconds(refreshInterval);

        BackUrlInfo clickJumpInfo = new BackUrlInfo("", "我是Banner的 btn_Name");
        builder.setBackUrlInfo(clickJumpInfo);
        return builder;
    }

    //每间隔15s自动刷新
    public void load() {
        // Every load creates a new SDK banner; the previous one is destroyed only in resetBanner.
        mVivoBanner = new VivoBannerAd(activity, getBuilder().build(), this);
        View adView = mVivoBanner.getAdView();
        RelativeLayout.LayoutParams adParams = null;
        // If the SDK returns no view, nothing is added and the container stays empty until a
        // reset.
        if (adView != null) {
            adParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mLayout.addView(adView, adParams);
        }
    }

    public void resetBanner()
    {
        // Waits 60000 ms (one minute) on a timer thread, which the timer ends in its single run,
        // then posts to the main handler because views may only be changed on the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                timer.cancel();
                MainActivity.m_Handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        // Removes the container from its parent and destroys the old banner before
                        // loadBanner() lays a new container over the activity and loads into it.
                        if (mLayout != null)
                        {
                            ViewParent parent = mLayout.getParent();

                            if (parent != null)
                            {
                                ((ViewGroup) parent).removeView(mLayout);
                            }
                        }

                        if (mVivoBanner != null)
                        {
                            mVivoBanner.destroy();

                        }

                        loadBanner(activity);
                    }
                });
            }
        }, 60000);
    }

    public void onAdShow() {
        Log.d(TAG, "onAdShow: ");
    }

    public void onAdFailed(VivoAdError vivoAdError)
    {

        Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        // Each failure schedules a full reload one minute later; every call starts its own timer,
        // so several failures queue several reloads.
        resetBanner();
    }

    public void onAdReady() {
        Log.d(TAG, "onAdReady: ");
    }

    public void onAdClick() {
        Log.d(TAG, "onAdClick: ");
    }

    public void onAdClosed()
    {
        Log.d(TAG, "onAdClosed: ");
        // A close also starts the one-minute reload, so the banner comes back after the user
        // closes it.
        resetBanner();
    }

    private void closeBottomAd() {

    }


}
