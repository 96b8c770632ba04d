/*
 * Implements Dagger's MembersInjector for HomePmBaseActivity with seventeen providers.
 * injectMembers fills, in this order: the five BaseActivity fields through
 * BaseActivity_MembersInjector, the five HomeBaseActivity fields through
 * HomeBaseActivity_MembersInjector's static setters, and the seven fields that HomePmBaseActivity
 * declares through this class's setters. The constructor and create take the providers in one
 * fixed order. The activity's presenter and plusUser fields, which drive its lifecycle handling
 * and its Plus screens, are set from here.
 */
package com.dorvavo.magclonerbase.ui.activities.home.pocketmags;

import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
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

public final class HomePmBaseActivity_MembersInjector implements MembersInjector<HomePmBaseActivity> {
  /**
   * Providers are held as given and are only resolved by get inside injectMembers.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<PurchaseClickObserver> mPurchaseClickObserverProvider;

  /**
   * Provides the HomeBasePresenter set on the base class field. presenterProvider below provides
   * the separate HomePmBasePresenter that HomePmBaseActivity attaches itself to.
   */
  private final Provider<HomeBasePresenter> homeBasePresenterProvider;

  private final Provider<LoginTools> loginToolsProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<PlusApi> plusApiProvider;

  private final Provider<HomePmBasePresenter> presenterProvider;

  private final Provider<MCHelp> mHelpProvider;

  private final Provider<PushNotification> mPushNotificationProvider;

  private final Provider<RemoteConfigImpl> remoteConfigProvider;

  private final Provider<PlusUser> plusUserProvider;

  /**
   * Stores the seventeen providers without checks. A null one throws from get during
   * injectMembers.
   */
  public HomePmBaseActivity_MembersInjector(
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
      Provider<PlusUser> plusUserProvider) {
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
  }

  /**
   * Passes its arguments to the constructor unchanged. All seventeen provider types differ, so a
   * call with the arguments out of order fails to compile.
   */
  public static MembersInjector<HomePmBaseActivity> create(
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
      Provider<PlusUser> plusUserProvider) {
    return new HomePmBaseActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mStorageLocationProvider, mAccountDataProvider, mPurchaseClickObserverProvider, homeBasePresenterProvider, loginToolsProvider, mAppRequestsProvider, plusApiProvider, presenterProvider, mHelpProvider, mPushNotificationProvider, remoteConfigProvider, plusUserProvider);
  }

  /**
   * Asks each provider once per call. If one throws, the fields after it in this sequence are not
   * written for that call.
   */
  @Override
  public void injectMembers(HomePmBaseActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // These are the shared setters from HomeBaseActivity_MembersInjector, so these five fields are
    // assigned the same way as for the branded home activity.
    HomeBaseActivity_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    HomeBaseActivity_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(instance, mPurchaseClickObserverProvider.get());
    HomeBaseActivity_MembersInjector.injectHomeBasePresenter(instance, homeBasePresenterProvider.get());
    HomeBaseActivity_MembersInjector.injectLoginTools(instance, loginToolsProvider.get());
    // HomePmBaseActivity's own fields come last. They include presenter, which onCreate attaches
    // and starts, and plusUser, which decides between the Plus library and the Plus offer.
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectPlusApi(instance, plusApiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMHelp(instance, mHelpProvider.get());
    injectMPushNotification(instance, mPushNotificationProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
  }

  /**
   * Direct assignment into a field of HomePmBaseActivity, reachable because this class is in the
   * same package. Null is accepted.
   */
  public static void injectMAppRequests(HomePmBaseActivity instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectPlusApi(HomePmBaseActivity instance, PlusApi plusApi) {
    instance.plusApi = plusApi;
  }

  /**
   * Sets the presenter that onCreate attaches and onDestroy detaches; both calls reach whatever
   * object is stored here at that moment.
   */
  public static void injectPresenter(HomePmBaseActivity instance, HomePmBasePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes HomePmBaseActivity's mHelp field. The setter of the same name in
   * HomeBrandedActivity_MembersInjector writes HomeBrandedActivity's field instead.
   */
  public static void injectMHelp(HomePmBaseActivity instance, MCHelp mHelp) {
    instance.mHelp = mHelp;
  }

  public static void injectMPushNotification(HomePmBaseActivity instance, PushNotification mPushNotification) {
    instance.mPushNotification = mPushNotification;
  }

  public static void injectRemoteConfig(HomePmBaseActivity instance, RemoteConfigImpl remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Sets the PlusUser whose isActive() result the activity reads each time it loads the Plus tab
   * or a Plus title.
   */
  public static void injectPlusUser(HomePmBaseActivity instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }
}
