/*
 * Fills the mImageLoaderStatic field of an existing DynamicShortcuts object; injectMembers takes a
 * fresh value from the provider on each call, while the static injectMImageLoaderStatic lets
 * DynamicShortcuts_Factory set the same field without creating an injector.
 */
package com.dorvavo.magclonerreader.shortcuts;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicShortcuts_MembersInjector implements MembersInjector<DynamicShortcuts> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public DynamicShortcuts_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<DynamicShortcuts> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new DynamicShortcuts_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(DynamicShortcuts instance) {
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  public static void injectMImageLoaderStatic(DynamicShortcuts instance,
      ImageLoaderStatic mImageLoaderStatic) {
    // A direct field write, so the field cannot be private in DynamicShortcuts; calling again
    // replaces the earlier loader.
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
