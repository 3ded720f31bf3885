// Stand-in for the ads SDK's banner and interstitial listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void I() {
    }

    /** The ad was loaded. */
    public void L() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
