/*
 * Dagger module that builds the app's analytics objects, each scoped @Singleton so one instance is
 * shared per component. The GoogleAnalytics binding feeds provideAnalyticsSuite, which combines it
 * with a FirebaseAnalytics instance taken from the Application and with the other injected
 * services.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsModule {

    @Provides
    @Singleton
    AnalyticsSuite provideAnalyticsSuite(Application application, AppInfo appInfo, AccountData accountData,
                                         MCPreferences mcPreferences, GoogleAnalytics googleAnalytics,
                                         Resources resources, SharedPreferences sharedPreferences,
                                         AnalyticsEndpoint analyticsEndpoint, RemoteConfigImpl remoteConfig) {
        // FirebaseAnalytics is looked up here rather than injected, so it has no binding of its
        // own in the graph.
        return new AnalyticsSuite(appInfo, accountData, FirebaseAnalytics.getInstance(application), mcPreferences,
                googleAnalytics, resources, sharedPreferences, analyticsEndpoint, remoteConfig);
    }

    @Provides
    @Singleton
    GoogleAnalytics provideGoogleAnalytics(Application application) {
        // The tracker instance is obtained from the Application context, not from any screen's
        // context.
        return GoogleAnalytics.getInstance(application);
    }
}
