/*
 * Assigns the five injected fields of an already constructed HomePmBasePresenter. injectMembers
 * takes one value from each stored provider and writes it through the static inject methods, which
 * HomePmBasePresenter_Factory also calls directly with values it fetched itself. Each static
 * method is a plain field assignment, possible because Kotlin gives a lateinit property's backing
 * field the same visibility as its setter. A second call overwrites whatever was assigned before.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePmBasePresenter_MembersInjector implements MembersInjector<HomePmBasePresenter> {
  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<SearchApi> searchApiProvider;

  public HomePmBasePresenter_MembersInjector(
      Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<SearchApi> searchApiProvider) {
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.plusApiProvider = plusApiProvider;
    this.searchApiProvider = searchApiProvider;
  }

  /**
   * Static entry point equivalent to the constructor; nothing is fetched from the providers until
   * injectMembers runs.
   */
  public static MembersInjector<HomePmBasePresenter> create(
      Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<SearchApi> searchApiProvider) {
    return new HomePmBasePresenter_MembersInjector(pocketmagsPlusProvider, accountDataProvider, appRequestsProvider, plusApiProvider, searchApiProvider);
  }

  @Override
  public void injectMembers(HomePmBasePresenter instance) {
    // The five writes are independent assignments, so their order does not change the result.
    injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectAppRequests(instance, appRequestsProvider.get());
    injectPlusApi(instance, plusApiProvider.get());
    injectSearchApi(instance, searchApiProvider.get());
  }

  /**
   * Calling this on a presenter that is already running swaps the dependency without running start
   * again.
   */
  public static void injectPocketmagsPlus(HomePmBasePresenter instance, PocketmagsPlus pocketmagsPlus) {
    instance.pocketmagsPlus = pocketmagsPlus;
  }

  public static void injectAccountData(HomePmBasePresenter instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  public static void injectAppRequests(HomePmBasePresenter instance, AppRequests appRequests) {
    instance.appRequests = appRequests;
  }

  public static void injectPlusApi(HomePmBasePresenter instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  public static void injectSearchApi(HomePmBasePresenter instance, SearchApi searchApi) {
    instance.searchApi = searchApi;
  }
}
