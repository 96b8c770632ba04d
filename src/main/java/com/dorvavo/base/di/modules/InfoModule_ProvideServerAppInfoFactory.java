/*
 * Supplies ServerAppInfo by handing a PreferenceLoader to InfoModule.provideServerAppInfo, with
 * the PreferenceLoader resolved on every get() call.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoModule_ProvideServerAppInfoFactory implements Factory<ServerAppInfo> {
  private final InfoModule module;

  /**
   * The same PreferenceLoader type feeds LocalModule_ProvideArchivedItemsFactory; whether both get
   * one object depends on that binding's scope.
   */
  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  public InfoModule_ProvideServerAppInfoFactory(InfoModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
  }

  @Override
  public ServerAppInfo get() {
    return provideServerAppInfo(module, preferenceLoaderProvider.get());
  }

  public static InfoModule_ProvideServerAppInfoFactory create(InfoModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider) {
    return new InfoModule_ProvideServerAppInfoFactory(module, preferenceLoaderProvider);
  }

  public static ServerAppInfo provideServerAppInfo(InfoModule instance,
      PreferenceLoader preferenceLoader) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideServerAppInfo(preferenceLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
