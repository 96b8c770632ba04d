/*
 * Fills the notification manager, resources and app info fields of a NotificationUtils that is
 * already constructed. injectMembers takes one value from each stored provider and passes it to
 * the matching static setter. NotificationUtils_Factory.get() calls the same static setters, so
 * both routes assign these fields the same way. Each setter writes the field directly, so the
 * fields must be reachable from this package.
 */
package com.dorvavo.base.notifications;

import android.app.NotificationManager;
import android.content.res.Resources;

import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationUtils_MembersInjector implements MembersInjector<NotificationUtils> {
  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  public NotificationUtils_MembersInjector(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppInfo> mAppInfoProvider) {
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAppInfoProvider = mAppInfoProvider;
  }

  public static MembersInjector<NotificationUtils> create(
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AppInfo> mAppInfoProvider) {
    return new NotificationUtils_MembersInjector(mNotificationManagerProvider, mResourcesProvider, mAppInfoProvider);
  }

  /**
   * Assigns in a fixed order: notification manager, resources, then app info. Any value already in
   * those fields is overwritten.
   */
  @Override
  public void injectMembers(NotificationUtils instance) {
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null simply clears the field. The
   * other two setters behave the same way.
   */
  public static void injectMNotificationManager(NotificationUtils instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMResources(NotificationUtils instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectMAppInfo(NotificationUtils instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }
}
