/*
 * Fills the inflater field of a PlusFilterPopup that already exists. injectMembers takes one
 * LayoutInflater from the provider and hands it to the static injectInflater, which
 * PlusFilterPopup_Factory also calls on each new popup. The field is written directly, so it must
 * stay visible to this package.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusFilterPopup_MembersInjector implements MembersInjector<PlusFilterPopup> {
  private final Provider<LayoutInflater> inflaterProvider;

  public PlusFilterPopup_MembersInjector(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<PlusFilterPopup> create(Provider<LayoutInflater> inflaterProvider) {
    return new PlusFilterPopup_MembersInjector(inflaterProvider);
  }

  @Override
  public void injectMembers(PlusFilterPopup instance) {
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectInflater(PlusFilterPopup instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }
}
