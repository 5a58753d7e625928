/*
 * Stand-in for the push service's client, which cannot be had here. It makes this install's
 * registration token itself, once, and keeps it in its own preferences.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public String getToken() throws IOException {
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (!preferences.edit().putString("token", token).commit()) {
                throw new IOException("token not kept");
            }
        }
        return token;
    }
}
