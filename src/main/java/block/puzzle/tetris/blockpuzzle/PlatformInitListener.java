/*
 * Completion listener passed to MobileAds.initialize by initAd. It ignores the status, and ad
 * creation in InitAdRunnable is posted without waiting for this callback.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class PlatformInitListener implements OnInitializationCompleteListener {

    final BlockPuzzle activity;

    PlatformInitListener(BlockPuzzle activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
