// Stand-in for GCM (com.google.android.gms.gcm.GoogleCloudMessaging): register gives this install its own registration id
// (made on the first call and kept in the app's storage, as GCM keeps it); messages come as the RECEIVE broadcast.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    public String register(String... senderIds) throws IOException {
        SharedPreferences install = context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
        String registrationId = install.getString("registration_id", null);
        if (registrationId == null) {
            registrationId = "gcm-" + UUID.randomUUID();
            install.edit().putString("registration_id", registrationId).apply();
        }
        return registrationId;
    }

    public String getMessageType(Intent intent) {
        String messageType = intent.getStringExtra("message_type");
        return messageType != null ? messageType : MESSAGE_TYPE_MESSAGE;
    }
}
