/*
 * Supplies the IssueTitleService by handing a freshly fetched Retrofit to the module's
 * provideIssueTitleService, and each get() repeats both the fetch and the module call.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.api.IssueTitleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideIssueTitleServiceFactory implements Factory<IssueTitleService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and the provider; neither is called until get() runs.
   */
  public NetworkingModule_ProvideIssueTitleServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IssueTitleService get() {
    return provideIssueTitleService(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideIssueTitleServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideIssueTitleServiceFactory(module, retrofitProvider);
  }

  public static IssueTitleService provideIssueTitleService(NetworkingModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIssueTitleService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
