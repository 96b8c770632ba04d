/*
 * Supplies ThumbnailCache by passing the Application, here named context, from its provider to
 * ImageLoaderModule.provideThumbnailCache.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideThumbnailCacheFactory implements Factory<ThumbnailCache> {
  private final ImageLoaderModule module;

  /**
   * Typed as Provider<Application> although named context, so only the Application binding can
   * satisfy it, not an arbitrary Context.
   */
  private final Provider<Application> contextProvider;

  public ImageLoaderModule_ProvideThumbnailCacheFactory(ImageLoaderModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailCache get() {
    // The Application is resolved again on each call before the module method runs.
    return provideThumbnailCache(module, contextProvider.get());
  }

  public static ImageLoaderModule_ProvideThumbnailCacheFactory create(ImageLoaderModule module,
      Provider<Application> contextProvider) {
    return new ImageLoaderModule_ProvideThumbnailCacheFactory(module, contextProvider);
  }

  public static ThumbnailCache provideThumbnailCache(ImageLoaderModule instance,
      Application context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideThumbnailCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
