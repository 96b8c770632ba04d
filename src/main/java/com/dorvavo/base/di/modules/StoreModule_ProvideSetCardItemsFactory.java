/*
 * Supplies the SetCardItems binding by passing each get() to StoreModule.provideSetCardItems.
 * create() wraps a module, and the static method serves callers that already hold one.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.pm.utils.SetCardItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideSetCardItemsFactory implements Factory<SetCardItems> {
  private final StoreModule module;

  public StoreModule_ProvideSetCardItemsFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public SetCardItems get() {
    return provideSetCardItems(module);
  }

  public static StoreModule_ProvideSetCardItemsFactory create(StoreModule module) {
    return new StoreModule_ProvideSetCardItemsFactory(module);
  }

  public static SetCardItems provideSetCardItems(StoreModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSetCardItems(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
