/*
 * Fills an existing PlusLibrary in three steps. The two inherited fields are set through
 * PlusDbBase_MembersInjector. The PlusTitles field is set through this class's own static setter,
 * which PlusLibrary_Factory also calls.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusLibrary_MembersInjector implements MembersInjector<PlusLibrary> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  public PlusLibrary_MembersInjector(Provider<Realm> realmProvider, Provider<Gson> gsonProvider,
      Provider<PlusTitles> plusTitlesProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
    this.plusTitlesProvider = plusTitlesProvider;
  }

  public static MembersInjector<PlusLibrary> create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider, Provider<PlusTitles> plusTitlesProvider) {
    return new PlusLibrary_MembersInjector(realmProvider, gsonProvider, plusTitlesProvider);
  }

  @Override
  public void injectMembers(PlusLibrary instance) {
    // The base fields are set first, Realm then Gson, matching the factory's order. Leaving these
    // two calls out would leave the inherited fields null.
    PlusDbBase_MembersInjector.injectRealm(instance, realmProvider.get());
    PlusDbBase_MembersInjector.injectGson(instance, gsonProvider.get());
    injectPlusTitles(instance, plusTitlesProvider.get());
  }

  /**
   * Writes the field directly, so plusTitles must stay visible inside this package.
   */
  public static void injectPlusTitles(PlusLibrary instance, PlusTitles plusTitles) {
    instance.plusTitles = plusTitles;
  }
}
