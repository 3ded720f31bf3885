/*
 * Wraps BlockPuzzle.ad_HideBanner in a stateless Runnable so the hide can be queued.
 */
package block.puzzle.tetris.blockpuzzle;

final class HideBannerTask implements Runnable {
  /**
   * Posted through runOnUiThread, so the banner is hidden on the UI thread.
   */
  @Override public void run() {
    BlockPuzzle.ad_HideBanner();
  }
}
