/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members
 * SplashActivity calls, written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad whose texts name its placement ID. A load without a placement ID fails through the
 * error callback.
 */
public class NativeAd implements Ad {

    /** The ad's icon: a solid colour. */
    public static class Image {
        final int color;

        Image(int color) {
            this.color = color;
        }
    }

    private final String placementId;
    private AdListener listener;
    private final List<View> registeredViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void c() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.a(NativeAd.this, new AdError("no placement ID"));
                } else {
                    listener.a(NativeAd.this);
                }
            }
        });
    }

    /** Unregisters the views that a(View, List) made clickable. */
    public void u() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    /** Title. */
    public String g() {
        return "Ad " + placementId;
    }

    /** Social context. */
    public String j() {
        return "Sponsored";
    }

    /** Body. */
    public String h() {
        return "A native ad for placement " + placementId + ".";
    }

    /** Call to action. */
    public String i() {
        return "Open";
    }

    /** Icon. */
    public Image e() {
        return new Image(Color.rgb(0x42, 0x67, 0xB2));
    }

    /** Shows an icon in the view. */
    public static void a(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(image.color));
    }

    /** Makes the views clickable; a click reaches the listener's b(Ad). */
    public void a(View container, List<View> clickableViews) {
        u();
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.b(NativeAd.this);
                }
            });
            registeredViews.add(view);
        }
    }
}
