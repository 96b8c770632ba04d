/*
 * Supplies a Pricing to Dagger by passing the PreferenceLoader from its provider to
 * StoreModule.providePricing, and resolves it only when get is called.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvidePricingFactory implements Factory<Pricing> {
  private final StoreModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public StoreModule_ProvidePricingFactory(StoreModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public Pricing get() {
    // Each call makes a new provider lookup and a new module call.
    return providePricing(module, preferenceLoaderProvider.get());
  }

  public static StoreModule_ProvidePricingFactory create(StoreModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new StoreModule_ProvidePricingFactory(module, preferenceLoaderProvider);
  }

  public static Pricing providePricing(StoreModule instance, PreferenceLoader preferenceLoader) {
    // Throws a NullPointerException with this message if the module yields null, so a returned
    // Pricing is never null.
    return Preconditions.checkNotNull(instance.providePricing(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
