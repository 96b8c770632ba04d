/*
 * Creates NotificationCentrePresenter objects by calling its no-argument constructor and then
 * setting its AppRequests dependency through NotificationCentrePresenter_MembersInjector. The
 * single provider is kept from construction and read once on every get(), so each call yields a
 * new presenter.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCentrePresenter_Factory implements Factory<NotificationCentrePresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  public NotificationCentrePresenter_Factory(
      Provider<AppRequests> mAppRequestsProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
  }

  @Override
  public NotificationCentrePresenter get() {
    NotificationCentrePresenter instance = newInstance();
    NotificationCentrePresenter_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    return instance;
  }

  public static NotificationCentrePresenter_Factory create(
      Provider<AppRequests> mAppRequestsProvider) {
    return new NotificationCentrePresenter_Factory(mAppRequestsProvider);
  }

  /**
   * Returns a presenter without mAppRequests set; get() is the path that injects it.
   */
  public static NotificationCentrePresenter newInstance() {
    return new NotificationCentrePresenter();
  }
}
