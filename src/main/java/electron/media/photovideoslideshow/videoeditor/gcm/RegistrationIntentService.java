package electron.media.photovideoslideshow.videoeditor.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import unnamed.AppUtils;

/**
 * Gets this install's push registration token and keeps it. Once isToken is set, the splash screen
 * stops starting this service.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = InstanceID.getInstance(this).getToken();
            AppUtils.putString(this, "token", token);
            AppUtils.putBoolean(this, "isToken", true);
        } catch (IOException e) {
            Log.e("RegistrationIntentService", "no token", e);
            AppUtils.putBoolean(this, "isToken", false);
        }
    }
}
