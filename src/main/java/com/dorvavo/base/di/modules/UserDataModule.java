/*
 * Provides a single AccountData built from the default SharedPreferences and ServerAppInfo, which
 * reads its own named preferences file, so both sources reach the account object together.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserDataModule {

    @Provides
    @Singleton
    AccountData provideAccountData(PreferenceLoader preferenceLoader, ServerAppInfo serverAppInfo) {
        return new AccountData(preferenceLoader.getDefaultSharedPreferences(), serverAppInfo);
    }
}
