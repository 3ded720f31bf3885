// Stand-in for the ads SDK's banner size, in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the width in dp; this stand-in's banners are 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK works the height out from the device; here it is fixed.
        return new AdSize(width, 50);
    }
}
