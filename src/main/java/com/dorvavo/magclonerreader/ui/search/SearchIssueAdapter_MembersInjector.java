/*
 * Sets the StringUtils and Resources fields of an adapter that already exists. injectMembers takes
 * one value from each provider; the static setters are also called by SearchIssueAdapter_Factory,
 * so both paths fill the same fields. They assign the fields directly, which needs them to be
 * visible from this package.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchIssueAdapter_MembersInjector implements MembersInjector<SearchIssueAdapter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchIssueAdapter_MembersInjector(
    Provider<StringUtils> stringUtilsProvider,
    Provider<Resources> resourcesProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SearchIssueAdapter> create(
    Provider<StringUtils> stringUtilsProvider,
    Provider<Resources> resourcesProvider) {
    return new SearchIssueAdapter_MembersInjector(stringUtilsProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(SearchIssueAdapter instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectStringUtils(SearchIssueAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectResources(SearchIssueAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
