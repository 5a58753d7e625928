/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members
 * SplashActivity calls, written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices mark beside a native ad. */
public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
