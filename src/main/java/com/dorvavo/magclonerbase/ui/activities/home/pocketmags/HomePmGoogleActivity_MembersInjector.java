/*
 * Fills every injected field of HomePmGoogleActivity and its parent classes from eighteen
 * providers. injectMembers works from the most basic class to the most derived: five fields go
 * through BaseActivity_MembersInjector, five through HomeBaseActivity_MembersInjector, seven
 * through HomePmBaseActivity_MembersInjector, and the last one, purchaseGoogle, through this
 * class's own static method. Each value is fetched just as it is assigned, so one injectMembers
 * call makes exactly one get call on each provider.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBasePresenter;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePmGoogleActivity_MembersInjector implements MembersInjector<HomePmGoogleActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  /**
   * Supplies the HomeBasePresenter for the home base class. It is a separate type and provider
   * from presenterProvider, so the activity ends up holding two distinct presenters.
   */
  private final Provider<HomeBasePresenter> homeBasePresenterProvider;

  private final Provider<LoginTools> loginToolsProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<PlusApi> plusApiProvider;

  /**
   * Supplies the HomePmBasePresenter written into the presenter field that
   * HomePmBaseActivity_MembersInjector sets.
   */
  private final Provider<HomePmBasePresenter> presenterProvider;

  private final Provider<MCHelp> mHelpProvider;

  private final Provider<PushNotification> mPushNotificationProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<PurchaseGoogle> purchaseGoogleProvider;

  /**
   * No two parameters share a type, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public HomePmGoogleActivity_MembersInjector(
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
      Provider<AppRequests> mAppRequestsProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<HomePmBasePresenter> presenterProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<PushNotification> mPushNotificationProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider) {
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
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.plusApiProvider = plusApiProvider;
    this.presenterProvider = presenterProvider;
    this.mHelpProvider = mHelpProvider;
    this.mPushNotificationProvider = mPushNotificationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.plusUserProvider = plusUserProvider;
    this.purchaseGoogleProvider = purchaseGoogleProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the providers are only stored here, not
   * called.
   */
  public static MembersInjector<HomePmGoogleActivity> create(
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
      Provider<AppRequests> mAppRequestsProvider,
      Provider<PlusApi> plusApiProvider,
      Provider<HomePmBasePresenter> presenterProvider,
      Provider<MCHelp> mHelpProvider,
      Provider<PushNotification> mPushNotificationProvider,
      Provider<RemoteConfigImpl> remoteConfigProvider,
      Provider<PlusUser> plusUserProvider,
      Provider<PurchaseGoogle> purchaseGoogleProvider) {
    return new HomePmGoogleActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mStorageLocationProvider, mAccountDataProvider, mPurchaseClickObserverProvider, homeBasePresenterProvider, loginToolsProvider, mAppRequestsProvider, plusApiProvider, presenterProvider, mHelpProvider, mPushNotificationProvider, remoteConfigProvider, plusUserProvider, purchaseGoogleProvider);
  }

  @Override
  public void injectMembers(HomePmGoogleActivity instance) {
    // Fields from the most basic class are written first, so the inherited ones are all in place
    // before the Google-specific field at the end.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    HomeBaseActivity_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    HomeBaseActivity_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(instance, mPurchaseClickObserverProvider.get());
    // This presenter comes from a different provider than the HomePmBasePresenter assigned a few
    // lines below.
    HomeBaseActivity_MembersInjector.injectHomeBasePresenter(instance, homeBasePresenterProvider.get());
    HomeBaseActivity_MembersInjector.injectLoginTools(instance, loginToolsProvider.get());
    // These seven calls fill the fields declared in HomePmBaseActivity.
    HomePmBaseActivity_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    HomePmBaseActivity_MembersInjector.injectPlusApi(instance, plusApiProvider.get());
    HomePmBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HomePmBaseActivity_MembersInjector.injectMHelp(instance, mHelpProvider.get());
    HomePmBaseActivity_MembersInjector.injectMPushNotification(instance, mPushNotificationProvider.get());
    HomePmBaseActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    HomePmBaseActivity_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    // The only field declared by HomePmGoogleActivity itself; getPurchasingBase returns it.
    injectPurchaseGoogle(instance, purchaseGoogleProvider.get());
  }

  /**
   * The field has package access, and this class lives in the same package, so it can assign it
   * directly.
   */
  public static void injectPurchaseGoogle(HomePmGoogleActivity instance, PurchaseGoogle purchaseGoogle) {
    instance.purchaseGoogle = purchaseGoogle;
  }
}
