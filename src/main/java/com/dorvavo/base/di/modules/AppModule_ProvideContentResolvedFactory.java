/*
 * Dagger Factory exposing the Application's ContentResolver from an AppModule. That binding is
 * unscoped, so get() asks the module on every call.
 */
package com.dorvavo.base.di.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContentResolvedFactory implements Factory<ContentResolver> {
  private final AppModule module;

  public AppModule_ProvideContentResolvedFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolved(module);
  }

  public static AppModule_ProvideContentResolvedFactory create(AppModule module) {
    return new AppModule_ProvideContentResolvedFactory(module);
  }

  public static ContentResolver provideContentResolved(AppModule instance) {
    // A null ContentResolver from the module is reported as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideContentResolved(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
