/*
 * Forwards a shown rewarded ad's reward and close events to the native game through JNIHelper,
 * each with an empty string. Closing also calls BlockPuzzle.createAndLoadRewardedAd.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

final class RewardedShowCallback extends RewardedAdCallback {
    @Override
    public void onUserEarnedReward() {
        JNIHelper.onRewardVideoComplete("");
    }

    @Override
    public void onRewardedAdClosed() {
        JNIHelper.onRewardVideoClosed("");

        // Lets app open ads show again after the rewarded video.
        AppOpenManager.isShowingOtherAd = false;
        BlockPuzzle.createAndLoadRewardedAd();
    }
}
