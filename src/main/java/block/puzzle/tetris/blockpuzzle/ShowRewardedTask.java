/*
 * Runnable that JNI_showRewardedVideo posts so ad_ShowRewardedVideo runs on the UI thread.
 */
package block.puzzle.tetris.blockpuzzle;

final class ShowRewardedTask implements Runnable {
  @Override public void run() {
    BlockPuzzle.ad_ShowRewardedVideo();
  }
}
