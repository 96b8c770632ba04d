/*
 * Sets the inflater field of an existing SearchTitleListAdapter; injectMembers reads the provider
 * on each call, and the static injectInflater is also used by SearchTitleListAdapter_Factory.
 */
package com.dorvavo.pmsearch.ui.search.titlelist;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTitleListAdapter_MembersInjector implements MembersInjector<SearchTitleListAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public SearchTitleListAdapter_MembersInjector(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  public static MembersInjector<SearchTitleListAdapter> create(
      Provider<LayoutInflater> inflaterProvider) {
    return new SearchTitleListAdapter_MembersInjector(inflaterProvider);
  }

  @Override
  public void injectMembers(SearchTitleListAdapter instance) {
    injectInflater(instance, inflaterProvider.get());
  }

  public static void injectInflater(SearchTitleListAdapter instance, LayoutInflater inflater) {
    // A direct field write, so inflater cannot be private; a second call replaces the earlier
    // inflater.
    instance.inflater = inflater;
  }
}
