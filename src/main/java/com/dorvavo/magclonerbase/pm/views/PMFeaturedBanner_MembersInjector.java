/*
 * Sets the banner's single mImageLoaderStatic field from a stored provider. injectMembers asks the
 * provider for a value once per call and hands it to the static setter, which simply assigns it.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMFeaturedBanner_MembersInjector implements MembersInjector<PMFeaturedBanner> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PMFeaturedBanner_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<PMFeaturedBanner> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new PMFeaturedBanner_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PMFeaturedBanner instance) {
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  /**
   * This must run before any PMFeaturedBanner setter, because showIssue and setMagazine use the
   * loader without a check.
   */
  public static void injectMImageLoaderStatic(PMFeaturedBanner instance,
      ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
