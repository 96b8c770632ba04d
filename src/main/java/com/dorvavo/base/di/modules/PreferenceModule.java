/*
 * Wires the preference stores. PreferenceLoader is built once from the Application, and
 * MCPreferences and ReaderPreferences are each built once on top of its default SharedPreferences.
 * UserPreferences receives the loader itself.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferenceModule {

    @Provides
    @Singleton
    MCPreferences provideMCPreferences(PreferenceLoader preferenceLoader) {
        return new MCPreferences(preferenceLoader.getDefaultSharedPreferences());
    }

    @Provides
    @Singleton
    PreferenceLoader providePreferenceLoader(Application application) {
        return new PreferenceLoader(application);
    }

    @Provides
    @Singleton
    ReaderPreferences provideReaderPreferences(PreferenceLoader preferenceLoader) {
        return new ReaderPreferences(preferenceLoader.getDefaultSharedPreferences());
    }

    @Provides
    UserPreferences provideUserPreferences(PreferenceLoader preferenceLoader) {
        return new UserPreferences(preferenceLoader);
    }
}
