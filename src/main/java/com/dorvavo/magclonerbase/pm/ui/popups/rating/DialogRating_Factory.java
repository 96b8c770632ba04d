/*
 * Builds a DialogRating with its no-argument constructor, then fills four fields from providers.
 * Each write is delegated to a static setter in DialogRating_MembersInjector. Only get() does both
 * steps; newInstance() returns a dialog whose appService, preferences, appInfo and accountData are
 * still unset.
 */
package com.dorvavo.magclonerbase.pm.ui.popups.rating;

import com.dorvavo.base.api.AppService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogRating_Factory implements Factory<DialogRating> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<MCPreferences> preferencesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  public DialogRating_Factory(Provider<AppService> appServiceProvider,
      Provider<MCPreferences> preferencesProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    this.appServiceProvider = appServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public DialogRating get() {
    // The fields are set after construction, so DialogRating's constructor cannot rely on any of
    // them.
    DialogRating instance = newInstance();
    // Each provider is asked for a value on every get() call. Two dialogs share an object only if
    // that provider returns the same one.
    DialogRating_MembersInjector.injectAppService(instance, appServiceProvider.get());
    DialogRating_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    DialogRating_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    DialogRating_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The four provider types are all distinct, so passing them in
   * the wrong order would not compile.
   */
  public static DialogRating_Factory create(Provider<AppService> appServiceProvider,
      Provider<MCPreferences> preferencesProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    return new DialogRating_Factory(appServiceProvider, preferencesProvider, appInfoProvider, accountDataProvider);
  }

  public static DialogRating newInstance() {
    return new DialogRating();
  }
}
