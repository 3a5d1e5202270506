// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// The interstitial load callback: a() failed, b() loaded.
package u1;

import com.google.android.gms.ads.LoadAdError;

public interface b_2 {
    void a(LoadAdError error);

    void b(a_2 interstitialAd);
}
