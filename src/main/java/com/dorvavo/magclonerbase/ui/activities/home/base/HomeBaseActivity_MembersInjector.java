/*
 * Implements Dagger's MembersInjector for HomeBaseActivity. It holds ten providers, and when
 * injectMembers runs it takes one value from each and writes it into a field of the given
 * activity. The first five values go through BaseActivity_MembersInjector's static setters, for
 * fields that HomeBaseActivity inherits. The last five go through this class's own public static
 * setters, which the injectors for HomeBrandedActivity and HomePmBaseActivity also call, so
 * changing one of these setters changes how all three activities receive that field. Instances
 * come from create or the constructor, and both take the providers in the same order.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBaseActivity_MembersInjector implements MembersInjector<HomeBaseActivity> {
  /**
   * Providers are kept as given and are not resolved here. No dependency is obtained until
   * injectMembers calls get, so building the injector creates none of them.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<HomeBasePresenter> homeBasePresenterProvider;

  private final Provider<LoginTools> loginToolsProvider;

  /**
   * Stores each provider without checking it. A null provider is only noticed when injectMembers
   * calls get on it and a NullPointerException is thrown.
   */
  public HomeBaseActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> homeBasePresenterProvider,
      Provider<LoginTools> loginToolsProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mPurchaseClickObserverProvider = mPurchaseClickObserverProvider;
    this.homeBasePresenterProvider = homeBasePresenterProvider;
    this.loginToolsProvider = loginToolsProvider;
  }

  /**
   * Static factory that passes its arguments unchanged to the constructor. The ten provider types
   * all differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<HomeBaseActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> homeBasePresenterProvider,
      Provider<LoginTools> loginToolsProvider) {
    return new HomeBaseActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mStorageLocationProvider, mAccountDataProvider, mPurchaseClickObserverProvider, homeBasePresenterProvider, loginToolsProvider);
  }

  /**
   * Every call asks each provider for a value once. Whether a second injection reuses the same
   * objects depends on how the providers are bound, not on this class.
   */
  @Override
  public void injectMembers(HomeBaseActivity instance) {
    // Inherited BaseActivity fields are filled before the fields declared by HomeBaseActivity.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectMStorageLocation(instance, mStorageLocationProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMPurchaseClickObserver(instance, mPurchaseClickObserverProvider.get());
    injectHomeBasePresenter(instance, homeBasePresenterProvider.get());
    injectLoginTools(instance, loginToolsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Null is written as
   * is.
   */
  public static void injectMStorageLocation(HomeBaseActivity instance, StorageLocation mStorageLocation) {
    instance.mStorageLocation = mStorageLocation;
  }

  public static void injectMAccountData(HomeBaseActivity instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMPurchaseClickObserver(HomeBaseActivity instance, PurchaseClickObserver mPurchaseClickObserver) {
    instance.mPurchaseClickObserver = mPurchaseClickObserver;
  }

  public static void injectHomeBasePresenter(HomeBaseActivity instance, HomeBasePresenter homeBasePresenter) {
    instance.homeBasePresenter = homeBasePresenter;
  }

  public static void injectLoginTools(HomeBaseActivity instance, LoginTools loginTools) {
    instance.loginTools = loginTools;
  }
}
