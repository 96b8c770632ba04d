/*
 * Dagger factory for ReaderPreferences. Each get() takes a PreferenceLoader from its provider and
 * passes it to PreferenceModule.provideReaderPreferences through the static helper. That helper
 * lets the module be called with an already resolved loader, and it turns a null result into a
 * NullPointerException.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideReaderPreferencesFactory implements Factory<ReaderPreferences> {
  private final PreferenceModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public PreferenceModule_ProvideReaderPreferencesFactory(PreferenceModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public ReaderPreferences get() {
    // No ReaderPreferences is cached here, so two get() calls run the module method twice, each
    // with whatever the loader provider returns.
    return provideReaderPreferences(module, preferenceLoaderProvider.get());
  }

  public static PreferenceModule_ProvideReaderPreferencesFactory create(PreferenceModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new PreferenceModule_ProvideReaderPreferencesFactory(module, preferenceLoaderProvider);
  }

  public static ReaderPreferences provideReaderPreferences(PreferenceModule instance,
      PreferenceLoader preferenceLoader) {
    return Preconditions.checkNotNull(instance.provideReaderPreferences(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
