/*
 * Coordinates the app's four ad types (splash, banner, interstitial and reward video) from one
 * lazily created shared instance, giving each type to its own helper object. The helpers are
 * created on demand and kept in fields, so repeated load calls reuse them until a clear or a
 * reload replaces them. Results go back to the game's script layer through CallJs, which posts to
 * the main handler and runs a script call carrying the ad type's ordinal and a success flag. init
 * must run with the main activity before any load method, because the banner, interstitial and
 * video helpers are handed that activity.
 */
package ad;

import android.content.Intent;

import demo.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import eldetia.game.browser.ConchJNI;

//所有广告管理
public class ADManager
{
    public SplashActivity splashActivity;
    private BannerActivity bannerActivity;

    private RewardVideoActivity rewardVideoActivity;
    private InterstitialActivity interstitialActivity;
    MainActivity appActivity;
    private static ADManager _instance;
    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static ADManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new ADManager();
        }
        return _instance;
    }

    public void init(MainActivity appactivity)
    {
        this.appActivity = appactivity;
    }

    /**
     * Set to true by the reward video helper when an ad loads, and set to false after each play
     * attempt, so it reports whether a loaded video is waiting.
     */
    public static boolean isCachedVideo = false;
    public static boolean getIsCachedVideo()
    {
        return isCachedVideo;
    }

    //关闭系统弹窗
    private void closeAndroidPDialog(){
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动开屏广告页面
    public void showSplashView()
    {
        // Starting the activity is posted to the main handler, so it runs on the UI thread
        // whichever thread calls showSplashView.
        MainActivity.m_Handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                Intent myStartActivity = new Intent(MainActivity.m_activity, SplashActivity.class);
                MainActivity.m_activity.startActivity(myStartActivity);
            }
        });
    }

    /**
     * Only drops the reference; the activity itself is not finished here.
     */
    public void clearSplashActivity()
    {
        splashActivity = null;
    }

    //创建banner
    public void loadBanner()
    {
        // Only the first call builds a banner, and later calls do nothing because nothing here
        // resets the field; BannerActivity reloads itself after a failure or a close.
        if (bannerActivity == null)
        {
            bannerActivity = new BannerActivity();
            bannerActivity.loadBanner(appActivity);
        }
    }

    //创建激励视频对象 并且加载视频
    public void initRewardVideo()
    {
        // Does nothing while a helper exists, so clearRewardVideo must null the field first; this
        // is how RewardVideoActivity.resetVideo swaps in a fresh load.
        if (rewardVideoActivity == null)
        {
            rewardVideoActivity = new RewardVideoActivity();
            rewardVideoActivity.initVideo(appActivity);
            rewardVideoActivity.loadVideo();
        }
    }

    //播放视频
    public void showRewardVideo()
    {
        // If no helper has been created yet, the call is ignored and the script layer gets no
        // result.
        if (rewardVideoActivity != null)
            rewardVideoActivity.playVideo();
    }

    //释放激励视频
    public void clearRewardVideo()
    {
        if (rewardVideoActivity != null)
        {
            rewardVideoActivity.destroyVideo();
            rewardVideoActivity = null;
        }
    }

    /**
     * Replaces any current helper with a new one and starts its load, without checking the old
     * one.
     */
    public void loadInterstital()
    {
        interstitialActivity = new InterstitialActivity();
        interstitialActivity.loadView(appActivity);
    }

    /**
     * When no ad is ready, a fresh load starts and the script layer is told "0" at once, so the
     * caller can go on without an ad.
     */
    public void showInterstital()
    {
        if (interstitialActivity == null)
        {
            loadInterstital();
            CallJs(AdvertType.TableScreen,"0");
        }
        else
        {
            if(!interstitialActivity.getIsReady())
            {

                interstitialActivity.resetView();
                loadInterstital();
                CallJs(AdvertType.TableScreen,"0");

            }
            else
            {
                interstitialActivity.showView();
            }
        }

    }

    /**
     * True only when a helper exists and its ad has reported ready.
     */
    public boolean getIsInstertView()
    {
        if (interstitialActivity == null)
            return false;
        else
            return interstitialActivity.getIsReady();

    }

    public static void CallJs(final AdvertType type, final String success)
    {
        MainActivity.m_Handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // For example, a type with ordinal 2 and success "1" produce the script
                // AndroidToJs.CallJs("Advertisement","2,1").
                String quotedResult = "\"" + type.ordinal() + "," + success + "\"";

                String js = "AndroidToJs.CallJs(\"Advertisement\"," + quotedResult + ")";
                ConchJNI.RunJS(js);
            }
        });
    }

}
