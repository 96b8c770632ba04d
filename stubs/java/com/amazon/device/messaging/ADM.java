// Stand-in for Amazon Device Messaging (com.amazon.device.messaging.ADM): not available here, so no registration id ever.
package com.amazon.device.messaging;

import android.content.Context;
import android.util.Log;

public final class ADM {

    public ADM(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
    }

    public String getRegistrationId() {
        return null;
    }

    public void startRegister() {
        Log.w("ADM", "Amazon Device Messaging is not available on this device; not registering");
    }
}
