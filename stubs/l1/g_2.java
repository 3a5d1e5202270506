// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// The full-screen callback: b() dismissed, c() failed to show, e() shown.
package l1;

import com.google.android.gms.ads.AdError;

public class g_2 {
    public void b() {
    }

    public void c(AdError adError) {
    }

    public void e() {
    }
}
