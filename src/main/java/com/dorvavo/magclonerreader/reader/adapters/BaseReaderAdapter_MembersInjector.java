/*
 * Fills the two injected fields of a BaseReaderAdapter, the thumbnail image loader and the file
 * path builder, under Dagger's MembersInjector contract. The providers are kept from construction,
 * and each injectMembers call asks both of them for a value. The static inject methods write a
 * single field directly and can be used without an injector instance, given a value the caller
 * already holds.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import com.dorvavo.magclonerreader.utils.FilePathBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseReaderAdapter_MembersInjector implements MembersInjector<BaseReaderAdapter> {
  private final Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider;

  private final Provider<FilePathBuilder> mFilePathBuilderProvider;

  public BaseReaderAdapter_MembersInjector(
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    this.mThumbnailImageLoaderProvider = mThumbnailImageLoaderProvider;
    this.mFilePathBuilderProvider = mFilePathBuilderProvider;
  }

  public static MembersInjector<BaseReaderAdapter> create(
      Provider<ThumbnailImageLoader> mThumbnailImageLoaderProvider,
      Provider<FilePathBuilder> mFilePathBuilderProvider) {
    return new BaseReaderAdapter_MembersInjector(mThumbnailImageLoaderProvider, mFilePathBuilderProvider);
  }

  @Override
  public void injectMembers(BaseReaderAdapter instance) {
    // The loader is set before the path builder, and neither value is checked for null here.
    injectMThumbnailImageLoader(instance, mThumbnailImageLoaderProvider.get());
    injectMFilePathBuilder(instance, mFilePathBuilderProvider.get());
  }

  public static void injectMThumbnailImageLoader(BaseReaderAdapter instance,
      ThumbnailImageLoader mThumbnailImageLoader) {
    instance.mThumbnailImageLoader = mThumbnailImageLoader;
  }

  public static void injectMFilePathBuilder(BaseReaderAdapter instance,
      FilePathBuilder mFilePathBuilder) {
    instance.mFilePathBuilder = mFilePathBuilder;
  }
}
