/*
 * Builds a PushNotification for dependency injection. get() creates a bare instance through the
 * no-argument constructor, then pulls one value from each of the four providers and writes it into
 * the matching field through the PushNotification_MembersInjector setters. Each get() call makes a
 * new instance and asks every provider again.
 */
package com.dorvavo.magclonerbase.push;

import android.app.Application;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotification_Factory implements Factory<PushNotification> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<NotificationUtils> mNotificationUtilsProvider;

  private final Provider<Application> mApplicationProvider;

  public PushNotification_Factory(Provider<AppInfo> mAppInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<NotificationUtils> mNotificationUtilsProvider, Provider<Application> mApplicationProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mNotificationUtilsProvider = mNotificationUtilsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PushNotification get() {
    // Fields stay null between construction and these four assignments, so an instance from
    // newInstance() alone is not ready for pushNewIssueNotification.
    PushNotification instance = newInstance();
    PushNotification_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    PushNotification_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    PushNotification_MembersInjector.injectMNotificationUtils(instance, mNotificationUtilsProvider.get());
    PushNotification_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order: app
   * info, analytics, notification utilities, application.
   */
  public static PushNotification_Factory create(Provider<AppInfo> mAppInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<NotificationUtils> mNotificationUtilsProvider, Provider<Application> mApplicationProvider) {
    return new PushNotification_Factory(mAppInfoProvider, mAnalyticsSuiteProvider, mNotificationUtilsProvider, mApplicationProvider);
  }

  public static PushNotification newInstance() {
    return new PushNotification();
  }
}
