// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// The banner listener: m() loaded, j() failed.
package l1;

import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    public void m() {
    }

    public void j(LoadAdError error) {
    }
}
