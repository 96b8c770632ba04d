/*
 * Sets a PickerButton's ImageLoaderStatic under Dagger's MembersInjector contract. Each
 * injectMembers call takes one value from the provider and hands it to the static
 * injectMImageLoaderStatic. That method writes the field directly and can also be used on its own
 * with a value the caller already holds.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerButton_MembersInjector implements MembersInjector<PickerButton> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public PickerButton_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<PickerButton> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new PickerButton_MembersInjector(mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(PickerButton instance) {
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  public static void injectMImageLoaderStatic(PickerButton instance,
      ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
