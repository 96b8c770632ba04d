/*
 * Sets PlusUser's four dependency fields after the object exists. Each static inject method
 * assigns one field directly, which needs those fields to be visible from this package.
 * PlusUser_Factory calls them on a fresh instance. injectMembers pulls one value from each stored
 * provider and applies them in a fixed order: API client, preferences, Gson, then account data.
 */
package com.dorvavo.pocketmagsplus.user;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusUser_MembersInjector implements MembersInjector<PlusUser> {
  private final Provider<PlusApi> plusApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccountData> accountDataProvider;

  public PlusUser_MembersInjector(
      Provider<PlusApi> plusApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AccountData> accountDataProvider) {
    this.plusApiProvider = plusApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.accountDataProvider = accountDataProvider;
  }

  /**
   * Plain assignment with no null check, so whatever the caller passes, null included, is stored
   * as is.
   */
  public static void injectPlusApi(PlusUser instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  public static void injectSharedPreferences(
      PlusUser instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectGson(PlusUser instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAccountData(PlusUser instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  /**
   * Every call asks each provider again, so injecting the same PlusUser twice can replace its
   * fields with different objects when the providers are unscoped.
   */
  @Override
  public void injectMembers(PlusUser instance) {
    injectPlusApi(instance, plusApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAccountData(instance, accountDataProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; values are resolved
   * later, on each injectMembers call.
   */
  public static MembersInjector<PlusUser> create(
      Provider<PlusApi> plusApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AccountData> accountDataProvider) {
    return new PlusUser_MembersInjector(
        plusApiProvider, sharedPreferencesProvider, gsonProvider, accountDataProvider);
  }
}
