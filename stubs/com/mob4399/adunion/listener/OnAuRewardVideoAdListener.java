// Stand-in for the 4399 AdUnion SDK's reward-video listener.
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();
    void onVideoAdShow();
    void onVideoAdFailed(String message);
    void onVideoAdClicked();
    void onVideoAdClosed();
    void onVideoAdComplete();
}
