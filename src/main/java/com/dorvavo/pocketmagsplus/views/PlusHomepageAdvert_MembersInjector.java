/*
 * Sets the plusUser field of a PlusHomepageAdvert that already exists. injectMembers takes one
 * PlusUser from the provider and passes it to the static injectPlusUser. Only the field is filled,
 * so code in the advert that reads plusUser has to wait until injectMembers has run.
 */
package com.dorvavo.pocketmagsplus.views;

import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusHomepageAdvert_MembersInjector implements MembersInjector<PlusHomepageAdvert> {
  private final Provider<PlusUser> plusUserProvider;

  public PlusHomepageAdvert_MembersInjector(Provider<PlusUser> plusUserProvider) {
    this.plusUserProvider = plusUserProvider;
  }

  public static MembersInjector<PlusHomepageAdvert> create(Provider<PlusUser> plusUserProvider) {
    return new PlusHomepageAdvert_MembersInjector(plusUserProvider);
  }

  @Override
  public void injectMembers(PlusHomepageAdvert instance) {
    injectPlusUser(instance, plusUserProvider.get());
  }

  public static void injectPlusUser(PlusHomepageAdvert instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }
}
