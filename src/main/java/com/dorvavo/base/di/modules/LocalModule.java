/*
 * Provides one HiddenItems per singleton scope, backed by the SharedPreferences that
 * PreferenceLoader returns as its default.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LocalModule {

    @Provides
    @Singleton
    HiddenItems provideArchivedItems(PreferenceLoader preferenceLoader) {
        return new HiddenItems(preferenceLoader.getDefaultSharedPreferences());
    }
}
