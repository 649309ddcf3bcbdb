// Stand-in for Google Mobile Ads' AdSize (replaces com.google.android.gms.ads.AdSize): a banner size
// in dp that keeps the width it is given.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
