// Stand-in for Google Mobile Ads' UnifiedNativeAd (replaces
// com.google.android.gms.ads.formats.UnifiedNativeAd): a loaded native ad; the stand-in loader never
// makes one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
