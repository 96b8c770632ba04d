/*
 * Dagger factory for PreferenceLoader, the type that the MCPreferences, ReaderPreferences and
 * UserPreferences factories take as input. get() fetches the Application from its provider and
 * hands it to PreferenceModule.providePreferenceLoader, and the static helper refuses a null
 * result.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferenceLoaderFactory implements Factory<PreferenceLoader> {
  private final PreferenceModule module;

  private final Provider<Application> applicationProvider;

  public PreferenceModule_ProvidePreferenceLoaderFactory(PreferenceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceLoader get() {
    // Resolves the Application and invokes the module on every call, because this class keeps no
    // loader.
    return providePreferenceLoader(module, applicationProvider.get());
  }

  public static PreferenceModule_ProvidePreferenceLoaderFactory create(PreferenceModule module,
      Provider<Application> applicationProvider) {
    return new PreferenceModule_ProvidePreferenceLoaderFactory(module, applicationProvider);
  }

  public static PreferenceLoader providePreferenceLoader(PreferenceModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePreferenceLoader(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
