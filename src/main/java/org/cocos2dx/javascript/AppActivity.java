/*
 * Boots the game activity by registering it with JSPluginUtil so scripts can reach the GL thread,
 * then creates one shared HZWzAdHelper and calls its initReward.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.bridge.HZWzAdHelper;
import org.cocos2dx.javascript.utils.JSPluginUtil;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static HZWzAdHelper adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSPluginUtil.setActivity(this);
        adHelper = new HZWzAdHelper();
        adHelper.initReward();
    }

    // Called by the game's JS
    public static void showRewardVideoAd() {
        // adHelper is static and set only in onCreate, so onCreate must run first, and a later
        // activity replaces the helper this uses.
        adHelper.showRewardVideoAd();
    }
}
