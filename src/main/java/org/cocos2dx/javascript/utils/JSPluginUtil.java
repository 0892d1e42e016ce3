/*
 * Holds the game activity statically so code without a reference to it can queue work or script
 * strings onto the engine's GL thread; setActivity must be called before runOnGLThread or
 * evalString.
 */
package org.cocos2dx.javascript.utils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JSPluginUtil {
    private static Cocos2dxActivity activity;

    public static void setActivity(Cocos2dxActivity gameActivity) {
        activity = gameActivity;
    }

    public static Cocos2dxActivity getActivity() {
        return activity;
    }

    public static void runOnGLThread(Runnable runnable) {
        activity.runOnGLThread(runnable);
    }

    public static void evalString(final String script) {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Runs later on the GL thread, so evalString can return before the script
                // executes.
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
