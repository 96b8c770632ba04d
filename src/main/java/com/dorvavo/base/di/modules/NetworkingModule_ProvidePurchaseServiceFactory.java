/*
 * Supplies the PurchaseService by passing a Retrofit, fetched from its provider on every get(), to
 * the module's providePurchaseService. Nothing is cached here.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.api.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvidePurchaseServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    // Each call asks retrofitProvider again, so the Retrofit used is whatever that provider
    // returns at call time.
    return providePurchaseService(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvidePurchaseServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService providePurchaseService(NetworkingModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.providePurchaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
