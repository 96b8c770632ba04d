/*
 * Supplies ImageLoaderStatic by combining a VolleyCache and an MCImageLoader, both read from
 * providers at get() time and passed to ImageLoaderModule.provideImageLoaderStatic.
 * ImageLoaderModule_ProvideMCImageLoaderFactory also takes a VolleyCache, so whether both inputs
 * see the same cache depends on that binding's scope.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideImageLoaderStaticFactory implements Factory<ImageLoaderStatic> {
  private final ImageLoaderModule module;

  private final Provider<VolleyCache> volleyCacheProvider;

  private final Provider<MCImageLoader> mcImageLoaderProvider;

  public ImageLoaderModule_ProvideImageLoaderStaticFactory(ImageLoaderModule module,
      Provider<VolleyCache> volleyCacheProvider, Provider<MCImageLoader> mcImageLoaderProvider) {
    this.module = module;
    this.volleyCacheProvider = volleyCacheProvider;
    this.mcImageLoaderProvider = mcImageLoaderProvider;
  }

  @Override
  public ImageLoaderStatic get() {
    // VolleyCache is resolved before MCImageLoader because of argument order, and the module
    // method runs on every call.
    return provideImageLoaderStatic(module, volleyCacheProvider.get(), mcImageLoaderProvider.get());
  }

  public static ImageLoaderModule_ProvideImageLoaderStaticFactory create(ImageLoaderModule module,
      Provider<VolleyCache> volleyCacheProvider, Provider<MCImageLoader> mcImageLoaderProvider) {
    return new ImageLoaderModule_ProvideImageLoaderStaticFactory(module, volleyCacheProvider, mcImageLoaderProvider);
  }

  public static ImageLoaderStatic provideImageLoaderStatic(ImageLoaderModule instance,
      VolleyCache volleyCache, MCImageLoader mcImageLoader) {
    // A null result throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideImageLoaderStatic(volleyCache, mcImageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
