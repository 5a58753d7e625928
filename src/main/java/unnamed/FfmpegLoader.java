/*
 * getInstance keeps one loader per application context. loadBinary first picks the asset by
 * walking the device's ABIs, then calls onStart and copies that asset byte for byte into the files
 * directory. It then marks the copy executable for all users and reports success or failure
 * through the handler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Copies the ffmpeg binary for the device's CPU from the assets (one folder per ABI) to
 * StorageUtils.getBinaryPath and makes it executable.
 */
public class FfmpegLoader {

    private static FfmpegLoader instance;
    private final Context context;

    private FfmpegLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One loader per application. */
    public static synchronized FfmpegLoader getInstance(Context context) {
        // Application contexts are compared by identity, so a call with a different Application
        // object replaces the loader bound to the old one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FfmpegLoader(context);
        }
        return instance;
    }

    public void loadBinary(LoadBinaryHandler handler) throws UnsupportedDeviceException {
        // findAsset runs before onStart, so an unsupported device throws before any handler call.
        String asset = findAsset();
        handler.onStart();
        File binary = new File(StorageUtils.getBinaryPath(context));
        // Any IOException from opening, reading or writing goes straight to the failure calls, so
        // onSuccess never follows a partial copy.
        try {
            InputStream in = context.getAssets().open(asset);
            OutputStream out = new FileOutputStream(binary);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            in.close();
            binary.setExecutable(true, false);
            handler.onSuccess("ffmpeg copied from " + asset + " to " + binary);
            handler.onSuccess();
        } catch (IOException e) {
            handler.onFailure("ffmpeg not copied: " + e);
            handler.onFailure();
        }
    }

    private String findAsset() throws UnsupportedDeviceException {
        // SUPPORTED_ABIS lists the device's ABIs in preference order, and the first folder holding
        // an ffmpeg file wins. For example, on {arm64-v8a, armeabi-v7a} with only
        // armeabi-v7a/ffmpeg bundled, the result is "armeabi-v7a/ffmpeg".
        for (String abi : Build.SUPPORTED_ABIS) {
            try {
                if (Arrays.asList(context.getAssets().list(abi)).contains("ffmpeg")) {
                    return abi + "/ffmpeg";
                }
            } catch (IOException e) {
                // A listing error skips that ABI and moves on to the next one.
                e.printStackTrace();
            }
        }
        throw new UnsupportedDeviceException("no ffmpeg for " + Arrays.toString(Build.SUPPORTED_ABIS));
    }
}
