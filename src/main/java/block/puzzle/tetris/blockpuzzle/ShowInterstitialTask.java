/*
 * Runnable that JNI_showFullScreenAd posts so ad_ShowInterstitial runs on the UI thread.
 */
package block.puzzle.tetris.blockpuzzle;

final class ShowInterstitialTask implements Runnable {
  @Override public void run() {
    BlockPuzzle.ad_ShowInterstitial();
  }
}
