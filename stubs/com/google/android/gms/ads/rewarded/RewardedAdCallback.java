// Stand-in for the ads SDK's callback of a rewarded ad being shown.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    /**
     * The SDK's callback is passed a RewardItem here.
     */
    public void onUserEarnedReward() {
    }

    public void onRewardedAdClosed() {
    }
}
