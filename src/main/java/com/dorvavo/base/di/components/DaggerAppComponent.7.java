package com.dorvavo.base.di.components;

import android.accounts.AccountManager;
import android.content.res.Resources;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticlePresenter;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountData> provideAccountDataProvider;
  private Provider<AccountManager> provideAccountManagerProvider;
  private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;
  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;
  private Provider<AppInfo> provideAppInfoProvider;
  private Provider<AppRequests> provideAppRequestsProvider;
  private Provider<HiddenItems> provideArchivedItemsProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private Provider<FileTools> provideFileToolsProvider;
  private Provider<Filtering> provideFilteringProvider;
  private Provider<GooglePushSetup> provideGooglePushSetupProvider;
  private Provider<HomepageTargeting> provideHomepageTargetingProvider;
  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;
  private Provider<MCPreferences> provideMCPreferencesProvider;
  private Provider<PlusApi> providePlusApiProvider;
  private Provider<PmAppIndexing> providePmAppIndexingProvider;
  private Provider<Pricing> providePricingProvider;
  private Provider<ReaderRequests> provideReaderRequestsProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<StorageLocation> provideStorageLocationProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<ReaderOptions> providerReaderOptionsProvider;

  /**
   * Injects dependencies into activities, fragments and presenters.
   */
  private final class ActivityComponentImpl implements ActivityComponent {

    private GiftActivationRegisterPresenter injectGiftActivationRegisterPresenter(
        GiftActivationRegisterPresenter instance) {
      LoginRegisterPresenter_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      LoginRegisterPresenter_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
      LoginRegisterPresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      LoginRegisterPresenter_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
      LoginRegisterPresenter_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      LoginRegisterPresenter_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      LoginRegisterPresenter_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      LoginRegisterPresenter_MembersInjector.injectStringUtils(instance, new StringUtils());
      LoginRegisterPresenter_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }

    private FragmentArticle injectFragmentArticle(FragmentArticle instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentArticle_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentArticle_MembersInjector.injectMReaderOptions(instance, providerReaderOptionsProvider.get());
      FragmentArticle_MembersInjector.injectMArticlePresenter(instance, getArticlePresenter());
      return instance;
    }

    private FragmentPmBase injectFragmentPmBase(FragmentPmBase instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      return instance;
    }

    private FragmentPmMySubscriptions injectFragmentPmMySubscriptions(FragmentPmMySubscriptions instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      FragmentPmMySubscriptions_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      return instance;
    }

    private FragmentPmMyPocketmags injectFragmentPmMyPocketmags(FragmentPmMyPocketmags instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      FragmentPmMyPocketmags_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      return instance;
    }

    private FragmentPmTitleList injectFragmentPmTitleList(FragmentPmTitleList instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      FragmentPmTitleList_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      FragmentPmTitleList_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmTitleList_MembersInjector.injectMPricing(instance, providePricingProvider.get());
      return instance;
    }

    private FragmentPmHome injectFragmentPmHome(FragmentPmHome instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      FragmentPmHome_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      FragmentPmHome_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmHome_MembersInjector.injectMHomepageTargeting(instance, provideHomepageTargetingProvider.get());
      FragmentPmHome_MembersInjector.injectMHiddenItems(instance, provideArchivedItemsProvider.get());
      FragmentPmHome_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
      FragmentPmHome_MembersInjector.injectMGooglePushSetup(instance, provideGooglePushSetupProvider.get());
      FragmentPmHome_MembersInjector.injectMAmazonPushSetup(instance, provideAmazonPushSetupProvider.get());
      FragmentPmHome_MembersInjector.injectMPreferences(instance, provideMCPreferencesProvider.get());
      FragmentPmHome_MembersInjector.injectPlusApi(instance, providePlusApiProvider.get());
      FragmentPmHome_MembersInjector.injectPlusUser(instance, getPlusUser());
      FragmentPmHome_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      FragmentPmHome_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
      FragmentPmHome_MembersInjector.injectDialogRating(instance, getDialogRating());
      return instance;
    }

    private FragmentPmCategory injectFragmentPmCategory(FragmentPmCategory instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      FragmentPmCategory_MembersInjector.injectMPmAppIndexing(instance, providePmAppIndexingProvider.get());
      return instance;
    }

    private FeaturedArticleActivity injectFeaturedArticleActivity(
        FeaturedArticleActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FeaturedArticleActivity_MembersInjector.injectPresenter(instance, new FeaturedArticlePresenter());
      FeaturedArticleActivity_MembersInjector.injectAppInfo(instance, provideAppInfoProvider.get());
      FeaturedArticleActivity_MembersInjector.injectSubscriptionPricing(instance, new SubscriptionPricing());
      return instance;
    }

    private GiftActivationActivity injectGiftActivationActivity(GiftActivationActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      GiftActivationActivity_MembersInjector.injectMGiftActivationPresenter(
          instance, getGiftActivationRegisterPresenter());
      GiftActivationActivity_MembersInjector.injectMAccountManager(instance, provideAccountManagerProvider.get());
      return instance;
    }
  }
}
