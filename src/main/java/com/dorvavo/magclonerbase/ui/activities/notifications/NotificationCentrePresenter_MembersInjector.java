/*
 * Fills the AppRequests field of a NotificationCentrePresenter: injectMembers pulls one value from
 * the provider on each call and hands it to the static setter, which casts the target and writes
 * the field directly.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import com.dorvavo.magclonerbase.requests.AppRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCentrePresenter_MembersInjector implements MembersInjector<NotificationCentrePresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  public NotificationCentrePresenter_MembersInjector(Provider<AppRequests> mAppRequestsProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
  }

  public static MembersInjector<NotificationCentrePresenter> create(
      Provider<AppRequests> mAppRequestsProvider) {
    return new NotificationCentrePresenter_MembersInjector(mAppRequestsProvider);
  }

  @Override
  public void injectMembers(NotificationCentrePresenter instance) {
    injectMAppRequests(instance, mAppRequestsProvider.get());
  }

  /**
   * Takes Object rather than the presenter type, so passing anything other than a
   * NotificationCentrePresenter fails with ClassCastException at the cast.
   */
  public static void injectMAppRequests(Object instance,
      AppRequests mAppRequests) {
    ((NotificationCentrePresenter) instance).mAppRequests = mAppRequests;
  }
}
