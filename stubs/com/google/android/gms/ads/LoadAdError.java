// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// a() is the error code, b() its domain, c() its message.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String domain;
    private final String message;

    public LoadAdError(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return domain;
    }

    public String c() {
        return message;
    }
}
