/*
 * Produces FileTools for Dagger from six dependencies, each drawn from a stored Provider: reader
 * preferences, reader requests, gallery image utilities, a FilePathBuilder, a JsonDB and a Gson
 * instance. get() resolves them in that order and delegates to FileModule.provideFileTools through
 * the static method of the same name, which rejects a null result. The static method also serves
 * callers that already have the six values.
 */
package com.dorvavo.base.di.modules;

import com.google.gson.Gson;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideFileToolsFactory implements Factory<FileTools> {
  private final FileModule module;

  private final Provider<ReaderPreferences> readerPreferencesProvider;

  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<GalleryImageUtils> galleryImageUtilsProvider;

  private final Provider<FilePathBuilder> filePathBuilderProvider;

  private final Provider<JsonDB> jsonDBProvider;

  private final Provider<Gson> gsonProvider;

  public FileModule_ProvideFileToolsFactory(FileModule module,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<FilePathBuilder> filePathBuilderProvider, Provider<JsonDB> jsonDBProvider,
      Provider<Gson> gsonProvider) {
    // Stores the module and providers only; none is asked for a value until get(), so constructing
    // this factory triggers no JsonDB or Gson resolution.
    this.module = module;
    this.readerPreferencesProvider = readerPreferencesProvider;
    this.readerRequestsProvider = readerRequestsProvider;
    this.galleryImageUtilsProvider = galleryImageUtilsProvider;
    this.filePathBuilderProvider = filePathBuilderProvider;
    this.jsonDBProvider = jsonDBProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FileModule_ProvideFileToolsFactory create(FileModule module,
      Provider<ReaderPreferences> readerPreferencesProvider,
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<GalleryImageUtils> galleryImageUtilsProvider,
      Provider<FilePathBuilder> filePathBuilderProvider, Provider<JsonDB> jsonDBProvider,
      Provider<Gson> gsonProvider) {
    return new FileModule_ProvideFileToolsFactory(module, readerPreferencesProvider, readerRequestsProvider, galleryImageUtilsProvider, filePathBuilderProvider, jsonDBProvider, gsonProvider);
  }

  public static FileTools provideFileTools(FileModule instance,
      ReaderPreferences readerPreferences, ReaderRequests readerRequests,
      GalleryImageUtils galleryImageUtils, FilePathBuilder filePathBuilder, JsonDB jsonDB,
      Gson gson) {
    // checkNotNull converts a null from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideFileTools(readerPreferences, readerRequests, galleryImageUtils, filePathBuilder, jsonDB, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileTools get() {
    // Each call resolves all six providers again, left to right, and calls the module again. If
    // the JsonDB provider throws, for example, Gson is never requested and no FileTools is built.
    return provideFileTools(module, readerPreferencesProvider.get(), readerRequestsProvider.get(), galleryImageUtilsProvider.get(), filePathBuilderProvider.get(), jsonDBProvider.get(), gsonProvider.get());
  }
}
