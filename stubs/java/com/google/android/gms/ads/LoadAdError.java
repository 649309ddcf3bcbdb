// Stand-in for Google Mobile Ads' LoadAdError (replaces com.google.android.gms.ads.LoadAdError): the
// reason an ad failed to load.
package com.google.android.gms.ads;

public class LoadAdError {
}
