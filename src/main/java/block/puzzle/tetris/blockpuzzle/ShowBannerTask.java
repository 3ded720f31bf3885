/*
 * Wraps BlockPuzzle.ad_ShowBanner in a stateless Runnable so the show can be queued.
 */
package block.puzzle.tetris.blockpuzzle;

final class ShowBannerTask implements Runnable {
  /**
   * Posted through runOnUiThread, so the banner is shown on the UI thread.
   */
  @Override public void run() {
    BlockPuzzle.ad_ShowBanner();
  }
}
