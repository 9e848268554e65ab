/*
 * Holds the app ID and the ad position IDs that the ad helpers pass to the SDK builders, all as
 * compile-time string constants.
 */
package ad;

public final class Constants {

    public static final String APP_ID = ""; //appID
    public static final String SPLASH_POS_ID = ""; //开屏广告id
    public static final String BANNER_POS_ID = ""; //banner广告id
    public static final String INTERSTITIAL_POS_ID = ""; //插屏广告id
    public static final String REWARD_VIDEO_POS_ID = ""; //激励视频广告id
    public static final String Media_ID = ""; // mediaid
}
