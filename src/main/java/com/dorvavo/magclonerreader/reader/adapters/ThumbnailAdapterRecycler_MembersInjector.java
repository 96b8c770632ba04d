/*
 * Fills the three injectable fields of a ThumbnailAdapterRecycler from providers. create or the
 * constructor stores one provider per field. injectMembers then asks each provider for a value and
 * hands it to the matching static setter, in a fixed order: loader, path builder, then bookmarks
 * database. The static setters write the field directly and can also be called alone to set a
 * single field without going through the providers.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThumbnailAdapterRecycler_MembersInjector implements MembersInjector<ThumbnailAdapterRecycler> {
  private final Provider<ThumbnailImageLoader> mLoaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  public ThumbnailAdapterRecycler_MembersInjector(Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    // One provider is kept per field; no value is fetched until injectMembers runs, so each
    // injection gets whatever its provider returns at that moment.
    this.mLoaderProvider = mLoaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  public static MembersInjector<ThumbnailAdapterRecycler> create(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new ThumbnailAdapterRecycler_MembersInjector(
        mLoaderProvider, mFilePathBuilderProvider, mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(ThumbnailAdapterRecycler instance) {
    injectMLoader(instance, mLoaderProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
    injectMDBBookmarks(instance, mDBBookmarksProvider.get());
  }

  public static void injectMLoader(ThumbnailAdapterRecycler instance,
      ThumbnailImageLoader mLoader) {
    // Assigns the field directly, so mLoader in ThumbnailAdapterRecycler must be visible to this
    // package rather than private; the same holds for the other two setters.
    instance.mLoader = mLoader;
  }

  public static void injectMFilePathBuilder(ThumbnailAdapterRecycler instance,
      FilePathBuilder mFilePathBuilder) {
    instance.mFilePathBuilder = mFilePathBuilder;
  }

  public static void injectMDBBookmarks(ThumbnailAdapterRecycler instance, DBBookmarks mDBBookmarks) {
    instance.mDBBookmarks = mDBBookmarks;
  }
}
