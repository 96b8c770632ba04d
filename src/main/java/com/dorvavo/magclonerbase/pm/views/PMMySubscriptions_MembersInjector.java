/*
 * Sets the mFiltering field of a PMMySubscriptions instance from a stored provider, asking the
 * provider for a value once per injectMembers call.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.pm.utils.Filtering;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PMMySubscriptions_MembersInjector implements MembersInjector<PMMySubscriptions> {
  private final Provider<Filtering> mFilteringProvider;

  public PMMySubscriptions_MembersInjector(Provider<Filtering> mFilteringProvider) {
    this.mFilteringProvider = mFilteringProvider;
  }

  public static MembersInjector<PMMySubscriptions> create(Provider<Filtering> mFilteringProvider) {
    return new PMMySubscriptions_MembersInjector(mFilteringProvider);
  }

  @Override
  public void injectMembers(PMMySubscriptions instance) {
    injectMFiltering(instance, mFilteringProvider.get());
  }

  /**
   * Plain assignment. The Filtering object holds a DeviceInfo, and its remove and sort methods
   * change the lists passed to them in place.
   */
  public static void injectMFiltering(PMMySubscriptions instance, Filtering mFiltering) {
    instance.mFiltering = mFiltering;
  }
}
