// Stand-in for Amazon Device Messaging (com.amazon.device.messaging.ADM): startRegister gives this install its own
// registration id and delivers it to the app's receiver in a REGISTRATION broadcast, as ADM does; the id is kept after.
package com.amazon.device.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class ADM {

    static final String ACTION_REGISTRATION = "com.amazon.device.messaging.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.amazon.device.messaging.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_ERROR = "error";

    private final Context context;

    public ADM(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        this.context = context.getApplicationContext();
    }

    private SharedPreferences install() {
        return context.getSharedPreferences("adm", Context.MODE_PRIVATE);
    }

    public String getRegistrationId() {
        return install().getString(EXTRA_REGISTRATION_ID, null);
    }

    public void startRegister() {
        String registrationId = "adm-" + UUID.randomUUID();
        install().edit().putString(EXTRA_REGISTRATION_ID, registrationId).apply();
        context.sendBroadcast(new Intent(ACTION_REGISTRATION).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }
}
