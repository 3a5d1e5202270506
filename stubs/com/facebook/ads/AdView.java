// Stand-in for the Facebook Audience Network SDK (no network, no ad content): see README.
// A banner is an empty view; every load succeeds, reported later on the main looper, and fails
// while a test has set offline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    public static boolean offline;

    /**
     * The placement id and size are ignored here; the SDK's banner loads and sizes by them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offline) {
                config.listener.onError(this, new AdError());
            } else {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
    }
}
