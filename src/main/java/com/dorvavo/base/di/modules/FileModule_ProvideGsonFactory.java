/*
 * Dagger Factory for Gson. The binding is unscoped and the module builds a new Gson per call, so
 * each get() yields a separate instance.
 */
package com.dorvavo.base.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileModule_ProvideGsonFactory implements Factory<Gson> {
  private final FileModule module;

  public FileModule_ProvideGsonFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static FileModule_ProvideGsonFactory create(FileModule module) {
    return new FileModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(FileModule instance) {
    // A null Gson from the module fails with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
