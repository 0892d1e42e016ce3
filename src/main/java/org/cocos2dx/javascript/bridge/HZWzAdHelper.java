/*
 * Loads and shows one rewarded video ad through the 4399 ad union SDK, and reports its lifecycle
 * to the JavaScript game layer. initReward must run before showRewardVideoAd, or the show request
 * falls through to the failure callback. SDK events are forwarded by building a JavaScript call
 * from a registered callback name plus the ad type code, then evaluating it. Load failures feed a
 * retry path that uses shared static state, so every instance sees the same ad, failure count and
 * cooldown flag.
 */
package org.cocos2dx.javascript.bridge;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import org.cocos2dx.javascript.utils.BaseHelper;
import org.cocos2dx.javascript.utils.JSPluginUtil;
import org.cocos2dx.javascript.utils.RxTimerUtils;

public class HZWzAdHelper extends BaseHelper {
    /**
     * Integer codes passed as the single argument to JavaScript callbacks; this class only ever
     * sends REWARD_VIDEO.
     */
    public interface AdType {
        int FULL_VIDEO = 0;
        int INTERSTITIAL = 1;
        int REWARD_VIDEO = 2;
        int BANNER = 3;
    }

    private Activity mActivity;
    /**
     * Static and shared by all instances, and replaced each time initReward runs, including on
     * retries.
     */
    private static AdUnionRewardVideo videoAd = null;
    /**
     * 广告id
     */
    private static final String rewardAd = "26773";
    private static int failedCount = 0;
    /**
     * Ensures only one cooldown countdown runs at a time; failures during it are just logged.
     */
    private static boolean isCounting = false;
    private static RxTimerUtils timerUtils = RxTimerUtils.get();

    public HZWzAdHelper() {
        mActivity = JSPluginUtil.getActivity();
    }

    public void initReward() {
        Log.e("TAG", "初始化激励视频");
        videoAd = new AdUnionRewardVideo(mActivity, rewardAd, new OnAuRewardVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                Log.e("TAG", "视频加载成功");
            }

            @Override
            public void onVideoAdShow() {
                // If the registered name is cb, the evaluated script is cb(2);.
                if (hasCallbackName("onAdShown")) {
                    JSPluginUtil.evalString(
                            getCallbackName("onAdShown") + "(" + AdType.REWARD_VIDEO + ");");
                }
            }

            @Override
            public void onVideoAdFailed(String message) {
                Log.e("TAG", "视频加载失败" + message);
                // First failure retries at once; later failures wait a 60s cooldown
                failedCount++;
                // failedCount is only ever incremented here, so only the first failure seen by
                // this class retries at once.
                if (failedCount == 1) {
                    initReward();
                } else if (!isCounting) {
                    isCounting = true;
                    // 60 * 1000L is 60000 ms; doNext divides its value by 1000 for the log, so
                    // 45000 prints as 45s.
                    timerUtils.countdown(60 * 1000L, new RxTimerUtils.OnRxCountdown() {
                        @Override
                        public void doNext(long number) {
                            Log.e("TAG", "视频初始化倒计时：" + (number / 1000) + "s");
                        }

                        @Override
                        public void onComplete() {
                            Log.e("TAG", "视频初始化倒计时结束了");
                            // Cleared before reloading so a failure from that reload can start a
                            // fresh cooldown.
                            isCounting = false;
                            initReward();
                        }
                    });
                } else {
                    Log.e("TAG", "视频重新初始化冷却中");
                }
            }

            @Override
            public void onVideoAdClicked() {
                Log.e("TAG", "视频点击了");
            }

            @Override
            public void onVideoAdClosed() {
                Log.e("TAG", "视频关闭");
                if (hasCallbackName("onAdClosed")) {
                    JSPluginUtil.evalString(
                            getCallbackName("onAdClosed") + "(" + AdType.REWARD_VIDEO + ");");
                }
            }

            @Override
            public void onVideoAdComplete() {
                Log.e("TAG", "视频播放完成");
                // Reward is signalled on playback completion, not on close.
                if (hasCallbackName("onAdReward")) {
                    JSPluginUtil.evalString(
                            getCallbackName("onAdReward") + "(" + AdType.REWARD_VIDEO + ");");
                }
            }
        });
    }

    public void showRewardVideoAd() {
        // Both checks are needed: the ad may be unset if initReward never ran, or not yet loaded.
        if (videoAd != null && videoAd.isReady()) {
            JSPluginUtil.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    videoAd.show();
                }
            });
        } else {
            if (hasCallbackName("onAdFailed")) {
                JSPluginUtil.evalString(
                        getCallbackName("onAdFailed") + "(" + AdType.REWARD_VIDEO + ");");
            }
        }
    }

}
