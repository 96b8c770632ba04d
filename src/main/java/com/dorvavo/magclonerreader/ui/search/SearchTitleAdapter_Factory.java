/*
 * Creates SearchTitleAdapter objects for the injection graph. get builds a bare adapter through
 * the no-argument constructor, then sets its string utilities and resources fields with the static
 * setters of SearchTitleAdapter_MembersInjector, asking each provider for a value on every call.
 */
package com.dorvavo.magclonerreader.ui.search;

import android.content.res.Resources;

import com.dorvavo.base.utils.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTitleAdapter_Factory implements Factory<SearchTitleAdapter> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  public SearchTitleAdapter_Factory(
      Provider<StringUtils> stringUtilsProvider, Provider<Resources> resourcesProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Both fields are assigned only after construction, so the adapter's constructor always sees
   * them still null.
   */
  @Override
  public SearchTitleAdapter get() {
    SearchTitleAdapter instance = newInstance();
    SearchTitleAdapter_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    SearchTitleAdapter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SearchTitleAdapter_Factory create(
      Provider<StringUtils> stringUtilsProvider, Provider<Resources> resourcesProvider) {
    return new SearchTitleAdapter_Factory(stringUtilsProvider, resourcesProvider);
  }

  /**
   * Returns an adapter with neither field set; get is the path that injects them.
   */
  public static SearchTitleAdapter newInstance() {
    return new SearchTitleAdapter();
  }
}
