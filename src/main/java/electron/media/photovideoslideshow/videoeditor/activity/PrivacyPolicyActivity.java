package electron.media.photovideoslideshow.videoeditor.activity;

import android.os.Bundle;
import android.webkit.WebView;

import unnamed.AppUtils;
import unnamed.BaseActivity;

/**
 * Shows the privacy policy page that the promo config names.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(AppUtils.privacyUrl);
    }
}
