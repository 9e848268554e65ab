// Stand-in for the game engine's JNI bridge (the engine is a host and is not rebuilt): logs the
// script that the game would run, under the tag ConchJNI.
package eldetia.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String js) {
        Log.i("ConchJNI", js);
    }
}
