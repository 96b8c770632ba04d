/*
 * Sets the injectable fields of an existing ReaderCustomPresenter from five providers: first the
 * four ReaderBasePresenter fields through that class's injector helpers, then the presenter's own
 * ServerDataCustomBuild. ReaderCustomPresenter_Factory.get() calls its static
 * injectMServerDataCustomBuild helper, so both routes assign that field the same way.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the factory, this injector never constructs a presenter. It only fills one that already
 * exists.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderCustomPresenter_MembersInjector implements MembersInjector<ReaderCustomPresenter> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider;

  // The constructor stores the providers without null checks; a missing one fails only when get()
  // is called on it during injectMembers.
  public ReaderCustomPresenter_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
    this.mServerDataCustomBuildProvider = mServerDataCustomBuildProvider;
  }

  public static MembersInjector<ReaderCustomPresenter> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider,
      Provider<ServerDataCustomBuild> mServerDataCustomBuildProvider) {
    return new ReaderCustomPresenter_MembersInjector(mAnalyticsSuiteProvider, mDeviceInfoProvider, pocketmagsPlusProvider, accountDataProvider, mServerDataCustomBuildProvider);
  }

  // The target is typed Object and cast here, so an argument of any other type throws
  // ClassCastException.
  public static void injectMServerDataCustomBuild(Object instance,
      ServerDataCustomBuild mServerDataCustomBuild) {
    ((ReaderCustomPresenter) instance).mServerDataCustomBuild = mServerDataCustomBuild;
  }

  // Asks each provider once per call. Calling this again on the same presenter overwrites every
  // field with whatever the providers return then.
  @Override
  public void injectMembers(ReaderCustomPresenter instance) {
    ReaderBasePresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    ReaderBasePresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    ReaderBasePresenter_MembersInjector.injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    ReaderBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    injectMServerDataCustomBuild(instance, mServerDataCustomBuildProvider.get());
  }
}
