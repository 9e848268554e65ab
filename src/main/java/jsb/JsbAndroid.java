/*
 * Static bridge that forwards game requests to the ad manager and the main activity. Calls that
 * show or load ads are posted to MainActivity's handler instead of running on the caller's thread.
 * Queries, vibration and exit run directly.
 */
package jsb;

import ad.ADManager;
import ad.AdvertType;

import android.util.Log;

import demo.MainActivity;

public class JsbAndroid {

    private static final String TAG = "JsbAndroid";

    public static void openSplashActivity () {
        Log.d(TAG, "openSplashActivity: ");
        ADManager.getInstance().showSplashView();
    }

    public static void openAdvert (double advertID){
        // The cast truncates, so 2.7 selects index 2; an index outside AdvertType's values throws
        // ArrayIndexOutOfBoundsException.
        int advertIndex = (int)advertID;

        Log.d(TAG, "openAdvert: "+advertIndex);
        // Only OpenScreen has a branch, and it only logs; every other type does nothing.
        switch (AdvertType.values()[advertIndex]){
            case OpenScreen: {
                Log.d(TAG, "openAdvert: ---------------------------");
            }
            break;

            default:{

            }
            break;
        }
    }

    public static boolean getIsCachedVideo () {
        // Static call on ADManager, unlike the instance calls used elsewhere.
        return ADManager.getIsCachedVideo();
    }

    public static void openRewardVideo () {

        Log.d(TAG, "openRewardVideo: ");
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ADManager.getInstance().showRewardVideo();
            }
        });
    }

    public static void openInterstital(){
        Log.d(TAG, "openInterstital: ");
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ADManager.getInstance().showInterstital();
            }
        });
    }

    public static void openVibrate(double inWaitTime) {
        MainActivity.openVibrate(inWaitTime);
    }

    public static boolean getIsInstertView() {
        return ADManager.getInstance().getIsInstertView();
    }

    /**
     * Posts the same call as openInterstital, only without the log line.
     */
    public static void showInterstital() {
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ADManager.getInstance().showInterstital();
            }
        });
    }

    public static void exitGame(){
        // Finishes the activity held in MainActivity.m_activity directly, not through the handler.
        MainActivity.m_activity.finish();
    }

    public static void openBanner(){
        MainActivity.m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ADManager.getInstance().loadBanner();
            }
        });
    }


}
