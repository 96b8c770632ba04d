/*
 * Supplies SearchTitleListAdapter objects to Dagger: get() creates one with the no-argument
 * constructor and then sets its inflater from the provider, so each call returns a new adapter.
 */
package com.dorvavo.pmsearch.ui.search.titlelist;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTitleListAdapter_Factory implements Factory<SearchTitleListAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public SearchTitleListAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public SearchTitleListAdapter get() {
    SearchTitleListAdapter instance = newInstance();
    // The inflater is set after construction, so the adapter's constructor cannot use it.
    SearchTitleListAdapter_MembersInjector.injectInflater(instance, inflaterProvider.get());
    return instance;
  }

  public static SearchTitleListAdapter_Factory create(Provider<LayoutInflater> inflaterProvider) {
    return new SearchTitleListAdapter_Factory(inflaterProvider);
  }

  public static SearchTitleListAdapter newInstance() {
    return new SearchTitleListAdapter();
  }
}
