/*
 * Dagger Factory for ExternalStorage that calls the FileModule on every get(). The module itself
 * does no caching, so the singleton scope depends on a memoising provider wrapping this factory.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideExternalStorageFactory implements Factory<ExternalStorage> {
  private final FileModule module;

  public FileModule_ProvideExternalStorageFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public ExternalStorage get() {
    return provideExternalStorage(module);
  }

  public static FileModule_ProvideExternalStorageFactory create(FileModule module) {
    return new FileModule_ProvideExternalStorageFactory(module);
  }

  public static ExternalStorage provideExternalStorage(FileModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideExternalStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
