// Stand-in for the ads SDK's rewarded ad: each load fills, and a show reports the reward, then
// closed, each answered on the main looper later.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback loadCallback) {
        handler.post(() -> {
            loaded = true;
            loadCallback.onRewardedAdLoaded();
        });
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Rewards and closes at once; the SDK's ad waits for the user to watch it and close it.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        handler.post(callback::onUserEarnedReward);
        handler.post(callback::onRewardedAdClosed);
    }
}
