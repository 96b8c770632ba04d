/*
 * Sets the mAccountData field of a PMPoints instance from a stored provider, once per
 * injectMembers call, through a static setter that can also be used alone.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.account.AccountData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMPoints_MembersInjector implements MembersInjector<PMPoints> {
  private final Provider<AccountData> mAccountDataProvider;

  public PMPoints_MembersInjector(Provider<AccountData> mAccountDataProvider) {
    this.mAccountDataProvider = mAccountDataProvider;
  }

  public static MembersInjector<PMPoints> create(Provider<AccountData> mAccountDataProvider) {
    return new PMPoints_MembersInjector(mAccountDataProvider);
  }

  @Override
  public void injectMembers(PMPoints instance) {
    injectMAccountData(instance, mAccountDataProvider.get());
  }

  /**
   * Plain assignment; a null argument is stored as given.
   */
  public static void injectMAccountData(PMPoints instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }
}
