/*
 * Assembles a GalleryImageUtils from three dependencies, a StorageLocation, a BinToBitmap and an
 * OkHttpClient, each taken from its own provider when get() is called. The static
 * provideGalleryImageUtils does the same job for callers that already hold the values, and it is
 * where a null result from ImageLoaderModule is rejected.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderModule_ProvideGalleryImageUtilsFactory implements Factory<GalleryImageUtils> {
  private final ImageLoaderModule module;

  private final Provider<StorageLocation> storageLocationProvider;

  private final Provider<BinToBitmap> binToBitmapProvider;

  /**
   * The OkHttpClient comes from the graph like any other dependency, so its configuration is
   * decided wherever that provider is bound, not here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageLoaderModule_ProvideGalleryImageUtilsFactory(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider,
      Provider<BinToBitmap> binToBitmapProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.storageLocationProvider = storageLocationProvider;
    this.binToBitmapProvider = binToBitmapProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GalleryImageUtils get() {
    // Providers are queried in argument order, StorageLocation, then BinToBitmap, then
    // OkHttpClient, on every call, and the module method also runs once per call.
    return provideGalleryImageUtils(module, storageLocationProvider.get(), binToBitmapProvider.get(), okHttpClientProvider.get());
  }

  public static ImageLoaderModule_ProvideGalleryImageUtilsFactory create(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider,
      Provider<BinToBitmap> binToBitmapProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderModule_ProvideGalleryImageUtilsFactory(module, storageLocationProvider, binToBitmapProvider, okHttpClientProvider);
  }

  public static GalleryImageUtils provideGalleryImageUtils(ImageLoaderModule instance,
      StorageLocation storageLocation, BinToBitmap binToBitmap, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideGalleryImageUtils(storageLocation, binToBitmap, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
