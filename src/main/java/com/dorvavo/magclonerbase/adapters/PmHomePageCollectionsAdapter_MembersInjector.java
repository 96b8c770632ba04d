/*
 * Dagger members injector that gives a PmHomePageCollectionsAdapter its image loader. Each
 * injectMembers call reads one ImageLoaderStatic from the stored provider and writes it into the
 * adapter's mImageLoader field.
 */
package com.dorvavo.magclonerbase.adapters;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PmHomePageCollectionsAdapter_MembersInjector implements MembersInjector<PmHomePageCollectionsAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderProvider;

  public PmHomePageCollectionsAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PmHomePageCollectionsAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderProvider) {
    return new PmHomePageCollectionsAdapter_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PmHomePageCollectionsAdapter instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so the field can be set directly without building an injector.
   */
  public static void injectMImageLoader(PmHomePageCollectionsAdapter instance,
      ImageLoaderStatic mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
