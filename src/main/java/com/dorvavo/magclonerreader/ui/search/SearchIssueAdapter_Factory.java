/*
 * Builds a SearchIssueAdapter for dependency injection by calling the no-argument constructor,
 * then setting StringUtils and Resources through the members injector's static setters. Each get
 * call creates a new adapter and asks both providers again.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchIssueAdapter_Factory implements Factory<SearchIssueAdapter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchIssueAdapter_Factory(
    Provider<StringUtils> stringUtilsProvider,
    Provider<Resources> resourcesProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchIssueAdapter get() {
    // Fields are set after construction, so the adapter's constructor cannot rely on them.
    SearchIssueAdapter instance = newInstance();
    SearchIssueAdapter_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    SearchIssueAdapter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SearchIssueAdapter_Factory create(
    Provider<StringUtils> stringUtilsProvider,
    Provider<Resources> resourcesProvider) {
    return new SearchIssueAdapter_Factory(stringUtilsProvider, resourcesProvider);
  }

  public static SearchIssueAdapter newInstance() {
    return new SearchIssueAdapter();
  }
}
