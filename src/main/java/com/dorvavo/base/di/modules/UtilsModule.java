/*
 * Provides one MCHelp per singleton scope, built from the Application, AppInfo, MCPreferences,
 * AccountData and StorageLocation. Every class that injects MCHelp in that component receives this
 * same instance.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UtilsModule {

    @Provides
    @Singleton
    MCHelp provideHelp(Application application, AppInfo appInfo, MCPreferences mcPreferences, AccountData accountData,
                       StorageLocation storageLocation) {
        return new MCHelp(application, appInfo, mcPreferences, accountData, storageLocation);
    }
}
