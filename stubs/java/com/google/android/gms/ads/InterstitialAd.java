// Stand-in for Google Mobile Ads' InterstitialAd (replaces com.google.android.gms.ads.InterstitialAd):
// a load request stays pending, as no ad server answers it, so there is nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
