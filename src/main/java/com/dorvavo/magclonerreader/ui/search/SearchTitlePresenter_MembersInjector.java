/*
 * Fills the four injected fields of a SearchTitlePresenter that was constructed elsewhere.
 * injectMembers draws one value from each provider, sets the three shared fields through
 * SearchPresenterBase_MembersInjector and the adapter through injectAdapter, which are the same
 * steps SearchTitlePresenter_Factory takes after construction.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTitlePresenter_MembersInjector implements MembersInjector<SearchTitlePresenter> {
  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<SearchTitleAdapter> adapterProvider;

  public SearchTitlePresenter_MembersInjector(
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<Resources> resourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SearchTitleAdapter> adapterProvider) {
    this.readerRequestsProvider = readerRequestsProvider;
    this.resourcesProvider = resourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<SearchTitlePresenter> create(
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<Resources> resourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SearchTitleAdapter> adapterProvider) {
    return new SearchTitlePresenter_MembersInjector(readerRequestsProvider, resourcesProvider, stringUtilsProvider, adapterProvider);
  }

  /**
   * Every call re-reads all four providers and overwrites whatever the presenter already held in
   * these fields.
   */
  @Override
  public void injectMembers(SearchTitlePresenter instance) {
    SearchPresenterBase_MembersInjector.injectReaderRequests(instance, readerRequestsProvider.get());
    SearchPresenterBase_MembersInjector.injectResources(instance, resourcesProvider.get());
    SearchPresenterBase_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must stay accessible from this package; the factory
   * calls this same static method, keeping both injection paths in step.
   */
  public static void injectAdapter(SearchTitlePresenter instance, SearchTitleAdapter adapter) {
    instance.adapter = adapter;
  }
}
