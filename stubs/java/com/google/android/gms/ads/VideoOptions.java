// Stand-in for Google Mobile Ads' VideoOptions (replaces com.google.android.gms.ads.VideoOptions):
// options for video ads, which never play here.
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
