/*
 * Supplies an OrientationUtil to Dagger by passing the ReaderPreferences from its provider to
 * ReaderModule.provideOrientationUtil. The provider is not called until get runs.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderModule_ProvideOrientationUtilFactory implements Factory<OrientationUtil> {
  private final ReaderModule module;

  private final Provider<ReaderPreferences> readerPreferencesProvider;

  public ReaderModule_ProvideOrientationUtilFactory(ReaderModule module,
      Provider<ReaderPreferences> readerPreferencesProvider) {
    this.module = module;
    this.readerPreferencesProvider = readerPreferencesProvider;
  }

  @Override
  public OrientationUtil get() {
    // Fetches ReaderPreferences again and calls the module on every call; this factory keeps no
    // instance.
    return provideOrientationUtil(module, readerPreferencesProvider.get());
  }

  public static ReaderModule_ProvideOrientationUtilFactory create(ReaderModule module,
      Provider<ReaderPreferences> readerPreferencesProvider) {
    return new ReaderModule_ProvideOrientationUtilFactory(module, readerPreferencesProvider);
  }

  public static OrientationUtil provideOrientationUtil(ReaderModule instance,
      ReaderPreferences readerPreferences) {
    // Raises a NullPointerException with this message rather than returning null, because the
    // module method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideOrientationUtil(readerPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
