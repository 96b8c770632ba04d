/*
 * Creates PlusTitles objects. Each get() builds one with the no-argument constructor, then sets
 * the Realm and Gson fields it inherits through PlusDbBase_MembersInjector.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusTitles_Factory implements Factory<PlusTitles> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  public PlusTitles_Factory(Provider<Realm> realmProvider, Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlusTitles get() {
    PlusTitles instance = newInstance();
    // Each get() takes a fresh value from both Providers, so separate PlusTitles objects share a
    // Realm only if that Provider returns the same one.
    PlusDbBase_MembersInjector.injectRealm(instance, realmProvider.get());
    PlusDbBase_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static PlusTitles_Factory create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider) {
    return new PlusTitles_Factory(realmProvider, gsonProvider);
  }

  public static PlusTitles newInstance() {
    return new PlusTitles();
  }
}
