/*
 * Supplies AppModule's NotificationManager to Dagger; get() calls the static
 * provideNotificationManager, which asks the module and rejects a null return.
 */
package com.dorvavo.base.di.modules;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_ProvideNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvideNotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(AppModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // NotificationManager at injection sites.
    return Preconditions.checkNotNull(instance.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
