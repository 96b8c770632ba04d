/*
 * Supplies an OkHttpClient.Builder by asking the NetworkingModule it holds for one on each get().
 * The static provideOkHttpBuilder lets the same call be made without a factory instance.
 */
package com.dorvavo.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkingModule module;

  public NetworkingModule_ProvideOkHttpBuilderFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static NetworkingModule_ProvideOkHttpBuilderFactory create(NetworkingModule module) {
    return new NetworkingModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkingModule instance) {
    // A null builder from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
