/*
 * Stand-in for the AdMob SDK, which cannot be had here: only the members SplashActivity calls,
 * written from those calls. Ads "load" on the main looper; nothing is fetched.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * A full-screen ad. It loads when it has a unit ID and fails otherwise; show() opens and closes a
 * loaded ad at once, which the log records, and leaves it unloaded.
 */
public class AdmobInterstitial {

    /** The error code of a load without a unit ID. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdmobAdListener listener = new AdmobAdListener();
    private boolean loaded;

    public AdmobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdmobAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdmobRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                } else {
                    loaded = true;
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        Log.i("AdmobInterstitial", "shown " + adUnitId);
        listener.onAdClosed();
    }
}
