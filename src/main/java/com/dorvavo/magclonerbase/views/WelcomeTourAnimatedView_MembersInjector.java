/*
 * Sets the image loader field of a WelcomeTourAnimatedView from its provider, once per
 * injectMembers call. The setter accepts any subclass instance, so it fills the inherited field of
 * WelcomeTourAnimatedViewPm as well.
 */
package com.dorvavo.magclonerbase.views;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeTourAnimatedView_MembersInjector implements MembersInjector<WelcomeTourAnimatedView> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public WelcomeTourAnimatedView_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<WelcomeTourAnimatedView> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new WelcomeTourAnimatedView_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(WelcomeTourAnimatedView instance) {
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  /**
   * Public and static, so the same inherited field can be set from elsewhere without a provider.
   */
  public static void injectMImageLoaderStatic(WelcomeTourAnimatedView instance,
      ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
