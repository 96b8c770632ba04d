/*
 * Fills the two injectable fields of a ViewPickerGalleryItem for Dagger: create or the constructor
 * stores one Provider per field, and injectMembers takes a value from each provider and passes it
 * to a static setter. The static setters assign fields directly and can be called alone with ready
 * values.
 */
package com.dorvavo.magclonerreader.reader.views;

import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPickerGalleryItem_MembersInjector
    implements MembersInjector<ViewPickerGalleryItem> {
  private final Provider<GalleryImageUtils> mGalleryImageUtilsProvider;

  private final Provider<PickerViewGenerator> mAddPickerViewsProvider;

  public ViewPickerGalleryItem_MembersInjector(
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider,
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    this.mGalleryImageUtilsProvider = mGalleryImageUtilsProvider;
    this.mAddPickerViewsProvider = mAddPickerViewsProvider;
  }

  public static MembersInjector<ViewPickerGalleryItem> create(
      Provider<GalleryImageUtils> mGalleryImageUtilsProvider,
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    return new ViewPickerGalleryItem_MembersInjector(
        mGalleryImageUtilsProvider, mAddPickerViewsProvider);
  }

  /**
   * Calls get on each provider at every injection, so whether items share an instance depends on
   * the provider's scope; the image utils are set before the picker view generator.
   */
  @Override
  public void injectMembers(ViewPickerGalleryItem instance) {
    injectMGalleryImageUtils(instance, mGalleryImageUtilsProvider.get());
    injectMAddPickerViews(instance, mAddPickerViewsProvider.get());
  }

  public static void injectMGalleryImageUtils(
      ViewPickerGalleryItem instance, GalleryImageUtils mGalleryImageUtils) {
    // Assigning the field directly requires it to be visible from this package, so it cannot be
    // private.
    instance.mGalleryImageUtils = mGalleryImageUtils;
  }

  public static void injectMAddPickerViews(
      ViewPickerGalleryItem instance, PickerViewGenerator mAddPickerViews) {
    instance.mAddPickerViews = mAddPickerViews;
  }
}
