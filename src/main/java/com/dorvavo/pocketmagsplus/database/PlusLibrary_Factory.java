/*
 * Creates PlusLibrary objects. Each get() builds one with the no-argument constructor and sets the
 * Realm and Gson fields it inherits, through PlusDbBase_MembersInjector. It then sets its own
 * PlusTitles field through PlusLibrary_MembersInjector.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusLibrary_Factory implements Factory<PlusLibrary> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PlusTitles> plusTitlesProvider;

  public PlusLibrary_Factory(Provider<Realm> realmProvider, Provider<Gson> gsonProvider,
      Provider<PlusTitles> plusTitlesProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
    this.plusTitlesProvider = plusTitlesProvider;
  }

  @Override
  public PlusLibrary get() {
    PlusLibrary instance = newInstance();
    PlusDbBase_MembersInjector.injectRealm(instance, realmProvider.get());
    PlusDbBase_MembersInjector.injectGson(instance, gsonProvider.get());
    // PlusTitles comes from its own Provider. That PlusTitles may hold a different Realm from this
    // library unless the Realm Provider hands out one shared instance.
    PlusLibrary_MembersInjector.injectPlusTitles(instance, plusTitlesProvider.get());
    return instance;
  }

  public static PlusLibrary_Factory create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider, Provider<PlusTitles> plusTitlesProvider) {
    return new PlusLibrary_Factory(realmProvider, gsonProvider, plusTitlesProvider);
  }

  /**
   * Returns a library whose realm, gson and plusTitles are all still unset.
   */
  public static PlusLibrary newInstance() {
    return new PlusLibrary();
  }
}
