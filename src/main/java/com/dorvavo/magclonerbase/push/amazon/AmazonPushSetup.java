/*
 * Registers the device with Amazon Device Messaging when the ADM library is present and no
 * registration id is held yet. Failures are logged and never thrown, and the id itself arrives
 * later through the ADM message handler.
 */
package com.dorvavo.magclonerbase.push.amazon;

import android.content.Context;

import com.amazon.device.messaging.ADM;
import com.dorvavo.magclonerreader.utils.MCLog;

public class AmazonPushSetup {

    private final Context mContext;

    public AmazonPushSetup(Context context) {
        this.mContext = context;
    }

    public void register() {
		boolean pushAvailable;
		try {
			// Probing for the class first keeps devices without ADM from failing when ADM is
			// constructed.
			Class.forName("com.amazon.device.messaging.ADM");
			pushAvailable = true;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			pushAvailable = false;
			MCLog.e("PUSH", "ADM is missing");
		}

		if (pushAvailable) {
			try {
				final ADM adm = new ADM(mContext);

				// Registration starts only while no id is held, so repeated calls do not register
				// again.
				if (adm.getRegistrationId() == null) {
					MCLog.v("PUSH", "registering user");
					adm.startRegister();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
				MCLog.e("PUSH", "Missing the permission in the manifest!!!!!!");
			} catch (Exception e) {
				e.printStackTrace();
				MCLog.e("PUSH", "Error initialising ADM");
			}
		}
	}
}
