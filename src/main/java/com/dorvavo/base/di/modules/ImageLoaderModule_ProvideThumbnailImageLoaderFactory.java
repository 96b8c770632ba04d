/*
 * Creates the ThumbnailImageLoader from a ThumbnailCache, a BinToBitmap and Android Resources,
 * fetched from providers at get() time in that order and handed to
 * ImageLoaderModule.provideThumbnailImageLoader. ThumbnailCache is the type produced by
 * ImageLoaderModule_ProvideThumbnailCacheFactory, and BinToBitmap is also taken by the gallery
 * utilities factory, so both loaders depend on whatever BinToBitmap binding the graph holds.
 */
package com.dorvavo.base.di.modules;

import android.content.res.Resources;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideThumbnailImageLoaderFactory implements Factory<ThumbnailImageLoader> {
  private final ImageLoaderModule module;

  private final Provider<ThumbnailCache> thumbnailCacheProvider;

  private final Provider<BinToBitmap> binToBitmapProvider;

  /**
   * Resources is injected directly instead of being read from the Application, so the graph must
   * hold a separate Resources binding.
   */
  private final Provider<Resources> resourcesProvider;

  public ImageLoaderModule_ProvideThumbnailImageLoaderFactory(ImageLoaderModule module,
      Provider<ThumbnailCache> thumbnailCacheProvider,
      Provider<BinToBitmap> binToBitmapProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.thumbnailCacheProvider = thumbnailCacheProvider;
    this.binToBitmapProvider = binToBitmapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ThumbnailImageLoader get() {
    return provideThumbnailImageLoader(module, thumbnailCacheProvider.get(), binToBitmapProvider.get(), resourcesProvider.get());
  }

  public static ImageLoaderModule_ProvideThumbnailImageLoaderFactory create(
      ImageLoaderModule module, Provider<ThumbnailCache> thumbnailCacheProvider,
      Provider<BinToBitmap> binToBitmapProvider, Provider<Resources> resourcesProvider) {
    return new ImageLoaderModule_ProvideThumbnailImageLoaderFactory(module, thumbnailCacheProvider, binToBitmapProvider, resourcesProvider);
  }

  public static ThumbnailImageLoader provideThumbnailImageLoader(ImageLoaderModule instance,
      ThumbnailCache thumbnailCache, BinToBitmap binToBitmap, Resources resources) {
    // A null result throws NullPointerException before it can reach the injection site.
    return Preconditions.checkNotNull(instance.provideThumbnailImageLoader(thumbnailCache, binToBitmap, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
