/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members
 * SplashActivity calls, written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
