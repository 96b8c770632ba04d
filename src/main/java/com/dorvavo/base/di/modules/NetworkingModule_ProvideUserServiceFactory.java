/*
 * Dagger factory for the UserService binding. get() fetches a Retrofit from its provider and
 * passes it to NetworkingModule.provideUserService through the static helper, which refuses a null
 * result. No UserService is kept here, so each get() calls the module again.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final NetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideUserServiceFactory(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(module, retrofitProvider.get());
  }

  public static NetworkingModule_ProvideUserServiceFactory create(NetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(NetworkingModule instance, Retrofit retrofit) {
    // A null return from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
