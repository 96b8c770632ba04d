/*
 * Supplies a Realm from AppModule.provideRealm to Dagger and throws a NullPointerException if the
 * module returns null.
 */
package com.dorvavo.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  private final AppModule module;

  public AppModule_ProvideRealmFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    // This factory caches nothing: each get() goes back to the module, so the number of Realm
    // instances depends on AppModule and on any scoping.
    return provideRealm(module);
  }

  public static AppModule_ProvideRealmFactory create(AppModule module) {
    return new AppModule_ProvideRealmFactory(module);
  }

  public static Realm provideRealm(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
