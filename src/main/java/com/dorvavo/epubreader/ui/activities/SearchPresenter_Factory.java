/*
 * Dagger factory for SearchPresenter. Each get builds a presenter with the no-argument constructor
 * and then sets its search task field through the members injector, so construction always comes
 * before field injection.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.SearchTask;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchTask> mSearchTaskProvider;

  public SearchPresenter_Factory(Provider<SearchTask> mSearchTaskProvider) {
    this.mSearchTaskProvider = mSearchTaskProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = newInstance();
    // The provider is asked on every get, so the provider's scope decides whether presenters share
    // one SearchTask.
    SearchPresenter_MembersInjector.injectMSearchTask(instance, mSearchTaskProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(Provider<SearchTask> mSearchTaskProvider) {
    return new SearchPresenter_Factory(mSearchTaskProvider);
  }

  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
