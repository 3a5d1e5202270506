// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// a() initialises the SDK and reports it later on the main looper.
package l1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import q1.b_2;
import q1.c_2;

public class i_2 {
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2() {
        }));
    }
}
