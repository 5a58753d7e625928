/*
 * Drives SplashActivity under Robolectric and checks what one launch does: it copies the binary
 * from the assets into storage, labels the three buttons, asks for storage under code 13 and
 * starts the registration service. Other cases steer the launch through shadows of the system,
 * such as a lone unsupported ABI, a running render service, a stored push token or leftover temp
 * files. The last two cases feed answers back through the permission result dispatch. Each test
 * begins from a reset, because the app keeps lists, URLs and the approval flag in static fields
 * that outlive a single test.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.context;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.deliverPermissionResult;
import static electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import electron.media.photovideoslideshow.videoeditor.R;
import electron.media.photovideoslideshow.videoeditor.gcm.RegistrationIntentService;
import electron.media.photovideoslideshow.videoeditor.photo_video.services.CreateVideoService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.AppUtils;
import unnamed.StorageUtils;

/** J1, J2 and J6: the launch, the launch during a render, and the permission results. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so that values an earlier test left in AppUtils' static fields,
        // such as isApproved or the exit list, cannot reach this one.
        SplashTestSupport.resetAppState();
    }

    @Test
    public void launchCopiesBinaryShowsButtonsAndAsksForStorage() throws IOException {
        // The launch sends the sticky connectivity broadcast and then runs setup, so create, start
        // and resume have all run by the time get returns.
        SplashActivity activity = launch().get();

        File binary = new File(StorageUtils.getBinaryPath(activity));
        // The copy must match the armeabi-v7a asset byte for byte, so a partial or truncated copy
        // fails here rather than when the binary is run.
        try (InputStream asset = activity.getAssets().open("armeabi-v7a/ffmpeg")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(binary.toPath()));
        }
        // A byte-identical copy still can't be run as a binary without the executable bit, so the
        // bit is checked on its own.
        assertTrue(binary.canExecute());
        // buttonWord reads the first child of each button's LinearLayout, so these checks also pin
        // the layout: the label has to stay that first child.
        assertEquals("Start", buttonWord(activity, R.id.ivStart));
        assertEquals("Privacy", buttonWord(activity, R.id.ivPrivacy));
        assertEquals("More", buttonWord(activity, R.id.ivMore));
        // 13 is the code of the startup storage request, and the permission tests below deliver
        // their answers under the same code.
        assertEquals(13, shadowOf(activity).getLastRequestedPermission().requestCode);
        // No token is stored yet, so the launch is expected to start RegistrationIntentService;
        // the next test covers the opposite case.
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void launchOnUnsupportedCpuCarriesOnWithoutBinary() {
        // Only "mips" is offered, so no asset folder matches and the launch has to skip the copy
        // rather than fail; the Start label shows that the rest of the screen still came up.
        ShadowBuild.setSupportedAbis(new String[]{"mips"});
        SplashActivity activity = launch().get();

        assertFalse(new File(StorageUtils.getBinaryPath(activity)).exists());
        assertEquals("Start", buttonWord(activity, R.id.ivStart));
    }

    @Test
    public void pushRegistrationIsStartedUntilTokenIsKept() {
        Context app = context();
        // Running handleIntent directly stores "isToken" and a non-empty "token" in preferences
        // before any launch.
        Robolectric.buildIntentService(RegistrationIntentService.class,
                new Intent(app, RegistrationIntentService.class)).create().handleIntent();

        assertTrue(AppUtils.getBoolean(app, "isToken"));
        assertFalse(AppUtils.getString(app, "token").isEmpty());
        // With the token kept, a new launch starts no service, so getNextStartedService returns
        // null.
        assertNull(shadowOf(launch().get()).getNextStartedService());
    }

    @Test
    public void launchWhileRenderingOpensProgressAndFinishes() {
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo render = new ActivityManager.RunningServiceInfo();
        render.service = new ComponentName(context(), CreateVideoService.class);
        // One RunningServiceInfo naming CreateVideoService is enough for the activity manager to
        // report a render in progress.
        shadowOf(manager).setServices(Collections.singletonList(render));

        // Only create is called, because the hand-off to ProgressActivity and the finish are
        // expected to happen in onCreate.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, next).setup().get();
        // The progress screen's content view has to hold a TextView as its first child, showing
        // the video_in_progress string.
        assertEquals(progress.getString(R.string.video_in_progress),
                ((TextView) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0))
                        .getText().toString());
    }

    @Test
    public void launchClearsLargeTempImagesOnly() throws IOException {
        // The folder is created if it is missing, and the assertion fails only when it neither
        // exists nor can be made.
        File temp = new File(StorageUtils.appFolder, ".temp_image");
        assertTrue(temp.isDirectory() || temp.mkdirs());
        // The files split the rule two ways. large.jpg (2048 bytes) and frame.png.tmp (2048) are
        // removed. small.png (1024) is kept for its size and notes.txt (2048) for its type.
        File largeJpg = write(temp, "large.jpg", 2048);
        File largeTmp = write(temp, "frame.png.tmp", 2048);
        File smallPng = write(temp, "small.png", 1024);
        File largeTxt = write(temp, "notes.txt", 2048);

        // The controller isn't kept, because only the launch's effect on the folder is checked.
        launch();

        assertFalse(largeJpg.exists());
        assertFalse(largeTmp.exists());
        assertTrue(smallPng.exists());
        assertTrue(largeTxt.exists());
    }

    @Test
    public void permissionResultsOpenSelectionOrAskAgain() {
        SplashActivity activity = launch().get();
        ShadowActivity shadow = shadowOf(activity);
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // With a rationale for both permissions, each denial counts as a plain no that may be
        // asked again.
        packageManager.setShouldShowRequestPermissionRationale(write[0], true);
        packageManager.setShouldShowRequestPermissionRationale(read[0], true);

        // Each denial under 11, 13 or 1010 is expected to ask again under the same code, so the
        // last request code follows the answer just delivered.
        deliverPermissionResult(activity, 11, write, denied);
        assertEquals(11, shadow.getLastRequestedPermission().requestCode);
        deliverPermissionResult(activity, 13, read, denied);
        assertEquals(13, shadow.getLastRequestedPermission().requestCode);
        deliverPermissionResult(activity, 1010, read, denied);
        assertEquals(1010, shadow.getLastRequestedPermission().requestCode);

        // A grant under 11 opens ImageSelectionActivity for a result under code 12, the same code
        // Start uses when the permission is already held.
        deliverPermissionResult(activity, 11, write, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult selection = shadow.getNextStartedActivityForResult();
        assertEquals(ImageSelectionActivity.class.getName(), selection.intent.getComponent().getClassName());
        assertEquals(12, selection.requestCode);
    }

    @Test
    public void permissionResultsAskNoMoreWhenRefusedForGoodOrInterrupted() {
        SplashActivity activity = launch().get();
        ShadowActivity shadow = shadowOf(activity);
        // The startup request is kept by reference, so assertSame below proves that no later
        // request replaced it.
        ShadowActivity.PermissionsRequest startupRequest = shadow.getLastRequestedPermission();
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // Denied with "don't ask again": the system gives no rationale, and asking again loops.
        deliverPermissionResult(activity, 11, write, denied);
        deliverPermissionResult(activity, 13, read, denied);
        deliverPermissionResult(activity, 1010, read, denied);
        // No rationale was set here, so none of the three denials may issue a new request.
        assertSame(startupRequest, shadow.getLastRequestedPermission());

        // Empty permission and result arrays are what Android delivers when a request is
        // interrupted, and none of the three codes may ask again then.
        for (int requestCode : new int[]{11, 13, 1010}) {
            deliverPermissionResult(activity, requestCode, new String[0], new int[0]);
        }
        assertSame(startupRequest, shadow.getLastRequestedPermission());
    }

    /**
     * Fails with a ClassCastException if the id stops naming a LinearLayout or its first child
     * stops being a TextView.
     */
    private static String buttonWord(SplashActivity activity, int id) {
        return ((TextView) ((LinearLayout) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    /**
     * The file holds size zero bytes, because the launch's cleanup is judged only by name and
     * length.
     */
    private static File write(File folder, String name, int size) throws IOException {
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }
}
