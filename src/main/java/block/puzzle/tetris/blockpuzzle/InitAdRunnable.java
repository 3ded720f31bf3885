/*
 * Posted to the UI thread by initAd. It creates the banner, then the interstitial, then the
 * rewarded ad.
 */
package block.puzzle.tetris.blockpuzzle;

class InitAdRunnable implements Runnable {

    final BlockPuzzle activity;

    InitAdRunnable(BlockPuzzle activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BlockPuzzle.initAdmobBanner();
        BlockPuzzle.initAdmobInterstitial();
        BlockPuzzle.createAndLoadRewardedAd();
    }
}
