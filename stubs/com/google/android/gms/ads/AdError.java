// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
package com.google.android.gms.ads;

public class AdError {
}
