package com.dorvavo.base.di.components;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloadingPresenter;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Resources> provideResourcesProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private Provider<Filtering> provideFilteringProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<PmShare> provideShareProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<HiddenItems> provideArchivedItemsProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<PlusApi> providePlusApiProvider;

  private Provider<SetCardItems> provideSetCardItemsProvider;

  // Activity-scoped members injection for the views, popups and presenters of an activity,
  // filled in from the application-wide providers.
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private PmHomepageLatestIssues injectPmHomepageLatestIssues(PmHomepageLatestIssues instance) {
      PmFeaturedScrollingList_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      PmFeaturedScrollingList_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PmHomepageLatestIssues_MembersInjector.injectMLibraryUtils(instance, getLibraryUtils());
      PmHomepageLatestIssues_MembersInjector.injectMHiddenItems(instance, provideArchivedItemsProvider.get());
      return instance;
    }

    private PmTitleInfoFragment injectPmTitleInfoFragment(PmTitleInfoFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      PmTitleInfoFragment_MembersInjector.injectMSetCardItems(instance, provideSetCardItemsProvider.get());
      PmTitleInfoFragment_MembersInjector.injectMPresenter(instance, getPmTitleInfoPresenter());
      return instance;
    }

    private PmTitleInfoPresenter injectPmTitleInfoPresenter(PmTitleInfoPresenter instance) {
      PmTitleInfoPresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      PmTitleInfoPresenter_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      PmTitleInfoPresenter_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      PmTitleInfoPresenter_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      return instance;
    }

    private PocketmagsPlus injectPocketmagsPlus(PocketmagsPlus instance) {
      PocketmagsPlus_MembersInjector.injectPlusUser(instance, getPlusUser());
      PocketmagsPlus_MembersInjector.injectPlusReadTime(instance, getPlusReadTime());
      PocketmagsPlus_MembersInjector.injectPlusApi(instance, providePlusApiProvider.get());
      PocketmagsPlus_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      PocketmagsPlus_MembersInjector.injectRemoteConfigImpl(instance, provideRemoteConfigProvider.get());
      PocketmagsPlus_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      PocketmagsPlus_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      PocketmagsPlus_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
      PocketmagsPlus_MembersInjector.injectPlusAutoDelete(instance, getPlusAutoDelete());
      return instance;
    }

    private PopupAmazonMigration injectPopupAmazonMigration(PopupAmazonMigration instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PopupBase_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupAmazonMigration_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
      return instance;
    }

    private PopupBase injectPopupBase(PopupBase instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PopupBase_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      return instance;
    }

    private PopupCustomDownloading injectPopupCustomDownloading(PopupCustomDownloading instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PopupBase_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupCustomDownloading_MembersInjector.injectMServerDataCustomBuild(instance, provideServerDataCustomBuildProvider.get());
      PopupCustomDownloading_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupCustomDownloading_MembersInjector.injectMFileTools(instance, provideFileToolsProvider.get());
      PopupCustomDownloading_MembersInjector.injectPresenter(instance, new PopupCustomDownloadingPresenter());
      return instance;
    }

    private PopupIssue injectPopupIssue(PopupIssue instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PopupBase_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupIssue_MembersInjector.injectMPresenter(instance, getPopupIssuePresenter());
      return instance;
    }

    private Object injectPopupIssueAdapter(Object instance) {
      PopupIssueAdapter_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupIssueAdapter_MembersInjector.injectMLayoutInflater(instance,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    private Object injectPopupIssuePresenter(Object instance) {
      PopupIssuePresenter_MembersInjector.injectMShare(instance, provideShareProvider.get());
      PopupIssuePresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      PopupIssuePresenter_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      PopupIssuePresenter_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupIssuePresenter_MembersInjector.injectMAdapter(instance, getPopupIssueAdapter());
      return instance;
    }

    private PopupPmPoints injectPopupPmPoints(PopupPmPoints instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PopupBase_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupPmPoints_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      PopupPmPoints_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
      PopupPmPoints_MembersInjector.injectMAnalytics(instance, provideAnalyticsSuiteProvider.get());
      return instance;
    }

    private PopupSubscriptions injectPopupSubscriptions(PopupSubscriptions instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PopupBase_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupBase_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupSubscriptions_MembersInjector.injectMPresenter(instance, getPopupSubscriptionsPresenter());
      PopupSubscriptions_MembersInjector.injectMLayoutInflater(instance,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    private Object injectPopupSubscriptionsPresenter(Object instance) {
      PopupSubscriptionsPresenter_MembersInjector.injectMSubscriptionPricing(instance, new SubscriptionPricing());
      PopupSubscriptionsPresenter_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupSubscriptionsPresenter_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      return instance;
    }
  }
}
