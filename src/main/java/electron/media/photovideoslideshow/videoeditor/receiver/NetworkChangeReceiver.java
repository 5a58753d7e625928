/*
 * A broadcast receiver bound to one SplashActivity that calls its loadContent for every broadcast
 * it gets, without reading the intent.
 */
package electron.media.photovideoslideshow.videoeditor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import electron.media.photovideoslideshow.videoeditor.activity.SplashActivity;

/**
 * Reloads the splash screen's content on each connectivity change.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * This is a strong reference, so the receiver keeps the activity reachable for as long as it
     * stays registered.
     */
    private final SplashActivity activity;

    public NetworkChangeReceiver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadContent();
    }
}
