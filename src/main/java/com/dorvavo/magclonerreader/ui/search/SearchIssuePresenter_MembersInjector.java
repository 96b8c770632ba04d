/*
 * Fills an existing SearchIssuePresenter with the same four values its factory injects: three
 * inherited fields through the base class's injector, then its own adapter field. injectAdapter is
 * static and is also called by SearchIssuePresenter_Factory, so both paths set the field the same
 * way. create only wraps the providers; no value is fetched until injectMembers runs.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchIssuePresenter_MembersInjector implements MembersInjector<SearchIssuePresenter> {
  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<SearchIssueAdapter> adapterProvider;

  public SearchIssuePresenter_MembersInjector(
    Provider<ReaderRequests> readerRequestsProvider,
    Provider<Resources> resourcesProvider,
    Provider<StringUtils> stringUtilsProvider,
    Provider<SearchIssueAdapter> adapterProvider) {
    this.readerRequestsProvider = readerRequestsProvider;
    this.resourcesProvider = resourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchIssuePresenter> create(
    Provider<ReaderRequests> readerRequestsProvider,
    Provider<Resources> resourcesProvider,
    Provider<StringUtils> stringUtilsProvider,
    Provider<SearchIssueAdapter> adapterProvider) {
    return new SearchIssuePresenter_MembersInjector(readerRequestsProvider, resourcesProvider, stringUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchIssuePresenter instance) {
    SearchPresenterBase_MembersInjector.injectReaderRequests(instance, readerRequestsProvider.get());
    SearchPresenterBase_MembersInjector.injectResources(instance, resourcesProvider.get());
    SearchPresenterBase_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SearchIssuePresenter instance, SearchIssueAdapter adapter) {
    instance.adapter = adapter;
  }
}
