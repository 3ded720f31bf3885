/*
 * Handles an app open ad's full-screen events by updating AppOpenManager's shared state: showing
 * sets the static isShowingAd flag, and dismissal drops the used ad and clears the flag.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AppOpenFullScreenCallback extends FullScreenContentCallback
{

    final AppOpenManager manager;

    AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // The null assignment above makes isAdAvailable false, so fetchAd goes on to request a new
        // ad.
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
