package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    /** The app's folder on external storage; .temp_image lies in it. */
    public static String appFolder = new File(Environment.getExternalStorageDirectory(),
            "PhotoVideoSlideshow").getAbsolutePath();

    public static String getBinaryPath(Context context) {
        return new File(context.getFilesDir(), "ffmpeg").getAbsolutePath();
    }
}
