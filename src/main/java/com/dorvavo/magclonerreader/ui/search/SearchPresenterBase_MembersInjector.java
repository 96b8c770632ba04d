/*
 * Sets the three injected fields of a SearchPresenterBase, whatever view type T it is
 * parameterised with. injectMembers fetches one ReaderRequests, Resources and StringUtils from the
 * providers and writes each through its own method, and those methods are public static so they
 * can be called without an injector instance.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T must extend SearchPresenterBase.BaseSearchView; none of the injected values depend on T.
 */
public final class SearchPresenterBase_MembersInjector<T extends SearchPresenterBase.BaseSearchView> implements MembersInjector<SearchPresenterBase<T>> {
  private final Provider<ReaderRequests> readerRequestsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public SearchPresenterBase_MembersInjector(
    Provider<ReaderRequests> readerRequestsProvider,
    Provider<Resources> resourcesProvider,
    Provider<StringUtils> stringUtilsProvider) {
    this.readerRequestsProvider = readerRequestsProvider;
    this.resourcesProvider = resourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  public static <T extends SearchPresenterBase.BaseSearchView> MembersInjector<SearchPresenterBase<T>> create(
    Provider<ReaderRequests> readerRequestsProvider,
    Provider<Resources> resourcesProvider,
    Provider<StringUtils> stringUtilsProvider) {
    return new SearchPresenterBase_MembersInjector<T>(readerRequestsProvider, resourcesProvider, stringUtilsProvider);
  }

  /**
   * Providers are read on every call, so a second injectMembers on the same instance overwrites
   * all three fields.
   */
  @Override
  public void injectMembers(SearchPresenterBase<T> instance) {
    injectReaderRequests(instance, readerRequestsProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
  }

  public static <T extends SearchPresenterBase.BaseSearchView> void injectReaderRequests(
    SearchPresenterBase<T> instance, ReaderRequests readerRequests) {
    // Writes the fields directly, so readerRequests, resources and stringUtils cannot be private
    // in SearchPresenterBase.
    instance.readerRequests = readerRequests;
  }

  public static <T extends SearchPresenterBase.BaseSearchView> void injectResources(
    SearchPresenterBase<T> instance, Resources resources) {
    instance.resources = resources;
  }

  public static <T extends SearchPresenterBase.BaseSearchView> void injectStringUtils(
    SearchPresenterBase<T> instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }
}
