/*
 * Dagger members injector that fills the mSearchTask field of an existing SearchPresenter from a
 * stored provider. The static injectMSearchTask does the write on its own, so the factory can
 * reuse it right after construction.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.SearchTask;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchTask> mSearchTaskProvider;

  public SearchPresenter_MembersInjector(Provider<SearchTask> mSearchTaskProvider) {
    this.mSearchTaskProvider = mSearchTaskProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<SearchTask> mSearchTaskProvider) {
    return new SearchPresenter_MembersInjector(mSearchTaskProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMSearchTask(instance, mSearchTaskProvider.get());
  }

  // Takes Object and casts it, so passing anything other than a SearchPresenter throws
  // ClassCastException.
  public static void injectMSearchTask(Object instance, SearchTask mSearchTask) {
    ((SearchPresenter) instance).mSearchTask = mSearchTask;
  }
}
