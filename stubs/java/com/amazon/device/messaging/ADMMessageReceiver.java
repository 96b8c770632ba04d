// Stand-in for Amazon Device Messaging's com.amazon.device.messaging.ADMMessageReceiver: names the handler service; ADM never broadcasts here.
package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ADMMessageReceiver extends BroadcastReceiver {

    private final Class<?> handlerClass;

    public ADMMessageReceiver(Class<?> handlerClass) {
        this.handlerClass = handlerClass;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.w("ADM", "Amazon Device Messaging is not available; " + handlerClass.getName() + " not started for " + intent);
    }
}
