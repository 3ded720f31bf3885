/*
 * One-shot timer task that posts a rewarded ad reload to the UI thread.
 */
package block.puzzle.tetris.blockpuzzle;

import java.util.Timer;
import java.util.TimerTask;

class RewardRetryTask extends TimerTask {

    final RewardedLoadCallback rewardedCallback;
    final Timer timer;

    RewardRetryTask(RewardedLoadCallback rewardedCallback, Timer timer) {
        this.rewardedCallback = rewardedCallback;
        this.timer = timer;
    }

    @Override
    public void run() {
        BlockPuzzle.instance.runOnUiThread(
                new ReloadRewardedRunnable(this)
        );

        // Cancelling the owning timer after this single run ends its thread, so the task never
        // repeats.
        timer.cancel();
    }
}
