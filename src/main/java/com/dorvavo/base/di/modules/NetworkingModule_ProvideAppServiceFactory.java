/*
 * Supplies the AppService by fetching a Retrofit from its provider and passing it to the module's
 * provideAppService, repeating both steps each time get() is called.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.api.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideAppServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideAppServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideAppServiceFactory(module, retrofitProvider);
  }

  public static AppService provideAppService(NetworkingModule instance, Retrofit retrofit) {
    // A null return from the module raises a NullPointerException with this message instead of
    // reaching the code that injects AppService.
    return Preconditions.checkNotNull(instance.provideAppService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
