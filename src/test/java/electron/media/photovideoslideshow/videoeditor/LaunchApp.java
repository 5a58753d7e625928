package electron.media.photovideoslideshow.videoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import electron.media.photovideoslideshow.videoeditor.activity.SplashTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start under Robolectric, not a test (surefire's default run skips this name): it
 * launches the manifest's MAIN/LAUNCHER activity, delivers the sticky connectivity broadcast as
 * Android does when the receiver registers, lets the main looper run while the promo server
 * answers, grants storage access when the app asks for it, as its user would, and prints what the
 * screen shows. The screen is then paused and resumed once, as when one comes back to it, so that
 * the ad IDs the first fetch saved are used, and printed again. With -Dpress=Start, Privacy, More
 * or Back it then presses that control and prints what opens. Run it with the README's start
 * command, which serves the promo-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup();
        runLooper();
        grantAskedPermissions(controller.get());
        print("first start", controller.get());
        controller.pause().resume();
        runLooper();
        print("back on the screen", controller.get());
        String press = System.getProperty("press");
        if (press != null) {
            press(controller.get(), press);
        }
    }

    /** Answers the app's pending permission request as a user who says yes. */
    private static void grantAskedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        SplashTestSupport.deliverPermissionResult(activity, request.requestCode, request.requestedPermissions, granted);
        System.out.println("(storage access granted: " + Arrays.toString(request.requestedPermissions) + ")");
    }

    /** Presses the control that shows the word (or Back) and prints the screen that opens. */
    private static void press(Activity activity, String word) throws Exception {
        System.out.println("== pressing " + word);
        if (word.equals("Back")) {
            activity.onBackPressed();
        } else {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            View control = found.get(0);
            while (!control.isClickable()) {
                control = (View) control.getParent();
            }
            control.performClick();
        }
        runLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            System.out.println("  nothing opens");
        } else if (next.getComponent() == null) {
            System.out.println("  opens outside the app: " + next.getAction() + " " + next.getDataString());
        } else {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            runLooper();
            print("opened", screen);
        }
    }

    /** Lets the main looper run for two seconds, while the background fetches answer. */
    private static void runLooper() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String moment, Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName() + ", " + moment
                + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root, "  ");
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web page " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof RecyclerView) {
            System.out.println(indent + "promoted apps:");
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
