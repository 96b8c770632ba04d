/*
 * Builds a VolleyCache from an in-memory LruCache of bitmaps keyed by string and a
 * DiskLruImageCache. The factory holds the module and two providers. Each get() takes one value
 * from each provider and passes both to the module's provideVolleyCache, and the static method
 * checks that result for null.
 */
package com.dorvavo.base.di.modules;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideVolleyCacheFactory implements Factory<VolleyCache> {
  private final ImageLoaderModule module;

  private final Provider<LruCache<String, Bitmap>> lruCacheProvider;

  private final Provider<DiskLruImageCache> diskLruImageCacheProvider;

  public ImageLoaderModule_ProvideVolleyCacheFactory(ImageLoaderModule module,
      Provider<LruCache<String, Bitmap>> lruCacheProvider,
      Provider<DiskLruImageCache> diskLruImageCacheProvider) {
    this.module = module;
    this.lruCacheProvider = lruCacheProvider;
    this.diskLruImageCacheProvider = diskLruImageCacheProvider;
  }

  @Override
  public VolleyCache get() {
    // The providers are queried on every call, left to right, so whether the two caches are shared
    // between VolleyCache instances depends on how those providers are scoped.
    return provideVolleyCache(module, lruCacheProvider.get(), diskLruImageCacheProvider.get());
  }

  public static ImageLoaderModule_ProvideVolleyCacheFactory create(ImageLoaderModule module,
      Provider<LruCache<String, Bitmap>> lruCacheProvider,
      Provider<DiskLruImageCache> diskLruImageCacheProvider) {
    return new ImageLoaderModule_ProvideVolleyCacheFactory(module, lruCacheProvider, diskLruImageCacheProvider);
  }

  public static VolleyCache provideVolleyCache(ImageLoaderModule instance,
      LruCache<String, Bitmap> lruCache, DiskLruImageCache diskLruImageCache) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideVolleyCache(lruCache, diskLruImageCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
