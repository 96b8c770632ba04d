/*
 * Sets layoutInflater on an adapter that already exists. injectMembers draws one LayoutInflater
 * from the provider and passes it to the static injectLayoutInflater, which the factory also calls
 * on new adapters. The write goes straight to the lateinit property's backing field, so that
 * property must stay non-private for this Java class to reach it.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusManageDownloadsAdapter_MembersInjector implements MembersInjector<PlusManageDownloadsAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public PlusManageDownloadsAdapter_MembersInjector(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  public static MembersInjector<PlusManageDownloadsAdapter> create(Provider<LayoutInflater> layoutInflaterProvider) {
    return new PlusManageDownloadsAdapter_MembersInjector(layoutInflaterProvider);
  }

  @Override
  public void injectMembers(PlusManageDownloadsAdapter instance) {
    injectLayoutInflater(instance, layoutInflaterProvider.get());
  }

  public static void injectLayoutInflater(PlusManageDownloadsAdapter instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }
}
