// Stand-in for Google Mobile Ads' AdListener (replaces com.google.android.gms.ads.AdListener): the
// ad events an app may override; the stand-in ads never raise them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }
}
