/*
 * Dagger Factory for DBBookmarks. Because the module constructs a new DBBookmarks on each call,
 * this factory would yield a new object per get() unless a memoising provider wraps it.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.databases.DBBookmarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBookmarksFactory implements Factory<DBBookmarks> {
  private final AppModule module;

  public AppModule_ProvideBookmarksFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBBookmarks get() {
    return provideBookmarks(module);
  }

  public static AppModule_ProvideBookmarksFactory create(AppModule module) {
    return new AppModule_ProvideBookmarksFactory(module);
  }

  public static DBBookmarks provideBookmarks(AppModule instance) {
    // checkNotNull rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBookmarks(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
