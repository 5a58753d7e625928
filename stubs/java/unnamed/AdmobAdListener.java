/*
 * Stand-in for the AdMob SDK, which cannot be had here: only the members SplashActivity calls,
 * written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package unnamed;

/** The ad's events; each does nothing unless overridden. */
public class AdmobAdListener {
    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
