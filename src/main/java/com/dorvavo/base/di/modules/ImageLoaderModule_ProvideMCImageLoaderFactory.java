/*
 * Builds the MCImageLoader from a Volley RequestQueue and a VolleyCache, taken from providers each
 * time get() runs and passed to ImageLoaderModule.provideMCImageLoader. Its result is the type
 * that ImageLoaderModule_ProvideImageLoaderStaticFactory asks for through its own provider.
 */
package com.dorvavo.base.di.modules;

import com.android.volley.RequestQueue;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideMCImageLoaderFactory implements Factory<MCImageLoader> {
  private final ImageLoaderModule module;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<VolleyCache> volleyCacheProvider;

  public ImageLoaderModule_ProvideMCImageLoaderFactory(ImageLoaderModule module,
      Provider<RequestQueue> requestQueueProvider, Provider<VolleyCache> volleyCacheProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.volleyCacheProvider = volleyCacheProvider;
  }

  @Override
  public MCImageLoader get() {
    // RequestQueue is resolved before VolleyCache; if the first provider throws, the cache is
    // never requested.
    return provideMCImageLoader(module, requestQueueProvider.get(), volleyCacheProvider.get());
  }

  public static ImageLoaderModule_ProvideMCImageLoaderFactory create(ImageLoaderModule module,
      Provider<RequestQueue> requestQueueProvider, Provider<VolleyCache> volleyCacheProvider) {
    return new ImageLoaderModule_ProvideMCImageLoaderFactory(module, requestQueueProvider, volleyCacheProvider);
  }

  public static MCImageLoader provideMCImageLoader(ImageLoaderModule instance,
      RequestQueue requestQueue, VolleyCache volleyCache) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMCImageLoader(requestQueue, volleyCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
