/*
 * Supplies the HiddenItems binding through LocalModule.provideArchivedItems, passing it the
 * PreferenceLoader resolved from its provider.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding key is the type HiddenItems, so the method name provideArchivedItems plays no part
 * in matching injection sites.
 */
public final class LocalModule_ProvideArchivedItemsFactory implements Factory<HiddenItems> {
  private final LocalModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public LocalModule_ProvideArchivedItemsFactory(LocalModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public HiddenItems get() {
    return provideArchivedItems(module, preferenceLoaderProvider.get());
  }

  public static LocalModule_ProvideArchivedItemsFactory create(LocalModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new LocalModule_ProvideArchivedItemsFactory(module, preferenceLoaderProvider);
  }

  public static HiddenItems provideArchivedItems(LocalModule instance,
      PreferenceLoader preferenceLoader) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.provideArchivedItems(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
