/*
 * Sets a PickerPanImage's GalleryImageUtils under Dagger's MembersInjector contract, taking one
 * value from the stored provider per injectMembers call. The static injectMGalleryImageUtils does
 * the direct field write and can be called on its own. PickerPanImage needs this field before
 * setPicker, which reads image sizes through it.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerPanImage_MembersInjector implements MembersInjector<PickerPanImage> {
  private final Provider<GalleryImageUtils> mGalleryImageUtilsProvider;

  public PickerPanImage_MembersInjector(Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    this.mGalleryImageUtilsProvider = mGalleryImageUtilsProvider;
  }

  public static MembersInjector<PickerPanImage> create(
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider) {
    return new PickerPanImage_MembersInjector(mGalleryImageUtilsProvider);
  }

  @Override
  public void injectMembers(PickerPanImage instance) {
    injectMGalleryImageUtils(instance, mGalleryImageUtilsProvider.get());
  }

  public static void injectMGalleryImageUtils(PickerPanImage instance,
      GalleryImageUtils mGalleryImageUtils) {
    instance.mGalleryImageUtils = mGalleryImageUtils;
  }
}
