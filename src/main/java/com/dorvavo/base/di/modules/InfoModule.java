/*
 * Declares how AppInfo, DeviceInfo and ServerAppInfo are built, each as a single instance within
 * the component's singleton scope. AppInfo and DeviceInfo are built from the Application, and
 * DeviceInfo also gets the ActivityManager.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;
import android.app.Application;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class InfoModule {

    @Provides
    @Singleton
    AppInfo provideAppInfo(Application application) {
        return new AppInfo(application);
    }

    @Provides
    @Singleton
    DeviceInfo provideDeviceInfo(Application application, ActivityManager activityManager) {
        return new DeviceInfo(application, activityManager);
    }

    @Provides
    @Singleton
    ServerAppInfo provideServerAppInfo(PreferenceLoader preferenceLoader) {
        // ServerAppInfo reads a preferences file chosen by the name ServerAppInfo.PARAM_PREFS, not
        // the default preferences that the other modules here pass on.
        return new ServerAppInfo(preferenceLoader.getSharedPreferences(ServerAppInfo.PARAM_PREFS));
    }
}
