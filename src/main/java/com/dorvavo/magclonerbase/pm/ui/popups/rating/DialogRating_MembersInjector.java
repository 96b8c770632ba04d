/*
 * Sets the four injectable fields of an already built DialogRating. injectMembers asks each
 * provider for a value once and passes it to a static setter. DialogRating_Factory reuses these
 * same setters after creating a dialog, so a change to one setter affects both the factory path
 * and direct injection.
 */
package com.dorvavo.magclonerbase.pm.ui.popups.rating;

import com.dorvavo.base.api.AppService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogRating_MembersInjector implements MembersInjector<DialogRating> {
  /**
   * The providers are only stored here. Nothing is fetched from them until injectMembers runs.
   */
  private final Provider<AppService> appServiceProvider;

  private final Provider<MCPreferences> preferencesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  public DialogRating_MembersInjector(Provider<AppService> appServiceProvider,
      Provider<MCPreferences> preferencesProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    this.appServiceProvider = appServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
  }

  public static MembersInjector<DialogRating> create(Provider<AppService> appServiceProvider,
      Provider<MCPreferences> preferencesProvider, Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider) {
    return new DialogRating_MembersInjector(appServiceProvider, preferencesProvider, appInfoProvider, accountDataProvider);
  }

  @Override
  public void injectMembers(DialogRating instance) {
    // Each setter writes one field and reads no other, so the order of these four calls does not
    // change the result.
    injectAppService(instance, appServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAccountData(instance, accountDataProvider.get());
  }

  /**
   * A plain field assignment with no check. A null argument leaves the field null, and calling
   * again overwrites the earlier value.
   */
  public static void injectAppService(DialogRating instance, AppService appService) {
    instance.appService = appService;
  }

  public static void injectPreferences(DialogRating instance, MCPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppInfo(DialogRating instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  /**
   * Used by both this injector and DialogRating_Factory.get().
   */
  public static void injectAccountData(DialogRating instance, AccountData accountData) {
    instance.accountData = accountData;
  }
}
