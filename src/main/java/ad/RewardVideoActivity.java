/*
 * Loads, plays and reports a reward video ad through the SDK, listening for its video events.
 * ADManager creates the helper, passes it the activity in initVideo and then calls loadVideo.
 * onAdLoad keeps the response for playVideo and sets ADManager.isCachedVideo. Most outcomes report
 * to the script layer through CallJs, "1" for a completed video and "0" for a failure, an early
 * close or an error. After that, resetVideo schedules a fresh helper in 30 or 60 seconds.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import demo.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RewardVideoActivity implements VideoAdListener {
    private static final String TAG = "RewardVideoActivity";
    private ActivityBridge mActivityBridge;
    private VideoAdResponse mVideoAdResponse;
    private VivoVideoAd mVivoVideoAd;
    Context context;

    public RewardVideoActivity() {
    }

    public void initVideo(Context context) {
        this.context = context;
    }

    public void loadVideo() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(Constants.REWARD_VIDEO_POS_ID);
        // The stored context must be an Activity, because initVideo accepts any Context and this
        // cast fails for anything else.
        mVivoVideoAd = new VivoVideoAd((Activity) context, builder.build(), this);
        mVivoVideoAd.loadAd();
    }

    public void playVideo() {
        Log.d(TAG, "playVideo: ");
        // Without a loaded response nothing plays and no result is sent, yet the cached flag is
        // still cleared below.
        if (mVideoAdResponse != null) {
            mActivityBridge = mVivoVideoAd.getActivityBridge();
            mVideoAdResponse.playVideoAD((Activity) context);
        } else {
            Log.d(TAG, "本地没有广告: ");
        }
        ADManager.isCachedVideo = false;
    }

    public void destroyVideo() {
    }

    @Override
    public void onAdLoad(VideoAdResponse videoAdResponse) {
        mVideoAdResponse = videoAdResponse;
        ADManager.isCachedVideo = true;
    }

    @Override
    public void onAdFailed(String s) {
        Log.d(TAG, "广告请求失败: " + s);
        ADManager.CallJs(AdvertType.ExcitationVideo, "0");
        // A failed load waits 60 seconds before retrying, twice the wait used after playback.
        resetVideo(60);
    }

    @Override
    public void onVideoStart() {
        Log.d(TAG, "广告请求成功: ");

    }

    @Override
    public void onVideoCompletion() {
        Log.d(TAG, "视频播放完成，奖励发放成功 ");
        //广告 1 奖励发放成功 0 奖励发放失败
        ADManager.CallJs(AdvertType.ExcitationVideo, "1");
        resetVideo(30);
    }

    @Override
    public void onVideoClose(int i) {
        Log.d(TAG, "视频播放被用户中断: ");
        //广告 1 奖励发放成功 0 奖励发放失败
        ADManager.CallJs(AdvertType.ExcitationVideo, "0");
        // Closing the video early counts as no reward, so "0" is sent.
        resetVideo(30);
    }

    @Override
    public void onVideoCloseAfterComplete() {
        Log.d(TAG, "onVideoCloseAfterComplete: ");
    }

    @Override
    public void onVideoError(String s) {
        Log.d(TAG, "视频播放错误: ");
        //广告 1 奖励发放成功 0 奖励发放失败
        ADManager.CallJs(AdvertType.ExcitationVideo, "0");
        resetVideo(30);


    }

    @Override
    public void onFrequency() {
        Log.d(TAG, "广告请求过于频繁: ");
        // When requests come too often, the helper only waits 60 seconds and reloads, without
        // telling the script layer.
        resetVideo(60);
    }

    @Override
    public void onNetError(String s) {
        Log.d(TAG, "error:  " + s);
        //广告 1 奖励发放成功 0 奖励发放失败
        ADManager.CallJs(AdvertType.ExcitationVideo, "0");
        resetVideo(60);
    }

    @Override
    public void onRequestLimit() {
        Log.d(TAG, "onRequestLimit: ");
    }

    /**
     * time is in seconds and is multiplied by 1000 for Timer; resetVideo(30) waits 30000 ms. On
     * the main thread clearRewardVideo drops this helper and initRewardVideo builds and loads a
     * new one, which initRewardVideo does only once the old field is null.
     */
    public void resetVideo(long time)
    {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run()
            {
                timer.cancel();
                MainActivity.m_Handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        Log.d(TAG, "run:resetVideo ");
                        ADManager.getInstance().clearRewardVideo();
                        ADManager.getInstance().initRewardVideo();
                    }
                });
            }
        }, 1000 * time);
    }
}
