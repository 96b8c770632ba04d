/*
 * Supplies a PickerViewGenerator from the ReaderModule it wraps. That module's provider is
 * unscoped, so each get() yields a new generator built with the module's stored Context.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.reader.picker.Utils.PickerViewGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvidePickerViewsFactory implements Factory<PickerViewGenerator> {
  private final ReaderModule module;

  public ReaderModule_ProvidePickerViewsFactory(ReaderModule module) {
    this.module = module;
  }

  @Override
  public PickerViewGenerator get() {
    return providePickerViews(module);
  }

  public static ReaderModule_ProvidePickerViewsFactory create(ReaderModule module) {
    return new ReaderModule_ProvidePickerViewsFactory(module);
  }

  public static PickerViewGenerator providePickerViews(ReaderModule instance) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePickerViews(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
