/*
 * Supplies a HomepageTargeting to Dagger by passing an MCPreferences and an AccountData from
 * providers to StoreModule.provideHomepageTargeting. The providers are only consulted when get
 * runs.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideHomepageTargetingFactory implements Factory<HomepageTargeting> {
  private final StoreModule module;

  private final Provider<MCPreferences> mcPreferencesProvider;

  private final Provider<AccountData> accountDataProvider;

  public StoreModule_ProvideHomepageTargetingFactory(StoreModule module,
      Provider<MCPreferences> mcPreferencesProvider, Provider<AccountData> accountDataProvider) {
    this.module = module;
    this.mcPreferencesProvider = mcPreferencesProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public HomepageTargeting get() {
    // Reads the preferences provider before the account provider on every call and passes both
    // straight to the module; no result is kept.
    return provideHomepageTargeting(module, mcPreferencesProvider.get(), accountDataProvider.get());
  }

  public static StoreModule_ProvideHomepageTargetingFactory create(StoreModule module,
      Provider<MCPreferences> mcPreferencesProvider, Provider<AccountData> accountDataProvider) {
    return new StoreModule_ProvideHomepageTargetingFactory(module, mcPreferencesProvider, accountDataProvider);
  }

  public static HomepageTargeting provideHomepageTargeting(StoreModule instance,
      MCPreferences mcPreferences, AccountData accountData) {
    // Enforces a non-null result: a null from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideHomepageTargeting(mcPreferences, accountData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
