// Stand-in for Google Mobile Ads' AdRequest (replaces com.google.android.gms.ads.AdRequest): an ad
// request; with no ad server, nothing answers it.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
