/*
 * Supplies StorageLocation for Dagger: get() resolves an Application, MCPreferences and
 * ExternalStorage from their Providers and passes them to FileModule.provideStorageLocation, which
 * decides the result. The static provideStorageLocation wraps that call for both get() and direct
 * callers and rejects null.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideStorageLocationFactory implements Factory<StorageLocation> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<MCPreferences> mcPreferencesProvider;

  private final Provider<ExternalStorage> externalStorageProvider;

  public FileModule_ProvideStorageLocationFactory(FileModule module,
      Provider<Application> applicationProvider,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<ExternalStorage> externalStorageProvider) {
    // Only keeps references; no provider is resolved here, and a null provider goes unnoticed
    // until get() dereferences it.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mcPreferencesProvider = mcPreferencesProvider;
    this.externalStorageProvider = externalStorageProvider;
  }

  public static FileModule_ProvideStorageLocationFactory create(FileModule module,
      Provider<Application> applicationProvider,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<ExternalStorage> externalStorageProvider) {
    return new FileModule_ProvideStorageLocationFactory(module, applicationProvider, mcPreferencesProvider, externalStorageProvider);
  }

  public static StorageLocation provideStorageLocation(FileModule instance,
      Application application, MCPreferences mcPreferences,
      ExternalStorage externalStorage) {
    // checkNotNull throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideStorageLocation(application, mcPreferences, externalStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorageLocation get() {
    // Resolution happens afresh on every call, Application first and ExternalStorage last, so each
    // get() re-asks the module with current provider values.
    return provideStorageLocation(module, applicationProvider.get(), mcPreferencesProvider.get(), externalStorageProvider.get());
  }
}
