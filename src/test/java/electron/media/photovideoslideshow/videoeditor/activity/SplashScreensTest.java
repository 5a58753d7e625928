/*
 * Checks where each splash button leads while the app is offline with a saved config tagged "p".
 * Start opens the folder selection, Privacy loads privacy-p in a WebView, More opens account-p or
 * shows a toast, and Back opens the exit screen. Each test carries the intent the splash started
 * into a Robolectric build of the target activity and inspects that screen's views.
 * GalleryProvider is registered under the MediaStore authority so that the selection screen's
 * query gets three known image rows.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.context;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.itemTexts;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.launch;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.promoJson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import electron.media.photovideoslideshow.videoeditor.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppItem;
import unnamed.AppUtils;

/** J5, J7, J8 and J9: the screens that Start, Privacy, More and Back open. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {

    /** The gallery: three images in two folders. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Ignores the uri, selection, arguments and order and returns the same three rows on every
         * call, with columns taken from the caller's projection.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Two images sit in Camera and one in Screenshots, so grouping by bucket gives "Camera
            // (2)" and "Screenshots (1)".
            String[][] images = {{"/dcim/a.jpg", "Camera"}, {"/shots/b.png", "Screenshots"}, {"/dcim/c.jpg", "Camera"}};
            for (String[] image : images) {
                cursor.newRow().add(MediaStore.Images.Media.DATA, image[0])
                        .add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, image[1]);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded, and there is no state to set up.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The type and write methods return empty answers; query alone supplies the gallery
            // data.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        SplashTestSupport.resetAppState();
        // Tag "p" gives the saved config privacy-p, account-p and approve "1", and Delta as its
        // only app.
        AppUtils.putString(context(), "splash_json", promoJson("p", "1", null, "Delta"));
        // Going offline before any launch makes each activity take its config from "splash_json"
        // instead of a fetch.
        SplashTestSupport.offline();
    }

    @Test
    public void startWithPermissionOpensSelectionOfGalleryFolders() {
        // The provider has to be registered before the launch so that the selection screen's
        // MediaStore query reaches it.
        Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
        // With both permissions granted, Start opens the selection directly under code 12 instead
        // of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity activity = launch().get();

        activity.findViewById(R.id.ivStart).performClick();

        ShadowActivity.IntentForResult selection = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(12, selection.requestCode);
        Activity screen = Robolectric.buildActivity(ImageSelectionActivity.class, selection.intent).setup().get();
        ListView folders = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // The three rows collapse to two folders, with Camera listed first.
        assertEquals(2, folders.getAdapter().getCount());
        assertEquals("Camera (2)", folders.getAdapter().getItem(0));
        assertEquals("Screenshots (1)", folders.getAdapter().getItem(1));
    }

    @Test
    public void privacyShowsTheConfiguredPage() {
        SplashActivity activity = launch().get();

        activity.findViewById(R.id.ivPrivacy).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The built activity gets the intent the splash started, so it sees the extras the splash
        // put there.
        Activity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl shows that the WebView loaded the privacy URL from the saved config.
        assertEquals("http://localhost/privacy-p", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void moreOpensTheAccountOrShowsTheToast() {
        SplashActivity activity = launch().get();

        activity.findViewById(R.id.ivMore).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // account-p from the saved config becomes the ACTION_VIEW data.
        assertEquals("http://localhost/account-p", view.getDataString());

        // With accountUrl cleared, the click shows the toast instead of starting an activity.
        AppUtils.accountUrl = null;
        activity.findViewById(R.id.ivMore).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksInExitScreenWhoseYesClosesTheSplash() {
        // The item is added after the reset and before the launch, so the exit screen lists only
        // Omega.
        AppUtils.exitAppList.add(new AppItem("Omega", "market://details?id=omega"));
        SplashActivity activity = launch().get();

        activity.onBackPressed();
        ShadowActivity.IntentForResult exit = shadowOf(activity).getNextStartedActivityForResult();
        // Back starts ExitActivity for a result under 1010.
        assertEquals(1010, exit.requestCode);
        // The same intent builds two separate ExitActivity screens, one for each answer.
        ExitActivity no = Robolectric.buildActivity(ExitActivity.class, exit.intent).setup().get();
        assertEquals(Collections.singletonList("Omega"), itemTexts((RecyclerView) no.findViewById(R.id.rvExitAppList)));
        no.findViewById(R.id.btnNo).performClick();
        assertTrue(no.isFinishing());
        // receiveResult hands the No screen's result code back to the splash, which has to stay
        // open.
        shadowOf(activity).receiveResult(exit.intent, shadowOf(no).getResultCode(), null);
        assertFalse(activity.isFinishing());

        // A new screen is built because the No screen has already finished.
        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class, exit.intent).setup().get();
        yes.findViewById(R.id.btnYes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        shadowOf(activity).receiveResult(exit.intent, shadowOf(yes).getResultCode(), null);
        // RESULT_OK from Yes makes the splash finish.
        assertTrue(activity.isFinishing());
    }
}
