// Stand-in for the Google Mobile Ads (AdMob) SDK under the names the app calls (no network, no ad content): see README.
// A banner is an empty view. b() loads: the listener set when the main looper runs the report
// is told m(), or j() while a test has set offline. a() destroys, c() pauses, d() resumes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import l1.a_2;
import l1.d_2;

public class AdView extends View {
    public static boolean offline;
    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void b(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offline) {
                listener.j(new LoadAdError(2, "com.google.android.gms.ads", "Network error"));
            } else {
                listener.m();
            }
        });
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
