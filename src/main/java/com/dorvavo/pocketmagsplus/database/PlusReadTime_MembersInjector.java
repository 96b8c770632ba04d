/*
 * Fills the Realm and Gson fields of an existing PlusReadTime. injectMembers sets only these two
 * inherited fields and leaves the writes to PlusDbBase_MembersInjector.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusReadTime_MembersInjector implements MembersInjector<PlusReadTime> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  public PlusReadTime_MembersInjector(Provider<Realm> realmProvider, Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call returns a new injector that holds the given Providers.
   */
  public static MembersInjector<PlusReadTime> create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider) {
    return new PlusReadTime_MembersInjector(realmProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PlusReadTime instance) {
    PlusDbBase_MembersInjector.injectRealm(instance, realmProvider.get());
    PlusDbBase_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
