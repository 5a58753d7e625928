package electron.media.photovideoslideshow.videoeditor.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import electron.media.photovideoslideshow.videoeditor.MyApplication;
import electron.media.photovideoslideshow.videoeditor.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppUtils;

/** What the splash tests share: a clean start, the launch, the promo server and the grid. */
public final class SplashTestSupport {

    static final String[] AD_KEYS = {"fb_banner", "fb_inter", "fb_native", "admob_inter",
        "admob_native", "admob_banner", "admob_video"};

    private SplashTestSupport() {
    }

    /** The app's static data lives as long as the test JVM; each test starts it afresh. */
    static void resetAppState() {
        AppUtils.splashAppList = new ArrayList<>();
        AppUtils.exitAppList = new ArrayList<>();
        AppUtils.privacyUrl = null;
        AppUtils.accountUrl = null;
        AppUtils.isApproved = false;
        MyApplication.imageFolders.clear();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the splash screen as Android does, with the sticky connectivity broadcast. */
    static ActivityController<SplashActivity> launch() {
        context().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, while background threads answer. */
    static void waitFor(BooleanSupplier condition) {
        long end = SystemClock.uptimeMillis() + 10000;
        while (!condition.getAsBoolean() && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Serves path to body at the promo server's address, as the app's setting names it. */
    static HttpServer servePromo(Map<String, String> files) throws IOException {
        Uri url = Uri.parse(context().getString(R.string.promo_server_url));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext("/", exchange -> {
            String body = files.get(exchange.getRequestURI().getPath().substring(1));
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    /** A promo response: app_data with every key (approve as given, missing left out) and the apps. */
    static String promoJson(String tag, String approve, String missing, String... appNames) throws JSONException {
        JSONObject data = new JSONObject()
                .put("privacy", "http://localhost/privacy-" + tag)
                .put("account", "http://localhost/account-" + tag)
                .put("approve", approve);
        for (String key : AD_KEYS) {
            data.put(key, key + "-" + tag);
        }
        data.remove(missing);
        JSONArray apps = new JSONArray();
        for (String name : appNames) {
            apps.put(new JSONObject().put("name", name).put("link", "market://details?id=" + name));
        }
        return new JSONObject().put("app_data", data).put("app_list", apps).toString();
    }

    /** Answers the pending permission request as Android does, through the activity's dispatch. */
    public static void deliverPermissionResult(Activity activity, int requestCode, String[] permissions, int[] results) {
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode,
                Activity.RESULT_OK, data);
    }

    /** Lays the list out and returns the texts of its items. */
    static List<String> itemTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.tvAppName)).getText().toString());
        }
        return texts;
    }
}
