/*
 * Supplies the ReaderService that the module's provideAnalyticsService builds from a Retrofit
 * instance, which get() fetches from its provider on each call.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.api.ReaderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideAnalyticsServiceFactory implements Factory<ReaderService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideAnalyticsServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReaderService get() {
    return provideAnalyticsService(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideAnalyticsServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideAnalyticsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that skips the providers: the caller passes the module and the Retrofit
   * directly, and a null from the module ends in a NullPointerException carrying the message
   * below.
   */
  public static ReaderService provideAnalyticsService(NetworkingModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAnalyticsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
