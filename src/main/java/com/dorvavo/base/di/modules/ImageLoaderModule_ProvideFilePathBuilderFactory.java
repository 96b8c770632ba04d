/*
 * Provides a FilePathBuilder built from a StorageLocation: get() fetches the location from its
 * provider and delegates to ImageLoaderModule.provideFilePathBuilder.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideFilePathBuilderFactory implements Factory<FilePathBuilder> {
  private final ImageLoaderModule module;

  /**
   * Held as a Provider rather than a value, so the StorageLocation is looked up only when get() is
   * called, not when the factory is created.
   */
  private final Provider<StorageLocation> storageLocationProvider;

  public ImageLoaderModule_ProvideFilePathBuilderFactory(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public FilePathBuilder get() {
    return provideFilePathBuilder(module, storageLocationProvider.get());
  }

  public static ImageLoaderModule_ProvideFilePathBuilderFactory create(ImageLoaderModule module,
      Provider<StorageLocation> storageLocationProvider) {
    return new ImageLoaderModule_ProvideFilePathBuilderFactory(module, storageLocationProvider);
  }

  public static FilePathBuilder provideFilePathBuilder(ImageLoaderModule instance,
      StorageLocation storageLocation) {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideFilePathBuilder(storageLocation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
