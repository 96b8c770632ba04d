/*
 * Supplies a RemoteConfigImpl to the dependency graph by reading an AppInfo from its provider and
 * passing it to FirebaseModule.provideRemoteConfig.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideRemoteConfigFactory implements Factory<RemoteConfigImpl> {
  private final FirebaseModule module;

  private final Provider<AppInfo> appInfoProvider;

  public FirebaseModule_ProvideRemoteConfigFactory(FirebaseModule module,
      Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public RemoteConfigImpl get() {
    // The AppInfo is resolved on every call, before the module method runs, and the factory keeps
    // no instance of its own.
    return provideRemoteConfig(module, appInfoProvider.get());
  }

  public static FirebaseModule_ProvideRemoteConfigFactory create(FirebaseModule module,
      Provider<AppInfo> appInfoProvider) {
    return new FirebaseModule_ProvideRemoteConfigFactory(module, appInfoProvider);
  }

  public static RemoteConfigImpl provideRemoteConfig(FirebaseModule instance, AppInfo appInfo) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideRemoteConfig(appInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
