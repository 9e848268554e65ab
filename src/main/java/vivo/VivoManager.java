/*
 * Initializes the vivo union SDK with the AppID constant, passing false as its third argument.
 */
package vivo;

import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoManager {

    //-------------------vivo配置参数-------------------
    public static final String AppID = "YOUR_VIVO_APP_ID";//应用ID

	public static void Init(Context context) {
		VivoUnionSDK.initSdk(context, AppID,false);
	}
}
