/*
 * Yields ReaderOptions for Dagger by resolving a PreferenceLoader from its Provider on each get()
 * and passing it to EpubModule.providerReaderOptions; a null result is turned into a
 * NullPointerException.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpubModule_ProviderReaderOptionsFactory implements Factory<ReaderOptions> {
  private final EpubModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public EpubModule_ProviderReaderOptionsFactory(EpubModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  public static EpubModule_ProviderReaderOptionsFactory create(EpubModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new EpubModule_ProviderReaderOptionsFactory(module, preferenceLoaderProvider);
  }

  public static ReaderOptions providerReaderOptions(EpubModule instance,
      PreferenceLoader preferenceLoader) {
    // Both get() and direct callers pass through this check, so neither can receive null
    // ReaderOptions.
    return Preconditions.checkNotNull(instance.providerReaderOptions(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReaderOptions get() {
    // No caching: each call fetches a PreferenceLoader and invokes the module again.
    return providerReaderOptions(module, preferenceLoaderProvider.get());
  }
}
