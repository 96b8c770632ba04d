/*
 * Sets GcmBroadcastReceiver's mPushNotification field through Dagger's MembersInjector contract.
 * The constructor and create only store the Provider. Every injectMembers call asks it for an
 * instance with get(), so whether repeated deliveries share one PushNotification depends on how
 * that Provider is scoped.
 */
package com.dorvavo.magclonerbase.push.google;

import com.dorvavo.magclonerbase.push.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmBroadcastReceiver_MembersInjector implements MembersInjector<GcmBroadcastReceiver> {
  private final Provider<PushNotification> mPushNotificationProvider;

  public GcmBroadcastReceiver_MembersInjector(Provider<PushNotification> mPushNotificationProvider) {
    this.mPushNotificationProvider = mPushNotificationProvider;
  }

  public static MembersInjector<GcmBroadcastReceiver> create(
      Provider<PushNotification> mPushNotificationProvider) {
    return new GcmBroadcastReceiver_MembersInjector(mPushNotificationProvider);
  }

  @Override
  public void injectMembers(GcmBroadcastReceiver instance) {
    injectMPushNotification(instance, mPushNotificationProvider.get());
  }

  public static void injectMPushNotification(GcmBroadcastReceiver instance,
      PushNotification mPushNotification) {
    instance.mPushNotification = mPushNotification;
  }
}
