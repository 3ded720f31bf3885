/*
 * Receives the result of an app open ad load and stores a successful ad in AppOpenManager; a
 * failed load changes nothing.
 */
package block.puzzle.tetris.blockpuzzle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    final AppOpenManager manager;

    AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        // This timestamp starts the four-hour window checked by isAdAvailable; after that the
        // stored ad counts as unavailable.
        manager.loadTime = (new Date()).getTime();

        System.out.println("admob open fetch complete");
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {}
}
