// Stand-in for Amazon Device Messaging's com.amazon.device.messaging.ADMMessageHandlerBase: an IntentService that gets no ADM intents.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

public abstract class ADMMessageHandlerBase extends IntentService {

    protected ADMMessageHandlerBase(String className) {
        super(className);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.w("ADM", "Amazon Device Messaging is not available; ignoring " + intent);
    }

    protected abstract void onMessage(Intent intent);

    protected abstract void onRegistered(String registrationId);

    protected abstract void onRegistrationError(String errorId);

    protected abstract void onUnregistered(String registrationId);
}
