/*
 * Tracks rewarded ad loading. Success sets the ready flag that JNI_isRewardedVideoReady reports.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Timer;

final class RewardedLoadCallback extends RewardedAdLoadCallback {
    @Override
    public void onRewardedAdLoaded() {
        System.out.println("rewarded video loaded");
        BlockPuzzle.mAdRewardedReady = true;
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        System.out.println("rewarded video failed to load, code " + errorCode);

        Timer t = new Timer();
        // Each failure retries once after 15 seconds on a fresh Timer.
        t.schedule(new RewardRetryTask(this, t), 15000L);
    }
}
