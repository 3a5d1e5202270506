// Stand-in for the Facebook Audience Network SDK (no network, no ad content): see README.
// Every load succeeds, reported later on the main looper. A loaded ad shows once: show() posts
// "displayed" then "dismissed", and is no longer loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private LoadAdConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        main.post(() -> {
            loaded = true;
            config.listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Dismissal follows display at once with no user action, whereas the SDK waits for the user to
     * close the ad.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        main.post(() -> {
            InterstitialAdListener listener = (InterstitialAdListener) config.listener;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
