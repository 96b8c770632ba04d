/*
 * Supplies PmAppIndexing to Dagger by looking up the Application and passing it to
 * AppIndexModule.providePmAppIndexing, which builds a new PmAppIndexing on each call. Any
 * singleton reuse is applied around this factory, because the factory itself keeps nothing.
 */
package com.dorvavo.base.di.modules;

import android.app.Application;

import com.dorvavo.magclonerbase.indexing.PmAppIndexing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIndexModule_ProvidePmAppIndexingFactory implements Factory<PmAppIndexing> {
  private final AppIndexModule module;
  private final Provider<Application> applicationProvider;

  public AppIndexModule_ProvidePmAppIndexingFactory(AppIndexModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PmAppIndexing get() {
    // Each get() looks up the Application and reaches the module method, so without caching around
    // this factory, repeated calls give separate instances.
    return providePmAppIndexing(module, applicationProvider.get());
  }

  public static AppIndexModule_ProvidePmAppIndexingFactory create(AppIndexModule module,
      Provider<Application> applicationProvider) {
    return new AppIndexModule_ProvidePmAppIndexingFactory(module, applicationProvider);
  }

  public static PmAppIndexing providePmAppIndexing(AppIndexModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providePmAppIndexing(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
