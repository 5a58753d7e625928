/*
 * Checks how the splash screen fills its promoted-app grid and applies the app_data config in
 * three settings. One is a local HttpServer on the port named by promo_server_url, one has no
 * server at all, and one is offline with a config saved earlier under "splash_json". Online,
 * splash.json is expected to fill the grid, privacyUrl, accountUrl, isApproved and every ad key,
 * and exit.json fills AppUtils.exitAppList. Offline, the saved JSON is applied again, stopping at
 * the first key it lacks. The server field is shared with tearDown so that a started server gives
 * up its port.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.context;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.itemTexts;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.launch;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.promoJson;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import electron.media.photovideoslideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppItem;
import unnamed.AppUtils;

/** J3, J4 and J10: the promoted apps and the config, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class SplashContentTest {

    /**
     * Only the online test sets this field; in the other tests it stays null, and tearDown checks
     * for that.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        SplashTestSupport.resetAppState();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // stop(0) closes at once without waiting for open exchanges, so the next test can bind
            // the same port.
            server.stop(0);
        }
    }

    @Test
    public void onlineShowsServedAppsAppliesConfigAndKeepsExitList() throws Exception {
        Map<String, String> files = new HashMap<>();
        // Tag "s" adds a "-s" suffix to every value, so "fb_inter" is saved as "fb_inter-s", and
        // approve "1" should set isApproved.
        String splash = promoJson("s", "1", null, "Alpha", "Beta", "Gamma");
        files.put("splash.json", splash);
        files.put("exit.json", promoJson("e", "0", null, "Omega"));
        server = SplashTestSupport.servePromo(files);

        SplashActivity activity = launch().get();
        // Both files are fetched in the background, so the wait covers both lists; waiting for the
        // grid alone could pass before exit.json is applied.
        waitFor(() -> AppUtils.exitAppList.size() == 1 && AppUtils.splashAppList.size() == 3);

        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvSpalshAppList);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), itemTexts(grid));
        assertEquals("Omega", AppUtils.exitAppList.get(0).name);
        assertEquals("http://localhost/privacy-s", AppUtils.privacyUrl);
        assertEquals("http://localhost/account-s", AppUtils.accountUrl);
        assertTrue(AppUtils.isApproved);
        for (String key : SplashTestSupport.AD_KEYS) {
            assertEquals(key + "-s", AppUtils.getString(activity, key));
        }
        // The raw body of splash.json is saved unchanged under "splash_json", and the offline
        // cases read it back from there.
        assertEquals(splash, AppUtils.getString(activity, "splash_json"));

        // Position 1 holds Beta, so the click has to open Beta's market link with ACTION_VIEW.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=Beta", open.getDataString());
    }

    @Test
    public void failedFetchLeavesEmptyLists() {
        // The old reference is kept because both lists are empty, so only identity can show that
        // the fetch replaced the list.
        ArrayList<AppItem> exitBefore = AppUtils.exitAppList;
        SplashActivity activity = launch().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvSpalshAppList);
        // With no server the fetch fails, but the activity still sets an adapter and assigns a new
        // exit list, and the wait sees that by identity.
        waitFor(() -> grid.getAdapter() != null && AppUtils.exitAppList != exitBefore);

        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(AppUtils.splashAppList.isEmpty());
        assertTrue(AppUtils.exitAppList.isEmpty());
        assertNotSame(exitBefore, AppUtils.exitAppList);
        // A failed fetch saves nothing, so the stored JSON keeps the default "".
        assertEquals("", AppUtils.getString(activity, "splash_json"));
    }

    @Test
    public void goingOfflineHidesTheAdAndAppliesSavedConfig() throws Exception {
        AppUtils.putString(context(), "fb_native", "native-o");
        AppUtils.putString(context(), "splash_json", promoJson("o", "0", null, "Delta", "Epsilon"));
        SplashActivity activity = launch().get();
        View adContainer = activity.findViewById(R.id.nativeAdContainer);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvSpalshAppList);
        // The ad must be visible before going offline, or the GONE check below would pass without
        // proving anything.
        waitFor(() -> adContainer.getVisibility() == View.VISIBLE && grid.getAdapter() != null);

        SplashTestSupport.offline();
        // The broadcast is sent after the network is removed, so the receiver sees the offline
        // state; the idle runs its handling.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, adContainer.getVisibility());
        // The grid now shows the saved apps, and approve "0" turns isApproved false.
        assertEquals(Arrays.asList("Delta", "Epsilon"), itemTexts(grid));
        assertEquals("http://localhost/privacy-o", AppUtils.privacyUrl);
        assertEquals("http://localhost/account-o", AppUtils.accountUrl);
        assertFalse(AppUtils.isApproved);
        assertEquals("admob_video-o", AppUtils.getString(activity, "admob_video"));
    }

    @Test
    public void offlineConfigMissingAKeyStopsThere() throws Exception {
        // The config has no "fb_native". Keys are applied in AD_KEYS order, so "fb_banner" and
        // "fb_inter" are set, the missing "fb_native" stops the parse, and "admob_inter" and the
        // app list are never reached.
        AppUtils.putString(context(), "splash_json", promoJson("m", "1", "fb_native", "Zeta"));
        SplashTestSupport.offline();

        // The app is already offline here, so the launch can use only the saved config.
        SplashActivity activity = launch().get();

        // approve is read before the ad keys, so its value "1" still takes effect.
        assertTrue(AppUtils.isApproved);
        assertEquals("fb_inter-m", AppUtils.getString(activity, "fb_inter"));
        assertEquals("", AppUtils.getString(activity, "fb_native"));
        assertEquals("", AppUtils.getString(activity, "admob_inter"));
        // The app list comes after the keys, so the stop leaves the grid with no adapter.
        assertNull(((RecyclerView) activity.findViewById(R.id.rvSpalshAppList)).getAdapter());
    }
}
