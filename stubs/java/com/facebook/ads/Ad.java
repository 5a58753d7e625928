/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members
 * SplashActivity calls, written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package com.facebook.ads;

/** An ad of either kind, as the listeners receive it. */
public interface Ad {
}
