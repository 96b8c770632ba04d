/*
 * Dagger factory for MCPreferences. get() obtains a PreferenceLoader from its provider and passes
 * it to PreferenceModule.provideMCPreferences via the static helper, which rejects null. The
 * ReaderPreferences and UserPreferences factories in this package take the same loader type, each
 * through its own provider.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideMCPreferencesFactory implements Factory<MCPreferences> {
  private final PreferenceModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public PreferenceModule_ProvideMCPreferencesFactory(PreferenceModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public MCPreferences get() {
    // Resolves the loader and calls the module on every invocation, because no MCPreferences is
    // cached in this class.
    return provideMCPreferences(module, preferenceLoaderProvider.get());
  }

  public static PreferenceModule_ProvideMCPreferencesFactory create(PreferenceModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new PreferenceModule_ProvideMCPreferencesFactory(module, preferenceLoaderProvider);
  }

  public static MCPreferences provideMCPreferences(PreferenceModule instance,
      PreferenceLoader preferenceLoader) {
    // Fails with a NullPointerException and this message if the module returns null, so a null
    // never reaches the caller through this path.
    return Preconditions.checkNotNull(instance.provideMCPreferences(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
