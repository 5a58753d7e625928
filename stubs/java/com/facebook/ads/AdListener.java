/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members
 * SplashActivity calls, written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package com.facebook.ads;

public interface AdListener {
    /** Loaded. */
    void a(Ad ad);

    /** Failed to load. */
    void a(Ad ad, AdError error);

    /** Clicked. */
    void b(Ad ad);

    /** Impression logged. */
    void c(Ad ad);
}
