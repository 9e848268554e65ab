// Stand-in for vivo's union SDK (served by no registry here): logs the app id it is started with.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean isDebug) {
        Log.i("VivoUnionSDK", "initSdk: " + appId);
    }
}
