/*
 * loadAppList builds the URL from the promo server base plus exit.json or splash.json. On a new
 * thread it fetches the body and parses app_list into AppItems. For the splash list only, it also
 * saves the raw body and applies app_data to AppUtils fields and preferences. In every case the
 * outcome is posted to the main looper together with isExitList, so one listener can tell the two
 * loads apart.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.u.securekeys.SecureEnvironment;

import electron.media.photovideoslideshow.videoeditor.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the splash or the exit list from the promo server (R.string.promo_server_url) off the
 * main thread and answers on it, with null when the fetch fails. A response reads
 * {"app_data": {...}, "app_list": [{"name": ..., "link": ...}, ...]}.
 */
public class AppListLoader {

    /** The app_data values that are kept in preferences, each under its own key. */
    private static final String[] AD_KEYS = {"fb_banner", "fb_inter", "fb_native", "admob_inter",
            "admob_native", "admob_banner", "admob_video"};

    public interface Listener {
        void onAppListLoaded(ArrayList<AppItem> appList, boolean isExitList);
    }

    /**
     * T must be both a Context and a Listener. The worker thread uses only the application
     * context, while the caller itself is held until the posted callback runs.
     */
    public <T extends Context & Listener> void loadAppList(final T activity, final boolean isExitList) {
        final Context context = activity.getApplicationContext();
        final String url = context.getString(R.string.promo_server_url)
                + (isExitList ? "exit.json" : "splash.json");
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppItem> appList = null;
                try {
                    String response = fetch(url);
                    JSONObject json = new JSONObject(response);
                    appList = parseAppList(json.getJSONArray("app_list"));
                    // The splash body is saved before app_data is applied. If app_data or one of
                    // its keys is missing, the JSONException keeps the parsed list as the result
                    // and keeps splash_json saved, but only the preferences written before the
                    // failing key are stored.
                    if (!isExitList) {
                        AppUtils.putString(context, "splash_json", response);
                        applyAppData(context, json.getJSONObject("app_data"));
                    }
                } catch (IOException | JSONException e) {
                    Log.e("AppListLoader", url, e);
                }
                // Copied into a final local so the posted Runnable can capture it.
                final ArrayList<AppItem> result = appList;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.onAppListLoaded(result, isExitList);
                    }
                });
            }
        }).start();
    }

    /**
     * Keeps the array's order. An entry without a name or a link throws JSONException, so no
     * partial list is returned.
     */
    public ArrayList<AppItem> parseAppList(JSONArray jsonArray) throws JSONException {
        ArrayList<AppItem> appList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            appList.add(new AppItem(item.getString("name"), item.getString("link")));
        }
        return appList;
    }

    /** Applies app_data as SplashActivity.loadSplashConfig does with the saved splash_json. */
    private static void applyAppData(Context context, JSONObject data) throws JSONException {
        // The JSON key names come from SecureEnvironment lookups, not from literals. isApproved is
        // true only when the approve value reads as exactly "1".
        AppUtils.privacyUrl = data.getString(SecureEnvironment.getString("privacy"));
        AppUtils.accountUrl = data.getString(SecureEnvironment.getString("account"));
        AppUtils.isApproved = data.getString(SecureEnvironment.getString("approve")).equals("1");
        // Each ad value is stored in preferences under the same looked-up key it was read with.
        for (String name : AD_KEYS) {
            String key = SecureEnvironment.getString(name);
            AppUtils.putString(context, key, data.getString(key));
        }
    }

    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Ten-second connect and read timeouts make a silent server end the attempt with an
        // IOException instead of waiting without limit.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200, including other 2xx codes, counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            // disconnect runs on success and on failure alike.
            connection.disconnect();
        }
    }
}
