/*
 * Handles Amazon Device Messaging callbacks. Incoming messages go to PushNotification, and each
 * registration id is uploaded through AppRequests and saved in MCPreferences only after the server
 * answers successfully. The three injected fields are filled in onCreate from the application
 * component, so every callback relies on onCreate having run first. The nested Receiver routes ADM
 * intents to this handler.
 */
package com.dorvavo.magclonerbase.push.amazon;

import android.content.Intent;
import android.util.Log;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.amazon.device.messaging.ADMMessageReceiver;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class MyADMMessageHandler extends ADMMessageHandlerBase {
  private static final String TAG = "MyADMMessageHandler";

  @Inject MCPreferences mPreferences;
  @Inject AppRequests mAppRequests;
  @Inject PushNotification mPushNotification;

  public static class Receiver extends ADMMessageReceiver {

    /**
     * Tells the system which handler should respond to the intent.
     */
    public Receiver() {
      // Passing this handler class is what ties the intents delivered to this receiver to
      // MyADMMessageHandler.
      super(MyADMMessageHandler.class);
    }
  }

  /**
   * Constructs a new ADMMessageHandlerBase with the provided name.
   *
   * @param className the name of the ADMMessageHandlerBase.
   */
  public MyADMMessageHandler(String className) {
    super(className);
  }

  /**
   * The system creates services through a no-argument constructor, so this one supplies the class
   * name itself.
   */
  public MyADMMessageHandler() {
    super(MyADMMessageHandler.class.getName());
  }

  private void inject() {
    ((BaseApplication) getApplication()).getAppComponent().inject(this);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Injection must finish here, before any callback reads the injected fields.
    inject();
  }

  @Override protected void onMessage(final Intent intent) {
    MCLog.v(TAG, "Message recieved");
    mPushNotification.pushNewIssueNotification(intent);
  }

  @Override protected void onRegistered(final String registrationId) {
    // Send the registration ID to the server.
    MCLog.v(TAG, "RegistrationID: " + registrationId);
    sendRegistrationId(registrationId);
  }

  private void sendRegistrationId(final String registrationId) {
    mAppRequests.setPushNotificationId(registrationId,
        new Response.Listener<BaseJsonResponse>() {
          @Override
          public void onResponse(final BaseJsonResponse jsonResponse) {
            // Saving only on success leaves the stored id unchanged when the upload fails.
            mPreferences.setRegistrationId(registrationId);
          }
        }, new Response.ErrorListener() {
          // Errors are dropped here, and this code does not resend a failed upload.
          @Override public void onErrorResponse(final VolleyError error) {
          }
        });
  }

  @Override protected void onRegistrationError(final String string) {
    Log.e(TAG, string);
  }

  @Override protected void onUnregistered(final String registrationId) {
    sendRegistrationId(registrationId);
  }

}
