// Stand-in for the ads SDK's banner and interstitial listener.
package com.google.android.gms.ads;

/**
 * Has fewer callbacks than the SDK's AdListener, which also reports opened and clicked ads.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
