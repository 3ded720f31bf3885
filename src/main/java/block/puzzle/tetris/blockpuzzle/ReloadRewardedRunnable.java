/*
 * Posted by RewardRetryTask so that a new rewarded ad is created and loaded on the UI thread.
 */
package block.puzzle.tetris.blockpuzzle;

class ReloadRewardedRunnable implements Runnable {

    final RewardRetryTask retryTask;

    ReloadRewardedRunnable(RewardRetryTask retryTask) {
        this.retryTask = retryTask;
    }

    @Override
    public void run() {
        BlockPuzzle.createAndLoadRewardedAd();
    }
}
