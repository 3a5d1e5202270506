// Stand-in for the Google Mobile Ads (AdMob) SDK (no network, no ad content): see README.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
