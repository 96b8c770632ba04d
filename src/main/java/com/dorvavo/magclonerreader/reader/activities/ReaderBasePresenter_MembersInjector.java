/*
 * Dagger members injector for the shared reader presenter, filling its four @Inject fields from
 * providers. It is generic over the view type only to match the presenter's signature, and
 * injection does not depend on V. The static setters take Object and cast it to the raw presenter
 * type, so they can be called for any presenter subclass without naming its view type.
 */
package com.dorvavo.magclonerreader.reader.activities;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderBasePresenter_MembersInjector<V extends ReaderBasePresenter.View> implements MembersInjector<ReaderBasePresenter<V>> {
  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PocketmagsPlus> pocketmagsPlusProvider;

  private final Provider<AccountData> accountDataProvider;

  // Stores the providers only. Values are fetched on each injectMembers call.
  public ReaderBasePresenter_MembersInjector(Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider) {
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.pocketmagsPlusProvider = pocketmagsPlusProvider;
    this.accountDataProvider = accountDataProvider;
  }

  public static <V extends ReaderBasePresenter.View> MembersInjector<ReaderBasePresenter<V>> create(
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<PocketmagsPlus> pocketmagsPlusProvider,
      Provider<AccountData> accountDataProvider) {
    // V is fixed only by the caller's type context, so one factory call serves any view type.
    return new ReaderBasePresenter_MembersInjector<V>(mAnalyticsSuiteProvider, mDeviceInfoProvider, pocketmagsPlusProvider, accountDataProvider);
  }

  @Override
  public void injectMembers(ReaderBasePresenter<V> instance) {
    // All four fields must be set before the presenter is used. onPause reads mAnalyticsSuite, and
    // trackPageReadTime also reads pocketmagsPlus and accountData.
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectPocketmagsPlus(instance, pocketmagsPlusProvider.get());
    injectAccountData(instance, accountDataProvider.get());
  }

  // Casting Object to the raw ReaderBasePresenter lets this setter accept a presenter of any view
  // type. Passing any other kind of object throws ClassCastException.
  public static void injectMAnalyticsSuite(Object instance, AnalyticsSuite mAnalyticsSuite) {
    ((ReaderBasePresenter) instance).mAnalyticsSuite = mAnalyticsSuite;
  }

  public static void injectMDeviceInfo(Object instance, DeviceInfo mDeviceInfo) {
    ((ReaderBasePresenter) instance).mDeviceInfo = mDeviceInfo;
  }

  public static void injectPocketmagsPlus(Object instance, PocketmagsPlus pocketmagsPlus) {
    ((ReaderBasePresenter) instance).pocketmagsPlus = pocketmagsPlus;
  }

  // accountData supplies the user guid that trackPageReadTime sends with each read time event.
  public static void injectAccountData(Object instance, AccountData accountData) {
    ((ReaderBasePresenter) instance).accountData = accountData;
  }
}
