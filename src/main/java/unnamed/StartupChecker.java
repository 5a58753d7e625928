/*
 * Wraps a runtime check and request for storage permission on the given activity. Below Android M,
 * isCheckRequired returns false and startCheck asks nothing.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Asks for storage access at start. The result comes back to the activity's
 * onRequestPermissionsResult with request code 13.
 */
public class StartupChecker {

    private final Activity activity;

    public StartupChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isCheckRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    public void startCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below M no request is made, so no onRequestPermissionsResult callback follows.
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
        }
    }
}
