/*
 * Produces ReaderPrintPresenter instances for Dagger. Each get() builds a new presenter with the
 * no-argument constructor and then sets its four ReaderBasePresenter fields, one provider each,
 * through that class's static injector helpers. The presenter declares no injected fields of its
 * own, so nothing else is set.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory can produce any number of independent presenters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderPrintPresenter_Factory implements Factory<ReaderPrintPresenter> {
  // All four providers fill fields declared in ReaderBasePresenter.
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  public ReaderPrintPresenter_Factory(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
  }

  public static ReaderPrintPresenter_Factory create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider) {
    return new ReaderPrintPresenter_Factory(mAnalyticsSuiteProvider, mDeviceInfoProvider, pocketmagsPlusProvider, accountDataProvider);
  }

  // Returns a presenter whose base-class fields are still null; only get() fills them.
  public static ReaderPrintPresenter newInstance() {
    return new ReaderPrintPresenter();
  }

  // Fields are assigned in the same order as in
  // ReaderPrintPresenter_MembersInjector.injectMembers. A provider that throws leaves the later
  // fields unset and returns no presenter.
  @Override
  public ReaderPrintPresenter get() {
    ReaderPrintPresenter instance = newInstance();
    ReaderBasePresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    ReaderBasePresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    ReaderBasePresenter_MembersInjector.injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    ReaderBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    return instance;
  }
}
