/*
 * Dagger Factory for DBArticles. get() calls the module, which constructs a new DBArticles each
 * time, unless a caching provider sits around this factory.
 */
package com.dorvavo.base.di.modules;

import com.dorvavo.magclonerreader.textReaderUi.DBArticles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDbArticlesFactory implements Factory<DBArticles> {
  private final AppModule module;

  public AppModule_ProvideDbArticlesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBArticles get() {
    return provideDbArticles(module);
  }

  public static AppModule_ProvideDbArticlesFactory create(AppModule module) {
    return new AppModule_ProvideDbArticlesFactory(module);
  }

  public static DBArticles provideDbArticles(AppModule instance) {
    // A null from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideDbArticles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
