// Stand-in for the StartApp SDK: shows nothing; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Empty; the SDK registers the app's ids here.
     */
    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
