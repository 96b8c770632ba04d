/*
 * Builds an AnalyticsEndpoint for injection by pulling an OkHttpClient.Builder from its provider
 * and passing it to the module's provideAnalyticsEndpoint. get() does this afresh on every call
 * and keeps nothing between calls.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideAnalyticsEndpointFactory implements Factory<AnalyticsEndpoint> {
  private final NetworkingModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public NetworkingModule_ProvideAnalyticsEndpointFactory(NetworkingModule module,
      Provider<OkHttpClient.Builder> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AnalyticsEndpoint get() {
    return provideAnalyticsEndpoint(module, clientProvider.get());
  }

  public static NetworkingModule_ProvideAnalyticsEndpointFactory create(NetworkingModule module,
      Provider<OkHttpClient.Builder> clientProvider) {
    return new NetworkingModule_ProvideAnalyticsEndpointFactory(module, clientProvider);
  }

  public static AnalyticsEndpoint provideAnalyticsEndpoint(NetworkingModule instance,
      OkHttpClient.Builder client) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no caller of get() or of this static method ever receives a null endpoint.
    return Preconditions.checkNotNull(instance.provideAnalyticsEndpoint(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
