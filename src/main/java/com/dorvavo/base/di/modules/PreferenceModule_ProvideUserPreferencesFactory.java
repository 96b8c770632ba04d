/*
 * Dagger factory for UserPreferences, a type from the magclonerbase package that is still built
 * from the reader's PreferenceLoader. get() takes the loader from its provider and calls
 * PreferenceModule.provideUserPreferences via the static helper.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final PreferenceModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public PreferenceModule_ProvideUserPreferencesFactory(PreferenceModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(module, preferenceLoaderProvider.get());
  }

  public static PreferenceModule_ProvideUserPreferencesFactory create(PreferenceModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    // Only stores the module and provider, so the loader is not requested until get().
    return new PreferenceModule_ProvideUserPreferencesFactory(module, preferenceLoaderProvider);
  }

  public static UserPreferences provideUserPreferences(PreferenceModule instance,
      PreferenceLoader preferenceLoader) {
    // A null from the module becomes a NullPointerException with this message, so callers of this
    // helper never receive a null UserPreferences.
    return Preconditions.checkNotNull(instance.provideUserPreferences(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
