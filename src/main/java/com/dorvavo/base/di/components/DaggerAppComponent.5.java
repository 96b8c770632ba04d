package com.dorvavo.base.di.components;
import android.content.res.Resources;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideStartReadMagazineUtilFactory;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pmsearch.ui.search.SearchPresenter;
import com.dorvavo.pmsearch.ui.search.SearchPresenter_Factory;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter_Factory;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter_Factory;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.database.PlusLibrary_Factory;
import com.dorvavo.pocketmagsplus.database.PlusReadTime;
import com.dorvavo.pocketmagsplus.database.PlusReadTime_Factory;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.database.PlusTitles_Factory;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus_Factory;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup_Factory;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListPresenter;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryPresenter;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter_Factory;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter_Factory;
import com.dorvavo.pocketmagsplus.user.PlusUser;
import com.dorvavo.pocketmagsplus.user.PlusUser_Factory;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<StorageLocation> provideStorageLocationProvider;
  private Provider<AppRequests> provideAppRequestsProvider;
  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<AppInfo> provideAppInfoProvider;
  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;
  private Provider<AccountData> provideAccountDataProvider;
  private Provider<DeviceInfo> provideDeviceInfoProvider;
  private Provider<ServerAppInfo> provideServerAppInfoProvider;
  private Provider<FileTools> provideFileToolsProvider;
  private Provider<MCHelp> provideHelpProvider;
  private Provider<MCPreferences> provideMCPreferencesProvider;
  private Provider<Filtering> provideFilteringProvider;
  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  // Builds activity-scoped presenters, adapters and other objects and injects members into
  // activities, fragments and presenters.
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private PlusReadTime getPlusReadTime() {
      return injectPlusReadTime(PlusReadTime_Factory.newInstance());
    }

    private PlusLibrary getPlusLibrary() {
      return injectPlusLibrary(PlusLibrary_Factory.newInstance());
    }

    private PlusUser getPlusUser() {
      return injectPlusUser(PlusUser_Factory.newInstance());
    }

    private PocketmagsPlus getPocketmagsPlus() {
      return injectPocketmagsPlus(PocketmagsPlus_Factory.newInstance());
    }

    private PlusFilterPopup getPlusFilterPopup() {
      return injectPlusFilterPopup(PlusFilterPopup_Factory.newInstance());
    }

    private PlusTitlePagePresenter getPlusTitlePagePresenter() {
      return injectPlusTitlePagePresenter(PlusTitlePagePresenter_Factory.newInstance());
    }

    private PlusFeaturedPresenter getPlusFeaturedPresenter() {
      return injectPlusFeaturedPresenter(PlusFeaturedPresenter_Factory.newInstance());
    }

    private PlusLibraryListPresenter getPlusLibraryListPresenter() {
      return injectPlusLibraryListPresenter(PlusLibraryListPresenter_Factory.newInstance());
    }

    private PlusManageDownloadsAdapter getPlusManageDownloadsAdapter() {
      return injectPlusManageDownloadsAdapter(PlusManageDownloadsAdapter_Factory.newInstance());
    }

    private PlusManageDownloadsPresenter getPlusManageDownloadsPresenter() {
      return injectPlusManageDownloadsPresenter(PlusManageDownloadsPresenter_Factory.newInstance());
    }

    private PlusLibraryPresenter getPlusLibraryPresenter() {
      return injectPlusLibraryPresenter(PlusLibraryPresenter_Factory.newInstance());
    }

    private PlusTitles getPlusTitles() {
      return injectPlusTitles(PlusTitles_Factory.newInstance());
    }

    private PmTitleInfoPresenter getPmTitleInfoPresenter() {
      return injectPmTitleInfoPresenter(PmTitleInfoPresenter_Factory.newInstance());
    }

    private Object getPopupIssueAdapter() {
      return injectPopupIssueAdapter(PopupIssueAdapter_Factory.newInstance());
    }

    private Object getPopupIssuePresenter() {
      return injectPopupIssuePresenter(PopupIssuePresenter_Factory.newInstance());
    }

    private Object getPopupSubscriptionsPresenter() {
      return injectPopupSubscriptionsPresenter(PopupSubscriptionsPresenter_Factory.newInstance());
    }

    private PublisherMarketingPresenter getPublisherMarketingPresenter() {
      return injectPublisherMarketingPresenter(PublisherMarketingPresenter_Factory.newInstance());
    }

    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newInstance());
    }

    // The epub reader has its own SearchPresenter, so its factory is named in full.
    private Object getSearchPresenter2() {
      return injectSearchPresenter2(
          com.dorvavo.epubreader.ui.activities.SearchPresenter_Factory.newInstance());
    }

    private SearchTitleListAdapter getSearchTitleListAdapter() {
      return injectSearchTitleListAdapter(SearchTitleListAdapter_Factory.newInstance());
    }

    private SearchTitleListPresenter getSearchTitleListPresenter() {
      return injectSearchTitleListPresenter(SearchTitleListPresenter_Factory.newInstance());
    }

    private StartReadMagazineUtil getStartReadMagazineUtil() {
      return ActivityModule_ProvideStartReadMagazineUtilFactory.provideStartReadMagazineUtil(
          activityModule,
          getIssueStartChoice(),
          provideDeviceInfoProvider.get(),
          provideFileToolsProvider.get(),
          provideServerDataCustomBuildProvider.get(),
          provideAnalyticsSuiteProvider.get(),
          getDynamicShortcuts(),
          getPlusLibrary());
    }

    private TitlePagePresenter getTitlePagePresenter() {
      return injectTitlePagePresenter(TitlePagePresenter_Factory.newInstance());
    }

    private UpdatedTermsPresenter getUpdatedTermsPresenter() {
      return injectUpdatedTermsPresenter(UpdatedTermsPresenter_Factory.newInstance());
    }

    private ActivityPmRegisterIssueSelect injectActivityPmRegisterIssueSelect(
        ActivityPmRegisterIssueSelect select) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          select, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(select, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(select, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          select, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(select, getStartReadMagazineUtil());
      ActivityPmRegisterIssueSelect_MembersInjector.injectMAppRequests(
          select, provideAppRequestsProvider.get());
      ActivityPmRegisterIssueSelect_MembersInjector.injectMHelp(select, provideHelpProvider.get());
      return select;
    }

    private ActivityPreview injectActivityPreview(ActivityPreview preview) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          preview, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(preview, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(preview, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          preview, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(preview, getStartReadMagazineUtil());
      ActivityPreview_MembersInjector.injectMDeviceInfo(preview, provideDeviceInfoProvider.get());
      ActivityPreview_MembersInjector.injectMPreferences(
          preview, provideMCPreferencesProvider.get());
      return preview;
    }

    private ActivityWelcomeTourBranded injectActivityWelcomeTourBranded(
        ActivityWelcomeTourBranded branded) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          branded, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(branded, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(branded, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          branded, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(branded, getStartReadMagazineUtil());
      ActivityWelcomeTourBranded_MembersInjector.injectMAccountData(
          branded, provideAccountDataProvider.get());
      ActivityWelcomeTourBranded_MembersInjector.injectMSubscriptionPricing(
          branded, new SubscriptionPricing());
      ActivityWelcomeTourBranded_MembersInjector.injectServerAppInfo(
          branded, provideServerAppInfoProvider.get());
      return branded;
    }

    private ActivityWelcomeTourPm injectActivityWelcomeTourPm(ActivityWelcomeTourPm pm) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          pm, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(pm, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(pm, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(pm, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(pm, getStartReadMagazineUtil());
      ActivityWelcomeTourPm_MembersInjector.injectMFiltering(pm, provideFilteringProvider.get());
      ActivityWelcomeTourPm_MembersInjector.injectMAppRequests(
          pm, provideAppRequestsProvider.get());
      ActivityWelcomeTourPm_MembersInjector.injectLayoutInflater(
          pm, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return pm;
    }

    private AmazonSettingsFragment injectAmazonSettingsFragment(AmazonSettingsFragment fragment) {
      BaseSettingsFragment_MembersInjector.injectAppInfo(fragment, provideAppInfoProvider.get());
      BaseSettingsFragment_MembersInjector.injectHelp(fragment, provideHelpProvider.get());
      BaseSettingsFragment_MembersInjector.injectServerAppInfo(
          fragment, provideServerAppInfoProvider.get());
      BaseSettingsFragment_MembersInjector.injectPlusUser(fragment, getPlusUser());
      AmazonSettingsFragment_MembersInjector.injectPresenter(
          fragment, getAmazonSettingsPresenter());
      AmazonSettingsFragment_MembersInjector.injectAccountData(
          fragment, provideAccountDataProvider.get());
      AmazonSettingsFragment_MembersInjector.injectInflater(
          fragment, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return fragment;
    }

    private AmazonSettingsPresenter injectAmazonSettingsPresenter(
        AmazonSettingsPresenter presenter) {
      SettingsPresenter_MembersInjector.injectResources(presenter, provideResourcesProvider.get());
      SettingsPresenter_MembersInjector.injectAppInfo(presenter, provideAppInfoProvider.get());
      SettingsPresenter_MembersInjector.injectAnalytics(
          presenter, provideAnalyticsSuiteProvider.get());
      SettingsPresenter_MembersInjector.injectAccountData(
          presenter, provideAccountDataProvider.get());
      SettingsPresenter_MembersInjector.injectAppRequests(
          presenter, provideAppRequestsProvider.get());
      SettingsPresenter_MembersInjector.injectStorageLocation(
          presenter, provideStorageLocationProvider.get());
      return presenter;
    }
  }
}
