/*
 * Sets the injected loader and file path builder on a CustomThumbnailAdapterRecycler under
 * Dagger's MembersInjector contract. Every injectMembers call takes a value from each provider,
 * the loader first and then the path builder. The static methods assign one field each and skip
 * the providers.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomThumbnailAdapterRecycler_MembersInjector implements MembersInjector<CustomThumbnailAdapterRecycler> {
  private final Provider<ThumbnailImageLoader> mLoaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public CustomThumbnailAdapterRecycler_MembersInjector(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<CustomThumbnailAdapterRecycler> create(
      Provider<ThumbnailImageLoader> mLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new CustomThumbnailAdapterRecycler_MembersInjector(mLoaderProvider, mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(CustomThumbnailAdapterRecycler instance) {
    injectMLoader(instance, mLoaderProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
  }

  public static void injectMLoader(CustomThumbnailAdapterRecycler instance,
      ThumbnailImageLoader mLoader) {
    // This direct field write needs the adapter's fields to stay non-private and visible from this
    // package.
    instance.mLoader = mLoader;
  }

  public static void injectMFilePathBuilder(CustomThumbnailAdapterRecycler instance,
      FilePathBuilder mFilePathBuilder) {
    instance.mFilePathBuilder = mFilePathBuilder;
  }
}
