/*
 * Supplies the in-memory LruCache of String keys to Bitmap values; any configuration of the cache
 * is left to ImageLoaderModule.provideLruCache, which receives the Application from its provider.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The parameterized type LruCache<String, Bitmap> is the binding key, so injection sites must ask
 * for exactly that type.
 */
public final class ImageLoaderModule_ProvideLruCacheFactory implements Factory<LruCache<String, Bitmap>> {
  private final ImageLoaderModule module;

  private final Provider<Application> applicationProvider;

  public ImageLoaderModule_ProvideLruCacheFactory(ImageLoaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LruCache<String, Bitmap> get() {
    return provideLruCache(module, applicationProvider.get());
  }

  public static ImageLoaderModule_ProvideLruCacheFactory create(ImageLoaderModule module,
      Provider<Application> applicationProvider) {
    return new ImageLoaderModule_ProvideLruCacheFactory(module, applicationProvider);
  }

  public static LruCache<String, Bitmap> provideLruCache(ImageLoaderModule instance,
      Application application) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.provideLruCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
