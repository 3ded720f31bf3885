// Stand-in for the ads SDK's interstitial: each load fills and a show closes the ad, both
// answered on the main looper later.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once even when nothing is loaded; the SDK's interstitial shows nothing then, and
     * otherwise stays until the user dismisses it.
     */
    public void show() {
        loaded = false;
        handler.post(() -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
