/*
 * Builds a PlusFilterPopup for Dagger. get calls the no-argument constructor, then sets the
 * popup's inflater field through PlusFilterPopup_MembersInjector.injectInflater, using a
 * LayoutInflater taken from the provider. The popup is returned only after that field is set, so
 * its own code can use inflater from the start.
 */
package com.dorvavo.pocketmagsplus.ui.allmagazines;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusFilterPopup_Factory implements Factory<PlusFilterPopup> {
  private final Provider<LayoutInflater> inflaterProvider;

  public PlusFilterPopup_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public PlusFilterPopup get() {
    PlusFilterPopup instance = newInstance();
    PlusFilterPopup_MembersInjector.injectInflater(instance, inflaterProvider.get());
    return instance;
  }

  public static PlusFilterPopup_Factory create(Provider<LayoutInflater> inflaterProvider) {
    return new PlusFilterPopup_Factory(inflaterProvider);
  }

  public static PlusFilterPopup newInstance() {
    return new PlusFilterPopup();
  }
}
