/*
 * Builds an MCHelp for Dagger from five dependencies. On each get() it pulls the Application,
 * AppInfo, MCPreferences, AccountData and StorageLocation from their providers, in that order, and
 * passes them to UtilsModule.provideHelp. The static provideHelp wraps that module call in a
 * non-null check. create is a plain constructor shortcut, and the factory keeps no state beyond
 * the module and the five providers it is given.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideHelpFactory implements Factory<MCHelp> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<MCPreferences> mcPreferencesProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<StorageLocation> storageLocationProvider;

  /**
   * All six references are stored without checks, so a null provider fails only later, when get()
   * dereferences it.
   */
  public UtilsModule_ProvideHelpFactory(
      UtilsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<AccountData> accountDataProvider,
      Provider<StorageLocation> storageLocationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.mcPreferencesProvider = mcPreferencesProvider;
    this.accountDataProvider = accountDataProvider;
    this.storageLocationProvider = storageLocationProvider;
  }

  @Override
  public MCHelp get() {
    // All five providers are asked again on every call, so an MCHelp shares dependency instances
    // with other consumers only if those providers return cached ones.
    return provideHelp(module, applicationProvider.get(), appInfoProvider.get(), mcPreferencesProvider.get(), accountDataProvider.get(), storageLocationProvider.get());
  }

  public static UtilsModule_ProvideHelpFactory create(
      UtilsModule module,
      Provider<Application> applicationProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<MCPreferences> mcPreferencesProvider,
      Provider<AccountData> accountDataProvider,
      Provider<StorageLocation> storageLocationProvider) {
    return new UtilsModule_ProvideHelpFactory(module, applicationProvider, appInfoProvider, mcPreferencesProvider, accountDataProvider, storageLocationProvider);
  }

  public static MCHelp provideHelp(UtilsModule instance, Application application, AppInfo appInfo,
      MCPreferences mcPreferences, AccountData accountData, StorageLocation storageLocation) {
    // A null result from UtilsModule.provideHelp raises a NullPointerException with this message,
    // so the graph never holds a null MCHelp.
    return Preconditions.checkNotNull(instance.provideHelp(application, appInfo, mcPreferences, accountData, storageLocation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
