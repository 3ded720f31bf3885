// Stand-in for the ads SDK's callback of an ad shown full screen.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void b() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
