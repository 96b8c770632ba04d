/*
 * Fills the three injected fields of MyADMMessageHandler by asking one provider per field and
 * assigning the result directly. That direct assignment needs the fields to be non-private and
 * this class to share their package. injectMembers calls get on each provider every time it runs,
 * so whether a handler receives new or shared objects depends on the providers. The static inject
 * methods set a single field without building an injector.
 */
package com.dorvavo.magclonerbase.push.amazon;

import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyADMMessageHandler_MembersInjector implements MembersInjector<MyADMMessageHandler> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<MCPreferences> mPreferencesProvider;

  private final Provider<PushNotification> mPushNotificationProvider;

  public MyADMMessageHandler_MembersInjector(Provider<AppRequests> mAppRequestsProvider, Provider<MCPreferences> mPreferencesProvider, Provider<PushNotification> mPushNotificationProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPushNotificationProvider = mPushNotificationProvider;
  }

  public static MembersInjector<MyADMMessageHandler> create(Provider<AppRequests> mAppRequestsProvider, Provider<MCPreferences> mPreferencesProvider, Provider<PushNotification> mPushNotificationProvider) {
    return new MyADMMessageHandler_MembersInjector(mAppRequestsProvider, mPreferencesProvider, mPushNotificationProvider);
  }

  @Override
  public void injectMembers(MyADMMessageHandler instance) {
    // Fields are set in a fixed order: AppRequests, then preferences, then notifications. If one
    // get throws, the later fields stay unset.
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMPushNotification(instance, mPushNotificationProvider.get());
  }

  public static void injectMAppRequests(MyADMMessageHandler instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMPreferences(MyADMMessageHandler instance, MCPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMPushNotification(MyADMMessageHandler instance, PushNotification mPushNotification) {
    instance.mPushNotification = mPushNotification;
  }
}
