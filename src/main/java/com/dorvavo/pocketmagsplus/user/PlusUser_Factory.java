/*
 * Builds PlusUser objects for Dagger. The four providers are kept and queried again on every
 * get(), and their values are written into a bare PlusUser through the static field setters of
 * PlusUser_MembersInjector. Construction comes first through newInstance, so each field stays
 * unset until its injection call runs.
 */
package com.dorvavo.pocketmagsplus.user;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusUser_Factory implements Factory<PlusUser> {
  private final Provider<PlusApi> plusApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccountData> accountDataProvider;

  public PlusUser_Factory(
      Provider<PlusApi> plusApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AccountData> accountDataProvider) {
    this.plusApiProvider = plusApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public PlusUser get() {
    // newInstance takes no arguments, so dependencies can only arrive after construction; code in
    // PlusUser's constructor would see all four fields unset.
    PlusUser instance = newInstance();
    // Each provider is asked once per PlusUser, so whether two users share a PlusApi depends on
    // how that provider is scoped, not on this factory.
    PlusUser_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    PlusUser_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    PlusUser_MembersInjector.injectGson(instance, gsonProvider.get());
    PlusUser_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static PlusUser_Factory create(
      Provider<PlusApi> plusApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<AccountData> accountDataProvider) {
    return new PlusUser_Factory(
        plusApiProvider, sharedPreferencesProvider, gsonProvider, accountDataProvider);
  }

  public static PlusUser newInstance() {
    return new PlusUser();
  }
}
