// Stand-in for Google Mobile Ads' InterstitialAd (replaces com.google.android.gms.ads.InterstitialAd):
// never loaded, so there is nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
