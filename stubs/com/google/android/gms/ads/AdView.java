// Stand-in for the Google Mobile Ads (AdMob) SDK (no network, no ad content): see README.
// A banner is an empty view. loadAd() reports to the listener set when the main looper runs the
// report: loaded, or failed while a test has set offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public static boolean offline;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offline) {
                listener.onAdFailedToLoad(new LoadAdError(2, "com.google.android.gms.ads", "Network error"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Empty, as are pause and resume; the SDK stops and frees the banner.
     */
    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
