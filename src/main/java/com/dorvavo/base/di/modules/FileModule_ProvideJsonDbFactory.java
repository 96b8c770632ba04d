/*
 * Builds JsonDB values for Dagger by passing the Application from its Provider to
 * FileModule.provideJsonDb each time get() is called, refusing a null result.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.databases.json.JsonDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideJsonDbFactory implements Factory<JsonDB> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvideJsonDbFactory(FileModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static FileModule_ProvideJsonDbFactory create(FileModule module,
      Provider<Application> applicationProvider) {
    return new FileModule_ProvideJsonDbFactory(module, applicationProvider);
  }

  public static JsonDB provideJsonDb(FileModule instance, Application application) {
    // A null return from the module surfaces as a NullPointerException with this message rather
    // than as a null JsonDB.
    return Preconditions.checkNotNull(instance.provideJsonDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JsonDB get() {
    // The Application is fetched on every call and the module is consulted again; this class does
    // not keep the JsonDB it returns.
    return provideJsonDb(module, applicationProvider.get());
  }
}
