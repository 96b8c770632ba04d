/*
 * Sets the Realm and Gson fields declared by PlusDbBase. The other database factories and
 * injectors call injectRealm and injectGson here with PlusLibrary, PlusReadTime and PlusTitles
 * objects, so those types are PlusDbBase subtypes and share this one place for writing the two
 * fields.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusDbBase_MembersInjector implements MembersInjector<PlusDbBase> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  public PlusDbBase_MembersInjector(Provider<Realm> realmProvider, Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PlusDbBase> create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider) {
    return new PlusDbBase_MembersInjector(realmProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PlusDbBase instance) {
    // Realm is set before Gson, and each call takes one new value from each Provider.
    injectRealm(instance, realmProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectRealm(PlusDbBase instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectGson(PlusDbBase instance, Gson gson) {
    instance.gson = gson;
  }
}
