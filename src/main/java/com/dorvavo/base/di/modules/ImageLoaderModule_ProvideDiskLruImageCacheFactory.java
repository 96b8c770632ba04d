/*
 * Produces the DiskLruImageCache for the graph: get() resolves an Application and a
 * StorageLocation from their providers and passes both to
 * ImageLoaderModule.provideDiskLruImageCache. create() only stores the three references, and
 * nothing is resolved until get() runs.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideDiskLruImageCacheFactory implements Factory<DiskLruImageCache> {
  private final ImageLoaderModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  public ImageLoaderModule_ProvideDiskLruImageCacheFactory(ImageLoaderModule module,
      Provider<Application> applicationProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public DiskLruImageCache get() {
    // Java evaluates arguments left to right, so the Application provider is asked before the
    // StorageLocation provider; if the second throws, the first has already been resolved and the
    // module method is never called.
    return provideDiskLruImageCache(module, applicationProvider.get(), storageLocationProvider.get());
  }

  public static ImageLoaderModule_ProvideDiskLruImageCacheFactory create(ImageLoaderModule module,
      Provider<Application> applicationProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new ImageLoaderModule_ProvideDiskLruImageCacheFactory(module, applicationProvider, storageLocationProvider);
  }

  public static DiskLruImageCache provideDiskLruImageCache(ImageLoaderModule instance,
      Application application, StorageLocation storageLocation) {
    // Checked for null, so a module that returns null fails here with a NullPointerException
    // instead of at the point of use.
    return Preconditions.checkNotNull(instance.provideDiskLruImageCache(application, storageLocation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
