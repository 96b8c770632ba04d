/*
 * Turns an OkHttpClient.Builder, fetched from its provider on each get(), into the OkHttpClient
 * returned by the module's provideOkHttpClient. No client is kept between calls.
 */
package com.dorvavo.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(NetworkingModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder comes from the provider at call time, so whatever configuration it holds at that
    // moment is what the module sees.
    return provideOkHttpClient(module, builderProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(NetworkingModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkingModule instance,
      OkHttpClient.Builder builder) {
    // Rejects a null client with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
