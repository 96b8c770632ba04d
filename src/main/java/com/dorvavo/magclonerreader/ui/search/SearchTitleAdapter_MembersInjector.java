/*
 * Sets the two injected fields of an already constructed SearchTitleAdapter. injectMembers takes
 * one value from each provider and passes it to the static setters, which
 * SearchTitleAdapter_Factory also calls directly right after building an adapter.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTitleAdapter_MembersInjector
    implements MembersInjector<SearchTitleAdapter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchTitleAdapter_MembersInjector(
      Provider<StringUtils> stringUtilsProvider, Provider<Resources> resourcesProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SearchTitleAdapter> create(
      Provider<StringUtils> stringUtilsProvider, Provider<Resources> resourcesProvider) {
    return new SearchTitleAdapter_MembersInjector(stringUtilsProvider, resourcesProvider);
  }

  /**
   * Each call asks the providers again and overwrites any values the adapter already held.
   */
  @Override
  public void injectMembers(SearchTitleAdapter instance) {
    injectStringUtils(instance, stringUtilsProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so stringUtils and resources must
   * stay accessible from this package.
   */
  public static void injectStringUtils(SearchTitleAdapter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static void injectResources(SearchTitleAdapter instance, Resources resources) {
    instance.resources = resources;
  }
}
