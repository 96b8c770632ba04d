/*
 * Builds PlusAutoDelete objects for Dagger. get() first creates a bare instance with the
 * no-argument constructor. It then fills the shared preferences, library and file tools fields
 * through the static setters in PlusAutoDelete_MembersInjector, calling each provider's get() once
 * per object.
 */
package com.dorvavo.pocketmagsplus.downloads;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlusAutoDelete_Factory implements Factory<PlusAutoDelete> {
  // These are held as providers rather than values, so each get() asks them again; whether that
  // returns a shared or a fresh object is decided by the provider.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<FileTools> fileToolsProvider;

  public PlusAutoDelete_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<FileTools> fileToolsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.fileToolsProvider = fileToolsProvider;
  }

  @Override
  public PlusAutoDelete get() {
    // The constructor runs before any field is injected, so code inside it cannot rely on the
    // three fields.
    PlusAutoDelete instance = newInstance();
    PlusAutoDelete_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    PlusAutoDelete_MembersInjector.injectPlusLibrary(instance, plusLibraryProvider.get());
    PlusAutoDelete_MembersInjector.injectFileTools(instance, fileToolsProvider.get());
    return instance;
  }

  public static PlusAutoDelete_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<FileTools> fileToolsProvider) {
    return new PlusAutoDelete_Factory(sharedPreferencesProvider, plusLibraryProvider, fileToolsProvider);
  }

  // This skips injection; the returned object has none of the three fields injected until a caller
  // sets them.
  public static PlusAutoDelete newInstance() {
    return new PlusAutoDelete();
  }
}
