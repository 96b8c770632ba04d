/*
 * Fills the four injected fields of an existing PushNotification. injectMembers asks each provider
 * for a value and hands it to a static setter. PushNotification_Factory calls the same setters
 * directly after construction, so both routes assign the fields identically.
 */
package com.dorvavo.magclonerbase.push;

import android.app.Application;

import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PushNotification_MembersInjector implements MembersInjector<PushNotification> {
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<NotificationUtils> mNotificationUtilsProvider;

  private final Provider<Application> mApplicationProvider;

  public PushNotification_MembersInjector(Provider<AppInfo> mAppInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<NotificationUtils> mNotificationUtilsProvider, Provider<Application> mApplicationProvider) {
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mNotificationUtilsProvider = mNotificationUtilsProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Assigns in a fixed order, app info first and application last; each call asks the providers
   * anew, so injecting an instance again may replace its values.
   */
  @Override
  public void injectMembers(PushNotification instance) {
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMNotificationUtils(instance, mNotificationUtilsProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<PushNotification> create(Provider<AppInfo> mAppInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider, Provider<NotificationUtils> mNotificationUtilsProvider, Provider<Application> mApplicationProvider) {
    return new PushNotification_MembersInjector(mAppInfoProvider, mAnalyticsSuiteProvider, mNotificationUtilsProvider, mApplicationProvider);
  }

  /**
   * The annotation names the field this setter writes; the direct assignment compiles because
   * PushNotification keeps its injected fields package-visible and both classes share a package.
   */
  @InjectedFieldSignature("com.dorvavo.magclonerbase.push.PushNotification.mAppInfo")
  public static void injectMAppInfo(PushNotification instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }

  @InjectedFieldSignature("com.dorvavo.magclonerbase.push.PushNotification.mAnalyticsSuite")
  public static void injectMAnalyticsSuite(PushNotification instance, AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }

  @InjectedFieldSignature("com.dorvavo.magclonerbase.push.PushNotification.mNotificationUtils")
  public static void injectMNotificationUtils(PushNotification instance, NotificationUtils mNotificationUtils) {
    instance.mNotificationUtils = mNotificationUtils;
  }

  @InjectedFieldSignature("com.dorvavo.magclonerbase.push.PushNotification.mApplication")
  public static void injectMApplication(PushNotification instance, Application mApplication) {
    // Stores the passed value as is, so the field is only as usable as what the provider returned.
    instance.mApplication = mApplication;
  }
}
