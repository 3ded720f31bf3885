/*
 * Runs on the UI thread after an interstitial closes. It loads the next interstitial, shows the
 * banner and clears isShowingOtherAd so app open ads can show again.
 */
package block.puzzle.tetris.blockpuzzle;

class ShowBannerRunnable implements Runnable {

  final InterstitialAdListener listener;

  ShowBannerRunnable(InterstitialAdListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    BlockPuzzle.loadInterstitialAd();
    BlockPuzzle.ad_ShowBanner();

    AppOpenManager.isShowingOtherAd = false;
  }
}
