// Stand-in for the Google Mobile Ads (AdMob) SDK (no network, no ad content): see README.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Takes no options here, unlike the SDK's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
