/*
 * Builds NotificationUtils objects on request. get() first creates a bare instance through the
 * no-argument constructor. It then fills the notification manager, resources and app info fields
 * through the static setters of NotificationUtils_MembersInjector, asking each provider once per
 * call. create() and newInstance() let callers make the factory, or an instance with nothing
 * filled, without going through get().
 */
package com.dorvavo.base.notifications;

import android.app.NotificationManager;
import android.content.res.Resources;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  public NotificationUtils_Factory(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppInfo> mAppInfoProvider) {
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  @Override
  public NotificationUtils get() {
    // The instance starts with all three fields unset. The next three lines fill them, in this
    // order, before it is returned.
    NotificationUtils instance = newInstance();
    NotificationUtils_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    NotificationUtils_MembersInjector.injectMResources(instance, mResourcesProvider.get());
    NotificationUtils_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    return instance;
  }

  public static NotificationUtils_Factory create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppInfo> mAppInfoProvider) {
    return new NotificationUtils_Factory(mNotificationManagerProvider, mResourcesProvider, mAppInfoProvider);
  }

  /**
   * Sets none of the injected fields. A caller using it directly must fill them itself, for
   * example through NotificationUtils_MembersInjector.injectMembers.
   */
  public static NotificationUtils newInstance() {
    return new NotificationUtils();
  }
}
