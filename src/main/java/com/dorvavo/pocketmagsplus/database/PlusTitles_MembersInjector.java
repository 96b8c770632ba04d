/*
 * Fills the Realm and Gson fields of an existing PlusTitles by delegating to
 * PlusDbBase_MembersInjector. Nothing else on the object is touched.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusTitles_MembersInjector implements MembersInjector<PlusTitles> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  public PlusTitles_MembersInjector(Provider<Realm> realmProvider, Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PlusTitles> create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider) {
    return new PlusTitles_MembersInjector(realmProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PlusTitles instance) {
    // Realm is set before Gson, the same order the factory uses.
    PlusDbBase_MembersInjector.injectRealm(instance, realmProvider.get());
    PlusDbBase_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
