// Stand-in for the Facebook Audience Network SDK (no network, no ad content): see README.
// The load configuration of a banner or an interstitial, and its builder, in one.
package com.facebook.ads;

public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }
}
