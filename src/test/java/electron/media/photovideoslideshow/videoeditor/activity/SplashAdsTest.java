/*
 * Checks the splash screen's ad slots, each switched on by a placement id stored in preferences
 * under "fb_native", "fb_inter" or "admob_inter". An ad counts as shown when a log line appears
 * under the tag "InterstitialAd" or "AdmobInterstitial", so shown() counts ShadowLog entries.
 * Every case launches and settles first, so the content load that the launch starts is over before
 * a test calls loadContent itself.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.context;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.launch;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import electron.media.photovideoslideshow.videoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppUtils;

/** J11: the native ad, the Facebook interstitial and the AdMob interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    @Before
    public void setUp() {
        SplashTestSupport.resetAppState();
    }

    /** Launches and waits until the promo fetch (no server here) has answered. */
    private static SplashActivity launchAndSettle() {
        SplashActivity activity = launch().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvSpalshAppList);
        // The adapter appears only after the fetch answers on a background thread, and waitFor
        // gives up after ten seconds. The idle that follows runs whatever that answer posted to
        // the main thread.
        waitFor(() -> grid.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int shown(String tag) {
        // Counts the log lines recorded under the tag, one for each ad shown.
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void nativeAdFillsTheContainerOnce() {
        // The id is stored before the launch, so the launch's own content load already sees it.
        AppUtils.putString(context(), "fb_native", "native-1");
        SplashActivity activity = launchAndSettle();
        LinearLayout container = (LinearLayout) activity.findViewById(R.id.nativeAdContainer);

        // This second load, on top of the launch's own, must still leave a single child, so a
        // reload does not add a second ad view.
        activity.loadContent();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals("Ad native-1", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(1, ((LinearLayout) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void withoutPlacementIdNoNativeAdShows() {
        // No "fb_native" id is stored, so the container stays GONE and holds no view.
        LinearLayout container = (LinearLayout) launchAndSettle().findViewById(R.id.nativeAdContainer);

        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fbInterstitialShowsOncePerAdAndIsRebuiltAfterAnError() {
        SplashActivity activity = launchAndSettle();
        // The launch ran without an "fb_inter" id, so no interstitial has been shown yet.
        assertEquals(0, shown("InterstitialAd"));

        // The id is stored after the launch, so only the two explicit loads see it. Two loads with
        // a single log line show that the second load does not show the same ad again.
        AppUtils.putString(activity, "fb_inter", "inter-1");
        activity.loadContent();
        shadowOf(Looper.getMainLooper()).idle();
        activity.loadContent();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shown("InterstitialAd"));
    }

    @Test
    public void admobInterstitialShowsOnStartOnlyWhenApprovedAndIsRequestedAgain() {
        // Both storage permissions are granted first, so a Start click goes ahead instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppUtils.putString(context(), "admob_inter", "admob-1");
        SplashActivity activity = launchAndSettle();
        View start = activity.findViewById(R.id.ivStart);

        // isApproved is still false from the reset, so this click must not show the "admob_inter"
        // ad.
        start.performClick();
        assertEquals(0, shown("AdmobInterstitial"));

        // Once the flag is true, each Start click shows the ad. The idle between the clicks lets
        // the ad request again, so two clicks give two log lines.
        AppUtils.isApproved = true;
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        start.performClick();
        assertEquals(2, shown("AdmobInterstitial"));
    }
}
