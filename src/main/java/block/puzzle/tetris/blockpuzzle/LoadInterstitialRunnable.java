/*
 * Posted by InterstitialRetryTask so that a new interstitial request is made on the UI thread.
 */
package block.puzzle.tetris.blockpuzzle;

class LoadInterstitialRunnable implements Runnable {

  final InterstitialRetryTask retry;

  LoadInterstitialRunnable(InterstitialRetryTask retry) {
    this.retry = retry;
  }

  @Override public void run() {
    BlockPuzzle.loadInterstitialAd();
  }
}
