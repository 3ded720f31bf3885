/*
 * One-shot timer task that posts an interstitial reload to the UI thread.
 */
package block.puzzle.tetris.blockpuzzle;

import java.util.Timer;
import java.util.TimerTask;

class InterstitialRetryTask extends TimerTask {

  final InterstitialAdListener interstitialListener;
  final Timer timer;

  InterstitialRetryTask(InterstitialAdListener interstitialListener, Timer timer)
  {
    this.interstitialListener = interstitialListener;
    this.timer = timer;
  }

  @Override public void run() {
    BlockPuzzle.instance.runOnUiThread(
        new LoadInterstitialRunnable(this)
    );

    // Cancelling the owning timer after this one run ends its thread; the task never repeats.
    timer.cancel();
  }
}
