// Stand-in for the Google Mobile Ads (AdMob) SDK (no network, no ad content): see README.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdOpened and onAdClosed.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
