/*
 * Receives Firebase Cloud Messaging messages but only passes each to the base service, so nothing
 * is shown or stored.
 */
package com.dorvavo.magclonerbase.push.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PmFirebaseMessaging extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
