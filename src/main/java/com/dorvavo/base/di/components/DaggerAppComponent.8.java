package com.dorvavo.base.di.components;
import android.content.res.Resources;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;

  private Provider<PurchaseGoogle> providePurchaseGoogleProvider;

  private Provider<MCHelp> provideHelpProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<PlusApi> providePlusApiProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  private Provider<PurchaseClickObserver> providePurchaseClickObseverProvider;

  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  private final class ActivityComponentImpl implements ActivityComponent {

    private GoogleSettingsFragment injectGoogleSettingsFragment(GoogleSettingsFragment instance) {
      BaseSettingsFragment_MembersInjector.injectAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseSettingsFragment_MembersInjector.injectHelp(
          instance, DaggerAppComponent.this.provideHelpProvider.get());
      BaseSettingsFragment_MembersInjector.injectServerAppInfo(
          instance, DaggerAppComponent.this.provideServerAppInfoProvider.get());
      BaseSettingsFragment_MembersInjector.injectPlusUser(instance, getPlusUser());
      GoogleSettingsFragment_MembersInjector.injectMLogoutPresenter(
          instance, getLogoutPresenter());
      GoogleSettingsFragment_MembersInjector.injectPresenter(
          instance, getGoogleSettingsPresenter());
      return instance;
    }

    private GoogleSettingsPresenter injectGoogleSettingsPresenter(GoogleSettingsPresenter instance) {
      SettingsPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      SettingsPresenter_MembersInjector.injectAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      SettingsPresenter_MembersInjector.injectAnalytics(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      SettingsPresenter_MembersInjector.injectAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      SettingsPresenter_MembersInjector.injectAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      SettingsPresenter_MembersInjector.injectStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      GoogleSettingsPresenter_MembersInjector.injectServerAppInfo(
          instance, DaggerAppComponent.this.provideServerAppInfoProvider.get());
      return instance;
    }

    private HomeBaseActivity injectHomeBaseActivity(HomeBaseActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      HomeBaseActivity_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      HomeBaseActivity_MembersInjector.injectMAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(
          instance, DaggerAppComponent.this.providePurchaseClickObseverProvider.get());
      HomeBaseActivity_MembersInjector.injectHomeBasePresenter(
          instance, DaggerAppComponent.this.homeBasePresenterProvider.get());
      HomeBaseActivity_MembersInjector.injectLoginTools(instance, getLoginTools());
      return instance;
    }

    private HomeBrandedActivity injectHomeBrandedActivity(HomeBrandedActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      HomeBaseActivity_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      HomeBaseActivity_MembersInjector.injectMAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(
          instance, DaggerAppComponent.this.providePurchaseClickObseverProvider.get());
      HomeBaseActivity_MembersInjector.injectHomeBasePresenter(
          instance, DaggerAppComponent.this.homeBasePresenterProvider.get());
      HomeBaseActivity_MembersInjector.injectLoginTools(instance, getLoginTools());
      HomeBrandedActivity_MembersInjector.injectPurchasingGoogle(
          instance, DaggerAppComponent.this.providePurchaseGoogleProvider.get());
      HomeBrandedActivity_MembersInjector.injectPurchasingAmazon(
          instance, DaggerAppComponent.this.provideAmazonPurchasingProvider.get());
      HomeBrandedActivity_MembersInjector.injectMHelp(
          instance, DaggerAppComponent.this.provideHelpProvider.get());
      HomeBrandedActivity_MembersInjector.injectAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      return instance;
    }

    private HomePmBaseActivity injectHomePmBaseActivity(HomePmBaseActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      HomeBaseActivity_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      HomeBaseActivity_MembersInjector.injectMAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(
          instance, DaggerAppComponent.this.providePurchaseClickObseverProvider.get());
      HomeBaseActivity_MembersInjector.injectHomeBasePresenter(
          instance, DaggerAppComponent.this.homeBasePresenterProvider.get());
      HomeBaseActivity_MembersInjector.injectLoginTools(instance, getLoginTools());
      HomePmBaseActivity_MembersInjector.injectMAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      HomePmBaseActivity_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      HomePmBaseActivity_MembersInjector.injectPresenter(instance, getHomePmBasePresenter());
      HomePmBaseActivity_MembersInjector.injectMHelp(
          instance, DaggerAppComponent.this.provideHelpProvider.get());
      HomePmBaseActivity_MembersInjector.injectMPushNotification(
          instance, DaggerAppComponent.this.pushNotificationProvider.get());
      HomePmBaseActivity_MembersInjector.injectRemoteConfig(
          instance, DaggerAppComponent.this.provideRemoteConfigProvider.get());
      HomePmBaseActivity_MembersInjector.injectPlusUser(instance, getPlusUser());
      return instance;
    }

    private HomePmAmazonActivity injectHomePmAmazonActivity(HomePmAmazonActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      HomeBaseActivity_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      HomeBaseActivity_MembersInjector.injectMAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(
          instance, DaggerAppComponent.this.providePurchaseClickObseverProvider.get());
      HomeBaseActivity_MembersInjector.injectHomeBasePresenter(
          instance, DaggerAppComponent.this.homeBasePresenterProvider.get());
      HomeBaseActivity_MembersInjector.injectLoginTools(instance, getLoginTools());
      HomePmBaseActivity_MembersInjector.injectMAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      HomePmBaseActivity_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      HomePmBaseActivity_MembersInjector.injectPresenter(instance, getHomePmBasePresenter());
      HomePmBaseActivity_MembersInjector.injectMHelp(
          instance, DaggerAppComponent.this.provideHelpProvider.get());
      HomePmBaseActivity_MembersInjector.injectMPushNotification(
          instance, DaggerAppComponent.this.pushNotificationProvider.get());
      HomePmBaseActivity_MembersInjector.injectRemoteConfig(
          instance, DaggerAppComponent.this.provideRemoteConfigProvider.get());
      HomePmBaseActivity_MembersInjector.injectPlusUser(instance, getPlusUser());
      HomePmAmazonActivity_MembersInjector.injectMPurchaseClickObserver(
          instance, DaggerAppComponent.this.providePurchaseClickObseverProvider.get());
      HomePmAmazonActivity_MembersInjector.injectMAmazonPurchasing(
          instance, DaggerAppComponent.this.provideAmazonPurchasingProvider.get());
      return instance;
    }

    private HomePmBasePresenter injectHomePmBasePresenter(HomePmBasePresenter instance) {
      HomePmBasePresenter_MembersInjector.injectPocketmagsPlus(instance, getPocketmagsPlus());
      HomePmBasePresenter_MembersInjector.injectAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomePmBasePresenter_MembersInjector.injectAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      HomePmBasePresenter_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      return instance;
    }

    private HomePmGoogleActivity injectHomePmGoogleActivity(HomePmGoogleActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      HomeBaseActivity_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      HomeBaseActivity_MembersInjector.injectMAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomeBaseActivity_MembersInjector.injectMPurchaseClickObserver(
          instance, DaggerAppComponent.this.providePurchaseClickObseverProvider.get());
      HomeBaseActivity_MembersInjector.injectHomeBasePresenter(
          instance, DaggerAppComponent.this.homeBasePresenterProvider.get());
      HomeBaseActivity_MembersInjector.injectLoginTools(instance, getLoginTools());
      HomePmBaseActivity_MembersInjector.injectMAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      HomePmBaseActivity_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      HomePmBaseActivity_MembersInjector.injectPresenter(instance, getHomePmBasePresenter());
      HomePmBaseActivity_MembersInjector.injectMHelp(
          instance, DaggerAppComponent.this.provideHelpProvider.get());
      HomePmBaseActivity_MembersInjector.injectMPushNotification(
          instance, DaggerAppComponent.this.pushNotificationProvider.get());
      HomePmBaseActivity_MembersInjector.injectRemoteConfig(
          instance, DaggerAppComponent.this.provideRemoteConfigProvider.get());
      HomePmBaseActivity_MembersInjector.injectPlusUser(instance, getPlusUser());
      HomePmGoogleActivity_MembersInjector.injectPurchaseGoogle(
          instance, DaggerAppComponent.this.providePurchaseGoogleProvider.get());
      return instance;
    }

    private LibraryIssuesFragment injectLibraryIssuesFragment(LibraryIssuesFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance,
          DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance,
          getStartReadMagazineUtil());
      LibraryIssuesFragment_MembersInjector.injectPresenter(instance,
          getLibraryIssuesPresenter());
      return instance;
    }

  }
}
