/*
 * Creates Volley's RequestQueue for Dagger. get() fetches the Application and an OkHttpClient from
 * their providers and passes both to VolleyModule.provideRequestQueue, whose result must be
 * non-null.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VolleyModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final VolleyModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VolleyModule_ProvideRequestQueueFactory(
      VolleyModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RequestQueue get() {
    // The client comes from its own provider, so the OkHttpClient behind the queue is decided by
    // that binding and not by this factory.
    return provideRequestQueue(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static VolleyModule_ProvideRequestQueueFactory create(
      VolleyModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new VolleyModule_ProvideRequestQueueFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static RequestQueue provideRequestQueue(VolleyModule instance, Application application,
      OkHttpClient okHttpClient) {
    // A null queue from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRequestQueue(application, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
