/*
 * Implements Dagger's MembersInjector for HomeBrandedActivity, holding fourteen providers and
 * writing one value from each into the activity in injectMembers. Fields are filled from the top
 * of the class hierarchy down. The five BaseActivity fields go through
 * BaseActivity_MembersInjector, and the five HomeBaseActivity fields go through
 * HomeBaseActivity_MembersInjector's static setters. The four fields that HomeBrandedActivity
 * declares come last, through this class's own setters. Reusing the parent injectors' setters
 * keeps each field's assignment in one place. The constructor and create take the providers in the
 * same order.
 */
package com.dorvavo.magclonerbase.ui.activities.home.branded;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBasePresenter;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBrandedActivity_MembersInjector implements MembersInjector<HomeBrandedActivity> {
  /**
   * Providers are held unresolved; get is called on them only when injectMembers runs.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  /**
   * Feeds BaseActivity's mAppInfo field, while appInfoProvider further down feeds
   * HomeBrandedActivity's own appInfo field. Whether both give the same object depends on the
   * bindings behind them.
   */
  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  private final Provider<HomeBasePresenter> homeBasePresenterProvider;

  private final Provider<LoginTools> loginToolsProvider;

  private final Provider<PurchaseGoogle> purchasingGoogleProvider;

  private final Provider<AmazonPurchasing> purchasingAmazonProvider;

  private final Provider<MCHelp> mHelpProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Stores the providers without checks. A null one surfaces as a NullPointerException from get
   * during injectMembers.
   */
  public HomeBrandedActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> homeBasePresenterProvider,
      Provider<LoginTools> loginToolsProvider,
      Provider<PurchaseGoogle> purchasingGoogleProvider,
      Provider<AmazonPurchasing> purchasingAmazonProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<AppInfo> appInfoProvider) {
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
    this.purchasingGoogleProvider = purchasingGoogleProvider;
    this.purchasingAmazonProvider = purchasingAmazonProvider;
    this.mHelpProvider = mHelpProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. mAppInfoProvider and
   * appInfoProvider share the type Provider<AppInfo>, so swapping those two arguments still
   * compiles and would send each value into the other field.
   */
  public static MembersInjector<HomeBrandedActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<StorageLocation> mStorageLocationProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<PurchaseClickObserver> mPurchaseClickObserverProvider,
      Provider<HomeBasePresenter> homeBasePresenterProvider,
      Provider<LoginTools> loginToolsProvider,
      Provider<PurchaseGoogle> purchasingGoogleProvider,
      Provider<AmazonPurchasing> purchasingAmazonProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<AppInfo> appInfoProvider) {
    return new HomeBrandedActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mStorageLocationProvider, mAccountDataProvider, mPurchaseClickObserverProvider, homeBasePresenterProvider, loginToolsProvider, purchasingGoogleProvider, purchasingAmazonProvider, mHelpProvider, appInfoProvider);
  }

  /**
   * Asks every provider once per call. If a provider throws, the fields that follow it in this
   * sequence are not written for that call.
   */
  @Override
  public void injectMembers(HomeBrandedActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // These five setters are the same ones HomeBaseActivity_MembersInjector uses, so the
    // HomeBaseActivity fields are assigned the same way for both activities.
    HomeBaseActivity_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    HomeBaseActivity_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(instance, mPurchaseClickObserverProvider.get());
    HomeBaseActivity_MembersInjector.injectHomeBasePresenter(instance, homeBasePresenterProvider.get());
    HomeBaseActivity_MembersInjector.injectLoginTools(instance, loginToolsProvider.get());
    // HomeBrandedActivity's own fields come last. Both purchasing objects are injected even though
    // getPurchasingBase hands out just one of them.
    injectPurchasingGoogle(instance, purchasingGoogleProvider.get());
    injectPurchasingAmazon(instance, purchasingAmazonProvider.get());
    injectMHelp(instance, mHelpProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Public and static, so code holding a HomeBrandedActivity can set this field without building
   * the whole injector. The assignment is direct and accepts null.
   */
  public static void injectPurchasingGoogle(HomeBrandedActivity instance, PurchaseGoogle purchasingGoogle) {
    instance.purchasingGoogle = purchasingGoogle;
  }

  public static void injectPurchasingAmazon(HomeBrandedActivity instance, AmazonPurchasing purchasingAmazon) {
    instance.purchasingAmazon = purchasingAmazon;
  }

  public static void injectMHelp(HomeBrandedActivity instance, MCHelp mHelp) {
    instance.mHelp = mHelp;
  }

  /**
   * Writes the subclass field appInfo, which is distinct from the inherited mAppInfo set by
   * BaseActivity_MembersInjector.injectMAppInfo.
   */
  public static void injectAppInfo(HomeBrandedActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
