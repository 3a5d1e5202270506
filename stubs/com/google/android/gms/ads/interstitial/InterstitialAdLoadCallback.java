// Stand-in for the Google Mobile Ads (AdMob) SDK (no network, no ad content): see README.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * An interface here; in the SDK it is an abstract class.
 */
public interface InterstitialAdLoadCallback {
    void onAdFailedToLoad(LoadAdError error);

    void onAdLoaded(InterstitialAd interstitialAd);
}
