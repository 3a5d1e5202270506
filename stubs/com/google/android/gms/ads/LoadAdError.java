// Stand-in for the Google Mobile Ads (AdMob) SDK (no network, no ad content): see README.
package com.google.android.gms.ads;

/**
 * Not an AdError subclass here, unlike the SDK's LoadAdError.
 */
public class LoadAdError {
    private final int code;
    private final String domain;
    private final String message;

    public LoadAdError(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public String getMessage() {
        return message;
    }
}
