// Stand-in for the Facebook Audience Network SDK (no network, no ad content): see README.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here; the SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
