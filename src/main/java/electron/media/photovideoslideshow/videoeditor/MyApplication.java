/*
 * Keeps app-wide static state: a map of gallery image paths grouped by folder, which initData
 * rebuilds from a MediaStore query, and a slot for a progress listener. isServiceRunning scans the
 * running services by class name.
 */
package electron.media.photovideoslideshow.videoeditor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.OnProgressListener;

/**
 * The application. Its data is static, since screens create instances of their own to call it.
 */
public class MyApplication extends Application {

    public static boolean isEditEnabled;
    /** The gallery's image paths by folder name, as initData last read them. */
    public static LinkedHashMap<String, ArrayList<String>> imageFolders = new LinkedHashMap<>();
    private static OnProgressListener onProgressListener;

    /**
     * Compares fully qualified class names against each running service. Passing Integer.MAX_VALUE
     * asks for every running service, so none is left out of the scan.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : services) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void initData(Context context) {
        LinkedHashMap<String, ArrayList<String>> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Rows come newest first by DATE_TAKEN, so each folder's list starts with its newest
        // image, and folders enter the LinkedHashMap in the order of their newest image. For
        // example, rows (Camera, a), (Screens, b), (Camera, c) give Camera=[a, c] and Screens=[b].
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // A null cursor leaves the new map empty, and that empty map still replaces the old one
        // below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String folder = cursor.getString(1);
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new ArrayList<String>());
                }
                folders.get(folder).add(cursor.getString(0));
            }
            cursor.close();
        }
        // The map is filled locally and assigned only at the end, so the previous map stays in
        // place until the new one is complete.
        imageFolders = folders;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }
}
