// Stand-in for the Cocos2d-x engine's JS bridge: logs the scripts, runs no JS.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("JS", value);
    }
}
