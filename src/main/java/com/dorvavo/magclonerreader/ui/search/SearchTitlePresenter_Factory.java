/*
 * Creates SearchTitlePresenter objects for the injection graph. get builds the presenter with its
 * no-argument constructor, then sets the request client, resources and string utilities through
 * SearchPresenterBase_MembersInjector and finally the adapter through
 * SearchTitlePresenter_MembersInjector. Every call to get asks all four providers again, so
 * whether values are shared between presenters depends on the providers passed to create.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTitlePresenter_Factory implements Factory<SearchTitlePresenter> {
  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<SearchTitleAdapter> adapterProvider;

  public SearchTitlePresenter_Factory(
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
   * Each setter assigns exactly one field, so their order does not change the result; the
   * constructor runs before all of them and sees these fields unset.
   */
  @Override
  public SearchTitlePresenter get() {
    SearchTitlePresenter instance = newInstance();
    SearchPresenterBase_MembersInjector.injectReaderRequests(instance, readerRequestsProvider.get());
    SearchPresenterBase_MembersInjector.injectResources(instance, resourcesProvider.get());
    SearchPresenterBase_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    SearchTitlePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static SearchTitlePresenter_Factory create(
      Provider<ReaderRequests> readerRequestsProvider,
      Provider<Resources> resourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<SearchTitleAdapter> adapterProvider) {
    return new SearchTitlePresenter_Factory(readerRequestsProvider, resourcesProvider, stringUtilsProvider, adapterProvider);
  }

  /**
   * Returns a presenter with no fields injected; SearchTitlePresenter_MembersInjector can fill
   * them afterwards.
   */
  public static SearchTitlePresenter newInstance() {
    return new SearchTitlePresenter();
  }
}
