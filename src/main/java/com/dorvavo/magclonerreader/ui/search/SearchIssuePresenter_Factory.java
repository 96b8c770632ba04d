/*
 * Builds a SearchIssuePresenter for dependency injection. It calls the no-argument constructor and
 * then fills four fields from providers. ReaderRequests, Resources and StringUtils go through
 * SearchPresenterBase_MembersInjector, so they land on fields the presenter inherits, and the
 * adapter goes through SearchIssuePresenter_MembersInjector. Each get call creates a new presenter
 * and asks every provider again.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchIssuePresenter_Factory implements Factory<SearchIssuePresenter> {
  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<SearchIssueAdapter> adapterProvider;

  public SearchIssuePresenter_Factory(
    Provider<ReaderRequests> readerRequestsProvider,
    Provider<Resources> resourcesProvider,
    Provider<StringUtils> stringUtilsProvider,
    Provider<SearchIssueAdapter> adapterProvider) {
    this.readerRequestsProvider = readerRequestsProvider;
    this.resourcesProvider = resourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SearchIssuePresenter get() {
    // The inherited fields are set before the adapter; none of them is available in the
    // constructor.
    SearchIssuePresenter instance = newInstance();
    SearchPresenterBase_MembersInjector.injectReaderRequests(instance, readerRequestsProvider.get());
    SearchPresenterBase_MembersInjector.injectResources(instance, resourcesProvider.get());
    SearchPresenterBase_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    // The adapter comes from adapterProvider, so whether presenters share one depends on how that
    // provider is bound.
    SearchIssuePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static SearchIssuePresenter_Factory create(
    Provider<ReaderRequests> readerRequestsProvider,
    Provider<Resources> resourcesProvider,
    Provider<StringUtils> stringUtilsProvider,
    Provider<SearchIssueAdapter> adapterProvider) {
    return new SearchIssuePresenter_Factory(readerRequestsProvider, resourcesProvider, stringUtilsProvider, adapterProvider);
  }

  public static SearchIssuePresenter newInstance() {
    return new SearchIssuePresenter();
  }
}
