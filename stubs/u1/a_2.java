// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// An interstitial. a() loads one: it always succeeds, reported later on the main looper. b() sets
// the full-screen callback; d() shows the ad once, posting "shown" then "dismissed" to the
// callback set when that post runs.
package u1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import l1.d_2;
import l1.g_2;

public class a_2 {
    private g_2 callback;
    private boolean shown;

    public static void a(Context context, String adUnitId, d_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(g_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.e();
            callback.b();
        });
    }
}
