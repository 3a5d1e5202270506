// Stand-in for the StartApp SDK: shows nothing; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    /**
     * Empty; the SDK turns off its own splash ad with it.
     */
    public static void disableSplash() {
    }

    public void showAd() {
    }
}
