/*
 * Provides one PmShare per singleton scope, built from the Application, AppInfo and
 * StorageLocation, so every class that injects PmShare in that component shares the same instance.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.PmShare;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ShareModule {

    @Provides
    @Singleton
    PmShare provideShare(Application application, AppInfo appInfo, StorageLocation storageLocation) {
        return new PmShare(application, appInfo, storageLocation);
    }
}
