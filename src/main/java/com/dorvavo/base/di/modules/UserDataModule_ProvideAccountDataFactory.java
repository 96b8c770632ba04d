/*
 * Supplies AccountData to Dagger by keeping the module and two providers. On each get() it pulls a
 * PreferenceLoader and a ServerAppInfo from those providers and hands them to
 * UserDataModule.provideAccountData. The static create and provideAccountData methods let callers
 * build the factory or run the provision directly, without an instance.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataModule_ProvideAccountDataFactory implements Factory<AccountData> {
  private final UserDataModule module;

  private final Provider<PreferenceLoader> preferenceLoaderProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  public UserDataModule_ProvideAccountDataFactory(
      UserDataModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    this.module = module;
    this.preferenceLoaderProvider = preferenceLoaderProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
  }

  @Override
  public AccountData get() {
    // Both providers are asked again on every call, not at construction, so any sharing of these
    // dependencies between calls depends on how their providers are scoped.
    return provideAccountData(module, preferenceLoaderProvider.get(), serverAppInfoProvider.get());
  }

  public static UserDataModule_ProvideAccountDataFactory create(
      UserDataModule module,
      Provider<PreferenceLoader> preferenceLoaderProvider,
      Provider<ServerAppInfo> serverAppInfoProvider) {
    return new UserDataModule_ProvideAccountDataFactory(module, preferenceLoaderProvider, serverAppInfoProvider);
  }

  public static AccountData provideAccountData(UserDataModule instance,
      PreferenceLoader preferenceLoader, ServerAppInfo serverAppInfo) {
    // A null from the module method throws a NullPointerException with this message, so the graph
    // never receives a null AccountData.
    return Preconditions.checkNotNull(instance.provideAccountData(preferenceLoader, serverAppInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
