/*
 * Provides the two push setup helpers as singletons. AmazonPushSetup needs only the Application.
 * GooglePushSetup also gets AppRequests and MCPreferences.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PushModule {

    @Provides
    @Singleton
    AmazonPushSetup provideAmazonPushSetup(Application application) {
        return new AmazonPushSetup(application);
    }

    @Provides
    @Singleton
    GooglePushSetup provideGooglePushSetup(Application application, AppRequests appRequests,
                                           MCPreferences mcPreferences) {
        // The GoogleCloudMessaging instance is fetched here, once per singleton scope, and passed
        // in along with the other dependencies.
        return new GooglePushSetup(application, appRequests, mcPreferences,
                GoogleCloudMessaging.getInstance(application));
    }
}
