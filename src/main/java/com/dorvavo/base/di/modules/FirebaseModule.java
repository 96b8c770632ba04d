/*
 * Dagger module that provides the single RemoteConfigImpl. AppInfo decides whether it wraps the
 * FirebaseRemoteConfig instance or receives null in its place, and the same AppInfo is passed
 * along too.
 */
package com.dorvavo.base.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FirebaseModule {

    @Provides
    @Singleton
    RemoteConfigImpl provideRemoteConfig(AppInfo appInfo) {
        // Firebase is only initialised in the Pocketmags app
        return new RemoteConfigImpl(appInfo.isPocketmagsApp() ? FirebaseRemoteConfig.getInstance() : null, appInfo);
    }
}
