/*
 * Supplies the ActivityManager from an AppModule through Dagger's Factory interface. create()
 * binds the module, and get() asks the module again on every call.
 */
package com.dorvavo.base.di.modules;

import android.app.ActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;

  public AppModule_ProvideActivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(module);
  }

  public static AppModule_ProvideActivityManagerFactory create(AppModule module) {
    return new AppModule_ProvideActivityManagerFactory(module);
  }

  public static ActivityManager provideActivityManager(AppModule instance) {
    // If getSystemService gave back null, this throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
