/*
 * Creates PlusReadTime objects that need only the two PlusDbBase fields. Each get() calls the
 * no-argument constructor, then sets Realm and Gson through PlusDbBase_MembersInjector.
 */
package com.dorvavo.pocketmagsplus.database;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlusReadTime_Factory implements Factory<PlusReadTime> {
  private final Provider<Realm> realmProvider;

  private final Provider<Gson> gsonProvider;

  public PlusReadTime_Factory(Provider<Realm> realmProvider, Provider<Gson> gsonProvider) {
    this.realmProvider = realmProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlusReadTime get() {
    PlusReadTime instance = newInstance();
    // The fields are filled after construction, so the PlusReadTime constructor still sees realm
    // and gson as null.
    PlusDbBase_MembersInjector.injectRealm(instance, realmProvider.get());
    PlusDbBase_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static PlusReadTime_Factory create(Provider<Realm> realmProvider,
      Provider<Gson> gsonProvider) {
    return new PlusReadTime_Factory(realmProvider, gsonProvider);
  }

  public static PlusReadTime newInstance() {
    return new PlusReadTime();
  }
}
