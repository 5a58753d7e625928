/*
 * Runs the app's launch screen. On creation it loads the bundled ffmpeg binary and marks it
 * executable. If a video or image creation service is already running, it hands off straight to
 * the progress screen; otherwise it builds the splash layout, runs or skips the startup check and
 * wires the start, privacy and more buttons. Ads and the promoted-app grid arrive through the
 * public loadContent, which uses the network when it is up and the cached splash JSON when it is
 * not. App lists come back through onAppListLoaded, which also shows the grid and re-arms the
 * AdMob interstitial that appears when image selection opens.
 */
package electron.media.photovideoslideshow.videoeditor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.u.securekeys.SecureEnvironment;

import electron.media.photovideoslideshow.videoeditor.MyApplication;
import electron.media.photovideoslideshow.videoeditor.R;
import electron.media.photovideoslideshow.videoeditor.gcm.RegistrationIntentService;
import electron.media.photovideoslideshow.videoeditor.photo_video.services.CreateVideoService;
import electron.media.photovideoslideshow.videoeditor.photo_video.services.ImageCreatorService;
import electron.media.photovideoslideshow.videoeditor.receiver.NetworkChangeReceiver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdmobAdListener;
import unnamed.AdmobInterstitial;
import unnamed.AdmobRequest;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.AppListLoader;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.FfmpegLoader;
import unnamed.LoadBinaryHandler;
import unnamed.StartupChecker;
import unnamed.StorageUtils;
import unnamed.UnsupportedDeviceException;

public class SplashActivity extends BaseActivity implements View.OnClickListener, AppListLoader.Listener {

    /**
     * nativeAdContainer is hidden while offline and made visible only when the native ad listener
     * fills it.
     */
    private LinearLayout startButton, privacyButton, moreButton, adUnitView, nativeAdContainer;
    private AppListAdapter appListAdapter;
    private RecyclerView appListView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created in initViews, so loadContent and loadSplashConfig depend on initViews having run.
     */
    private AppListLoader appListLoader;
    private GridLayoutManager gridLayoutManager;
    /**
     * Assigned only on the normal splash path of onCreate; the hand-off path to ProgressActivity
     * leaves it unset.
     */
    StartupChecker startupChecker;
    private NativeAd nativeAd;
    private AdmobInterstitial interstitialAd;
    private InterstitialAd fbInterstitialAd;
    private NetworkChangeReceiver networkReceiver;
    /**
     * A fresh MyApplication instance, used for initData and for clearing the progress listener
     * before image selection.
     */
    private MyApplication application;
    /**
     * Facebook interstitial state: -1 means none usable (the start value, and the value after the
     * error callback), 0 means created and eligible to show, and 1 means show has been called.
     */
    private int interstitialState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // An unsupported device is only logged here, so the splash screen still comes up.
            loadFfmpeg();
        } catch (UnsupportedDeviceException e) {
            e.printStackTrace();
        }

        Log.i("MainActivity", "oncreate: " + StorageUtils.getBinaryPath(this));
        // Mode 755 gives the owner read, write and execute, and everyone else read and execute, so
        // the binary can be launched as a process.
        try {
            // make the bundled binary executable
            ProcessBuilder pb = new ProcessBuilder("/system/bin/chmod", "755",
                    StorageUtils.getBinaryPath(this));
            Process process = pb.start();

            try {
                // Blocks until chmod exits, so the permission change is finished before anything
                // later tries to run the binary.
                process.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Releases the finished chmod process and its streams.
            process.destroy();

        } catch (IOException e) {
            e.printStackTrace();

        }
        // With a render service running, the splash is skipped. overridePendingTransition(0, 0)
        // removes the switch animation, and finish keeps back navigation from returning here; no
        // views, ads or receivers-related fields are set up on this path.
        if (isProcessingServiceRunning()) {
            startActivity(new Intent(SplashActivity.this, ProgressActivity.class));
            overridePendingTransition(0, 0);
            finish();
        } else {
            setContentView(R.layout.activity_splash);
            // The interstitial is created and requested this early so it has time to load before
            // the user taps start.
            loadAdmobInterstitial();
            requestAdmobInterstitial();
            application = new MyApplication();
            startupChecker = new StartupChecker(this);
            // Either the startup checker runs its check, or the app data is initialised directly.
            if (startupChecker.isCheckRequired()) {
                startupChecker.startCheck();
            } else {
                application.initData(getApplicationContext());
            }
            clearTempImages();
            initViews();
            // The registration service is started only while the stored isToken flag reads false.
            if (!AppUtils.getBoolean(this, "isToken")) {
                startService(new Intent(this, RegistrationIntentService.class));
            }
        }
    }

    private void loadFfmpeg() throws UnsupportedDeviceException {
        Log.e("loadLib", "call");
        // Only the message-carrying success and failure callbacks do anything, and that is
        // logging; the result does not change the flow of onCreate.
        FfmpegLoader.getInstance(this).loadBinary(new LoadBinaryHandler() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onSuccess(String message) {
                Log.e("ffmpeg success", message);
            }

            @Override
            public void onFailure(String message) {
                Log.e("ffmpeg failure", message);
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * True when either the video creation service or the image creator service is running.
     */
    private boolean isProcessingServiceRunning() {
        if (MyApplication.isServiceRunning(this, CreateVideoService.class)
                || MyApplication.isServiceRunning(this, ImageCreatorService.class)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Walks .temp_image from the last entry to the first. It deletes a file only when it is larger
     * than 1024 bytes and its path contains .jpg, .png or .jpeg anywhere. For example, a 2048-byte
     * shot.jpg is deleted, while a 500-byte x.png and a 5000-byte clip.mp4 are kept.
     */
    private void clearTempImages() {
        File tempImageFolder = new File(StorageUtils.appFolder + "/.temp_image");
        if (tempImageFolder.exists()) {
            File[] listFiles = tempImageFolder.listFiles();

            // listFiles returns null when the path cannot be read as a directory, so that case
            // only prints a message.
            if (listFiles != null) {
                for (int i = listFiles.length - 1; i >= 0; i--) {

                    String path = listFiles[i].toString();
                    File file = new File(path);
                    Log.d(file.length() + "", file.length() + "");
                    if (file.length() > 1024) {
                        if (file.toString().contains(".jpg") || file.toString().contains(".png")
                                || file.toString().contains(".jpeg")) {
                            file.delete();
                        }
                    } else {
                        Log.i("Invalid Video", "Delete Video");
                    }
                    System.out.println(path);
                }
            } else {
                System.out.println("Empty Folder");
            }

        }
    }

    /**
     * Must run after setContentView, because it looks up views from activity_splash.
     */
    private void initViews() {
        appListLoader = new AppListLoader();
        nativeAdContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        appListView = (RecyclerView) findViewById(R.id.rvSpalshAppList);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Four columns, vertical; this is the layout manager that showAppList attaches to the app
        // grid.
        gridLayoutManager = new GridLayoutManager(SplashActivity.this, 4, GridLayoutManager.VERTICAL, false);
        startButton = (LinearLayout) findViewById(R.id.ivStart);
        startButton.setOnClickListener(this);
        privacyButton = (LinearLayout) findViewById(R.id.ivPrivacy);
        privacyButton.setOnClickListener(this);
        moreButton = (LinearLayout) findViewById(R.id.ivMore);
        moreButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is registered on every resume and removed on every pause, so it only
        // listens for connectivity changes while the screen is in the foreground, and each
        // register has a matching unregister.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onResume always running first.
        unregisterReceiver(networkReceiver);
    }

    /**
     * The online branch shows whatever is cached right away and then refreshes it. The offline
     * branch hides the ad slot and falls back to the stored config.
     */
    public void loadContent() {
        if (AppUtils.isNetworkAvailable(this)) {
            loadNativeAd();
            // A new Facebook interstitial is built only when the state is -1, so a repeat call
            // does not replace one that already exists.
            if (interstitialState == -1) {
                loadFbInterstitial();
            }
            // showFbInterstitial does nothing unless the state is 0, so calling it unconditionally
            // is harmless.
            showFbInterstitial();
            if (AppUtils.splashAppList.size() > 0) {
                showAppList(AppUtils.splashAppList);
            }
            requestAppList(false);
            // This reads the splash list as it stands right after the request call. When a cached
            // splash list already exists, the exit list is not requested here.
            if (AppUtils.splashAppList.size() <= 0) {
                requestAppList(true);
            }
        } else {
            nativeAdContainer.setVisibility(View.GONE);
            loadSplashConfig();
        }
    }

    /**
     * Results come back through onAppListLoaded with the same flag, which decides whether they
     * fill the exit list or the splash list.
     */
    private void requestAppList(boolean isExitList) {
        if (isExitList) {
            appListLoader.loadAppList(this, isExitList);
        } else {
            appListLoader.loadAppList(this, isExitList);
        }
    }

    /**
     * The ad unit id is read from preferences, under the key that loadSplashConfig writes the
     * fb_native value to.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, AppUtils.getString(SplashActivity.this,
                SecureEnvironment.getString("fb_native")));
        // Only the first single-argument callback does work. It fills the ad_unit layout from the
        // ad object and attaches it to the container.
        nativeAd.a(new AdListener() {
            @Override
            public void a(Ad ad) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                if (nativeAd != null) {
                    nativeAd.u();
                }
                LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);
                // The view is inflated without attaching it and added only after removeAllViews,
                // so a second fill replaces the earlier ad view instead of stacking a new one
                // beside it.
                adUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                if (nativeAdContainer != null) {
                    nativeAdContainer.removeAllViews();
                }
                nativeAdContainer.addView(adUnitView);
                ImageView mNativeAdIcon = (ImageView) adUnitView.findViewById(R.id.native_ad_icon);
                TextView mNativeAdTitle = (TextView) adUnitView.findViewById(R.id.native_ad_title);
                MediaView mNativeAdMedia = (MediaView) adUnitView.findViewById(R.id.native_ad_media);
                TextView mNativeAdSocialContext = (TextView) adUnitView.findViewById(R.id.native_ad_social_context);
                TextView mNativeAdBody = (TextView) adUnitView.findViewById(R.id.native_ad_body);
                Button mNativeAdCallToAction = (Button) adUnitView.findViewById(R.id.native_ad_call_to_action);
                mNativeAdTitle.setText(nativeAd.g());
                mNativeAdSocialContext.setText(nativeAd.j());
                mNativeAdBody.setText(nativeAd.h());
                mNativeAdCallToAction.setText(nativeAd.i());
                NativeAd.a(nativeAd.e(), mNativeAdIcon);
                mNativeAdMedia.setNativeAd(nativeAd);
                // The choices container is looked up on the activity layout, not inside the
                // inflated ad unit.
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(SplashActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                // Only the title and the call-to-action button go into the list that is passed,
                // together with the container, to the ad object.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(mNativeAdTitle);
                clickableViews.add(mNativeAdCallToAction);
                nativeAd.a(nativeAdContainer, clickableViews);
            }

            @Override
            public void a(Ad ad, AdError error) {

            }

            @Override
            public void b(Ad ad) {

            }

            @Override
            public void c(Ad ad) {

            }
        });
        nativeAd.c();
    }

    /**
     * Expects the cached splash_json to hold an app_data object and an app_list array.
     * getJSONObject and getString throw JSONException on a missing key instead of returning null.
     * A missing key therefore ends the parse in the catch block, and values stored before that
     * point stay stored.
     */
    private void loadSplashConfig() {
        String splashJson = AppUtils.getString(this, "splash_json");
        if (!TextUtils.isEmpty(splashJson)) {
            try {
                JSONObject jsonObject = new JSONObject(splashJson);
                JSONObject jsonObjectdata = jsonObject.getJSONObject("app_data");
                if (jsonObjectdata != null) {
                    AppUtils.privacyUrl = jsonObjectdata.getString(SecureEnvironment.getString("privacy"));
                    AppUtils.accountUrl = jsonObjectdata.getString(SecureEnvironment.getString("account"));
                    // isApproved becomes true only when the value is exactly "1"; values such as
                    // "0", "" or "true" set it to false.
                    if (jsonObjectdata.getString(SecureEnvironment.getString("approve")) != null
                            && !jsonObjectdata.getString(SecureEnvironment.getString("approve")).equals("")
                            && jsonObjectdata.getString(SecureEnvironment.getString("approve")).equals("1")) {
                        AppUtils.isApproved = true;
                    } else {
                        AppUtils.isApproved = false;
                    }
                    // The ad unit ids are copied into preferences under the same keys that
                    // loadNativeAd, loadAdmobInterstitial and loadFbInterstitial read.
                    AppUtils.putString(this, SecureEnvironment.getString("fb_banner"),
                            jsonObjectdata.getString(SecureEnvironment.getString("fb_banner")));
                    AppUtils.putString(this, SecureEnvironment.getString("fb_inter"),
                            jsonObjectdata.getString(SecureEnvironment.getString("fb_inter")));
                    AppUtils.putString(this, SecureEnvironment.getString("fb_native"),
                            jsonObjectdata.getString(SecureEnvironment.getString("fb_native")));
                    AppUtils.putString(this, SecureEnvironment.getString("admob_inter"),
                            jsonObjectdata.getString(SecureEnvironment.getString("admob_inter")));
                    AppUtils.putString(this, SecureEnvironment.getString("admob_native"),
                            jsonObjectdata.getString(SecureEnvironment.getString("admob_native")));
                    AppUtils.putString(this, SecureEnvironment.getString("admob_banner"),
                            jsonObjectdata.getString(SecureEnvironment.getString("admob_banner")));
                    AppUtils.putString(this, SecureEnvironment.getString("admob_video"),
                            jsonObjectdata.getString(SecureEnvironment.getString("admob_video")));
                }
                JSONArray jsonArray = jsonObject.getJSONArray("app_list");
                // An empty app_list leaves the current grid as it is.
                if (jsonArray.length() != 0) {
                    showAppList(appListLoader.parseAppList(jsonArray));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStart:
                // From Android M on, storage write access is checked at runtime. Request code 11
                // links the request to onRequestPermissionsResult. Below M the permission is
                // granted at install, so selection opens directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openImageSelection();
                    } else {
                        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                        }
                    }
                } else {
                    openImageSelection();
                }
                break;

            case R.id.ivPrivacy:
                openPrivacyPolicy();
                break;

            case R.id.ivMore:
                openStore();
                break;
        }
    }

    /**
     * Clears the edit flag and the progress listener before launching selection with request code
     * 12. onActivityResult acts only on 1010, so the selection result is not handled here.
     */
    private void openImageSelection() {
        MyApplication.isEditEnabled = false;
        application.setOnProgressListener(null);
        startActivityForResult(new Intent(SplashActivity.this, ImageSelectionActivity.class), 12);
        // Shows nothing unless the config approved ads and the AdMob interstitial has finished
        // loading.
        showAdmobInterstitial();
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // App data is initialised again on every permission result whenever no startup check is
        // required.
        if (!startupChecker.isCheckRequired()) {
            application.initData(getApplicationContext());
        }
        // An interrupted request returns empty results, which count as a cancellation.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 11:
                // A denial asks again at once, using the same request code, unless the user chose
                // not to be asked again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageSelection();
                } else {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                    }
                }
                break;

            // Outside this method the activity issues only code 11. Codes 13 and 1010 follow the
            // same re-ask pattern for read access, each repeating its own code.
            case 13:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 13);
                }
                break;

            case 1010:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1010);
                }
                break;
        }
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(SplashActivity.this, PrivacyPolicyActivity.class));
    }

    /**
     * The target is the accountUrl from the splash config. Any exception raised while parsing or
     * launching, such as no app able to handle the link, produces the toast instead.
     */
    private void openStore() {
        try {
            Uri uriUrl = Uri.parse(AppUtils.accountUrl);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(launchBrowser);
        } catch (Exception e) {
            Toast.makeText(SplashActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The first call creates the adapter and attaches the grid layout manager; later calls only
     * swap the list inside the existing adapter.
     */
    private void showAppList(ArrayList<AppItem> appList) {
        appListView.setVisibility(View.VISIBLE);
        if (appListAdapter == null) {
            appListAdapter = new AppListAdapter(this, appList, false);
            appListView.setLayoutManager(gridLayoutManager);
            appListView.setAdapter(appListAdapter);
        } else {
            appListAdapter.setAppList(appList);
        }
    }

    /**
     * A null list is stored as an empty list, so the size checks in loadContent never see null.
     * The exit list is only stored. The splash list is displayed, a native ad is loaded if none
     * exists, and a new AdMob interstitial replaces the old one and is requested.
     */
    @Override
    public void onAppListLoaded(ArrayList<AppItem> mAppList, boolean isExitList) {
        if (isExitList) {
            if (mAppList != null) {
                AppUtils.exitAppList = mAppList;
            } else {
                AppUtils.exitAppList = new ArrayList<>();
            }
        } else {
            if (mAppList != null) {
                AppUtils.splashAppList = mAppList;
            } else {
                AppUtils.splashAppList = new ArrayList<>();
            }
            showAppList(AppUtils.splashAppList);
            if (nativeAd == null) {
                loadNativeAd();
            }
            loadAdmobInterstitial();
            requestAdmobInterstitial();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code used for ExitActivity; only a RESULT_OK from it closes the
        // splash. Any other result leaves the splash open.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; closing goes through ExitActivity and its
        // result.
        startActivityForResult(new Intent(SplashActivity.this, ExitActivity.class), 1010);
    }

    /**
     * Every call replaces interstitialAd with a new object that reads its unit id from
     * preferences.
     */
    private void loadAdmobInterstitial() {
        interstitialAd = new AdmobInterstitial(this);
        interstitialAd.setAdUnitId(AppUtils.getString(SplashActivity.this,
                SecureEnvironment.getString("admob_inter")));
        interstitialAd.setAdListener(new AdmobAdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
                // A closed ad triggers a request for the next one, so one can be ready the next
                // time selection opens.
                requestAdmobInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

        });
    }

    /**
     * Skips when no ad object exists yet, or when one is already loaded, so a loaded ad is not
     * requested again.
     */
    private void requestAdmobInterstitial() {
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdmobRequest.Builder().build());
        }
    }

    private void showAdmobInterstitial() {
        if (!AppUtils.isApproved) {
            return;
        }
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadFbInterstitial() {
        // Setting 0 at creation lets the showFbInterstitial call that follows in loadContent
        // proceed.
        interstitialState = 0;
        fbInterstitialAd =
                new InterstitialAd(this, AppUtils.getString(SplashActivity.this,
                        SecureEnvironment.getString("fb_inter")));
        fbInterstitialAd.a(new InterstitialAdListener() {
            @Override
            public void a(Ad ad) {
            }

            @Override
            public void e(Ad ad) {
                // This callback resets the state to 0 and immediately tries to show the ad.
                interstitialState = 0;
                showFbInterstitial();
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void c(Ad ad) {
            }

            @Override
            public void d(Ad ad) {
            }

            @Override
            public void a(Ad ad, AdError adError) {
                // An error returns the state to -1, so the next loadContent builds a fresh ad
                // object.
                interstitialState = -1;
            }
        });
    }

    /**
     * Example: the state starts at -1, loadContent creates the ad and sets 0, and if b() returns
     * false then a() runs and the state becomes 1. After that, later loadContent calls neither
     * create nor show again until the error callback sets the state back to -1.
     */
    private void showFbInterstitial() {
        if (fbInterstitialAd != null && !fbInterstitialAd.b() && interstitialState == 0) {
            fbInterstitialAd.a();
            interstitialState = 1;
        }
    }
}
