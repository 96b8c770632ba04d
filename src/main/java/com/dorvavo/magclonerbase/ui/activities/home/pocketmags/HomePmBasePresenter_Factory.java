package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePmBasePresenter_Factory implements Factory<HomePmBasePresenter> {
  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<AppRequests> appRequestsProvider;

  private final Provider<PlusApi> plusApiProvider;

  public HomePmBasePresenter_Factory(
      Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<PlusApi> plusApiProvider) {
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
    this.appRequestsProvider = appRequestsProvider;
    this.plusApiProvider = plusApiProvider;
  }

  @Override
  public HomePmBasePresenter get() {
    HomePmBasePresenter instance = newInstance();
    HomePmBasePresenter_MembersInjector.injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    HomePmBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    HomePmBasePresenter_MembersInjector.injectAppRequests(instance, appRequestsProvider.get());
    HomePmBasePresenter_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    return instance;
  }

  public static HomePmBasePresenter_Factory create(
      Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<AppRequests> appRequestsProvider,
      Provider<PlusApi> plusApiProvider) {
    return new HomePmBasePresenter_Factory(pocketmagsPlusProvider, accountDataProvider, appRequestsProvider, plusApiProvider);
  }

  public static HomePmBasePresenter newInstance() {
    return new HomePmBasePresenter();
  }
}
