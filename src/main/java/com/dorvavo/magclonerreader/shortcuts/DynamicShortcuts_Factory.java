/*
 * Supplies DynamicShortcuts objects to Dagger: get() builds one with the no-argument constructor
 * and then sets its image-loader field through DynamicShortcuts_MembersInjector, so every call
 * returns a new object with that field filled.
 */
package com.dorvavo.magclonerreader.shortcuts;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicShortcuts_Factory implements Factory<DynamicShortcuts> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public DynamicShortcuts_Factory(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  @Override
  public DynamicShortcuts get() {
    DynamicShortcuts instance = newInstance();
    // The provider is asked again on each get(), so whether objects share one loader depends on
    // how that provider is scoped.
    DynamicShortcuts_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    return instance;
  }

  public static DynamicShortcuts_Factory create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new DynamicShortcuts_Factory(mImageLoaderStaticProvider);
  }

  public static DynamicShortcuts newInstance() {
    return new DynamicShortcuts();
  }
}
