/*
 * Fills the three dependency fields of an existing PlusAutoDelete. injectMembers takes one value
 * from each provider and passes it to the matching static setter, which assigns the field
 * directly. PlusAutoDelete_Factory.get() calls the same setters in the same order after
 * construction, so both paths set the same fields. Direct assignment compiles only because those
 * fields are visible to this class from the same package.
 */
package com.dorvavo.pocketmagsplus.downloads;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusAutoDelete_MembersInjector implements MembersInjector<PlusAutoDelete> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<FileTools> fileToolsProvider;

  public PlusAutoDelete_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<FileTools> fileToolsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.fileToolsProvider = fileToolsProvider;
  }

  public static MembersInjector<PlusAutoDelete> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PlusLibrary> plusLibraryProvider, Provider<FileTools> fileToolsProvider) {
    return new PlusAutoDelete_MembersInjector(sharedPreferencesProvider, plusLibraryProvider, fileToolsProvider);
  }

  // This overwrites whatever the three fields already hold, so a second call replaces them with
  // new provider results. If a provider throws, the fields after it keep their old values.
  @Override
  public void injectMembers(PlusAutoDelete instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPlusLibrary(instance, plusLibraryProvider.get());
    injectFileTools(instance, fileToolsProvider.get());
  }

  // Stores the argument as given, with no null check.
  public static void injectSharedPreferences(PlusAutoDelete instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPlusLibrary(PlusAutoDelete instance, PlusLibrary plusLibrary) {
    instance.plusLibrary = plusLibrary;
  }

  public static void injectFileTools(PlusAutoDelete instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }
}
