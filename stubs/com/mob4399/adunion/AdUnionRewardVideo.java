// Stand-in for the 4399 AdUnion SDK's reward video: loads at once, no network, no video.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

public class AdUnionRewardVideo {
    // When set, loads fail with it
    public static String failure;
    private final OnAuRewardVideoAdListener listener;
    private boolean ready;

    public AdUnionRewardVideo(Activity activity, String adId, OnAuRewardVideoAdListener listener) {
        this.listener = listener;
        ready = failure == null;
        if (ready) {
            listener.onVideoAdLoaded();
        } else {
            listener.onVideoAdFailed(failure);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Fires show, complete and close at once, not as a real video plays.
     */
    public void show() {
        ready = false;
        listener.onVideoAdShow();
        listener.onVideoAdComplete();
        listener.onVideoAdClosed();
    }
}
