/*
 * Stand-in for the AdMob SDK, which cannot be had here: only the members SplashActivity calls,
 * written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package unnamed;

/** An ad request. */
public class AdmobRequest {

    public static class Builder {
        public AdmobRequest build() {
            return new AdmobRequest();
        }
    }
}
