/*
 * Produces ReaderCustomPresenter instances for Dagger. Each call to get() builds a new presenter
 * with the no-argument constructor, sets the four ReaderBasePresenter fields, and then sets the
 * presenter's own ServerDataCustomBuild field. The field setting reuses the static helpers of the
 * two MembersInjector classes instead of repeating the assignments here.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds only providers, and every get() asks each of its five providers exactly once.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderCustomPresenter_Factory implements Factory<ReaderCustomPresenter> {
  // These four providers fill fields declared in ReaderBasePresenter; the fifth fills the subclass
  // field.
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  public ReaderCustomPresenter_Factory(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
  }

  public static ReaderCustomPresenter_Factory create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    return new ReaderCustomPresenter_Factory(mAnalyticsSuiteProvider, mDeviceInfoProvider, pocketmagsPlusProvider, accountDataProvider, mServerDataCustomBuildProvider);
  }

  // Returns a presenter with no field set. Calling start or setIssue on it before injection would
  // find those fields null.
  public static ReaderCustomPresenter newInstance() {
    return new ReaderCustomPresenter();
  }

  // Fields are set from base class to subclass, matching the order in
  // ReaderCustomPresenter_MembersInjector.injectMembers.
  @Override
  public ReaderCustomPresenter get() {
    ReaderCustomPresenter instance = newInstance();
    ReaderBasePresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    ReaderBasePresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    ReaderBasePresenter_MembersInjector.injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    ReaderBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    // Goes through the subclass injector's static helper, which casts the Object argument back to
    // ReaderCustomPresenter.
    ReaderCustomPresenter_MembersInjector.injectMServerDataCustomBuild(instance, mServerDataCustomBuildProvider.get());
    return instance;
  }
}
