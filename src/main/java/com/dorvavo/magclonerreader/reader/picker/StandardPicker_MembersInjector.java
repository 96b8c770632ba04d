/*
 * Sets the mAddPickerViews field of a StandardPicker to a PickerViewGenerator taken from a
 * Provider. injectMembers pulls a value from the provider on every call, so whether pickers share
 * a generator depends on the provider. injectMAddPickerViews sets the field from a value the
 * caller already has.
 */
package com.dorvavo.magclonerreader.reader.picker;

import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardPicker_MembersInjector implements MembersInjector<StandardPicker> {
  private final Provider<PickerViewGenerator> mAddPickerViewsProvider;

  public StandardPicker_MembersInjector(Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    this.mAddPickerViewsProvider = mAddPickerViewsProvider;
  }

  public static MembersInjector<StandardPicker> create(
      Provider<PickerViewGenerator> mAddPickerViewsProvider) {
    return new StandardPicker_MembersInjector(mAddPickerViewsProvider);
  }

  @Override
  public void injectMembers(StandardPicker instance) {
    injectMAddPickerViews(instance, mAddPickerViewsProvider.get());
  }

  public static void injectMAddPickerViews(StandardPicker instance,
      PickerViewGenerator mAddPickerViews) {
    instance.mAddPickerViews = mAddPickerViews;
  }
}
