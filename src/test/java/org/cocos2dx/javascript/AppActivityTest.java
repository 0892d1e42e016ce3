/*
 * Drives AppActivity under Robolectric and checks the ad flow through logs: scripts sent to the JS
 * bridge are logged under tag JS, and the helper's messages under TAG. The callback map and the
 * stub's failure field are static, so values set in one test stay for later ones in the same
 * process.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.utils.BaseHelper.setCallbackName;
import static org.junit.Assert.*;

import com.mob4399.adunion.AdUnionRewardVideo;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Joins every message for the tag with a trailing newline each, so one assertion checks the
     * whole sequence in order.
     */
    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    @Test
    public void startLoadsAndShowPlaysThrough() {
        setCallbackName("onAdShown", "shown");
        setCallbackName("onAdReward", "reward");
        setCallbackName("onAdClosed", "closed");
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.showRewardVideoAd();
        // All three scripts are already logged here because the stub plays show, complete and
        // close in one call.
        assertEquals("shown(2);\nreward(2);\nclosed(2);\n", logs("JS"));
    }

    @Test
    public void showWhenNotReadyFails() {
        setCallbackName("onAdShown", "shown");
        // Null names turn off these callbacks, so only shown and failed can appear.
        setCallbackName("onAdReward", null);
        setCallbackName("onAdClosed", null);
        setCallbackName("onAdFailed", "failed");
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.showRewardVideoAd();
        // The stub clears ready on show, so this second call finds no ready video.
        AppActivity.showRewardVideoAd();
        assertEquals("shown(2);\nfailed(2);\n", logs("JS"));
    }

    @Test
    public void loadFailureRetriesThenReloadsAfterCooldown() {
        TestScheduler time = new TestScheduler();
        // Sends the computation scheduler to the TestScheduler, so advanceTimeBy drives the
        // interval countdown instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        AdUnionRewardVideo.failure = "none";
        Robolectric.setupActivity(AppActivity.class);
        // Two starts while failure is set give the two failed loads that the expected log shows
        // before the cooldown message.
        Robolectric.setupActivity(AppActivity.class);
        // Cleared before time advances, so the load after the countdown succeeds.
        AdUnionRewardVideo.failure = null;
        time.advanceTimeBy(60, TimeUnit.SECONDS);
        assertTrue(logs("TAG").contains("none\n初始化激励视频\n视频加载失败none\n初始化激励视频\n视频加载失败none\n视频重新初始化冷却中\n"));
        assertTrue(logs("TAG").endsWith("：1s\n视频初始化倒计时：0s\n视频初始化倒计时结束了\n初始化激励视频\n视频加载成功\n"));
    }
}
