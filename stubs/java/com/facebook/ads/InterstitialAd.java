/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members
 * SplashActivity calls, written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * A full-screen ad. Shown once, it is spent. Showing one without a placement ID fails through the
 * error callback; with one it is displayed and dismissed at once, which the log records.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean spent;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** True once the ad has been shown. */
    public boolean b() {
        return spent;
    }

    /** Shows the ad. */
    public void a() {
        spent = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.a(InterstitialAd.this, new AdError("no placement ID"));
                } else {
                    Log.i("InterstitialAd", "shown " + placementId);
                    listener.d(InterstitialAd.this);
                    listener.e(InterstitialAd.this);
                }
            }
        });
    }
}
