package com.dorvavo.base.di.components;
import android.content.res.Resources;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideAdapterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.tools.SearchTask_Factory;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.gdpr.BaseGdprPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.ui.search.SearchIssueActivity;
import com.dorvavo.magclonerreader.ui.search.SearchIssueFragment;
import com.dorvavo.magclonerreader.ui.search.SearchIssueFragment_MembersInjector;
import com.dorvavo.magclonerreader.ui.search.SearchIssuePresenter;
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity;
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity_MembersInjector;
import com.dorvavo.magclonerreader.ui.search.SearchTitlePresenter;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pmsearch.ui.search.SearchFragment;
import com.dorvavo.pmsearch.ui.search.SearchFragment_MembersInjector;
import com.dorvavo.pmsearch.ui.search.SearchPresenter;
import com.dorvavo.pmsearch.ui.search.SearchPresenter_MembersInjector;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter_MembersInjector;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment_MembersInjector;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountData> provideAccountDataProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<PlusApi> providePlusApiProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<ReaderOptions> providerReaderOptionsProvider;

  private Provider<SearchIssuePresenter> searchIssuePresenterProvider;

  private Provider<SearchTitlePresenter> searchTitlePresenterProvider;

  // Injects members into activities, fragments, presenters and adapters of one activity scope.
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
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
      return instance;
    }

    private SubscriptionsActivity injectSubscriptionsActivity(SubscriptionsActivity instance) {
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
      SubscriptionsActivity_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      SubscriptionsActivity_MembersInjector.injectPricing(instance, new SubscriptionPricing());
      SubscriptionsActivity_MembersInjector.injectAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      SubscriptionsActivity_MembersInjector.injectAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      return instance;
    }

    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenter_MembersInjector.injectSearchApi(
          instance, DaggerAppComponent.this.provideSearchApiProvider.get());
      SearchPresenter_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      SearchPresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      SearchPresenter_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      SearchPresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
      SearchPresenter_MembersInjector.injectRemoteConfig(
          instance, DaggerAppComponent.this.provideRemoteConfigProvider.get());
      SearchPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    private TitlePageFragment injectTitlePageFragment(TitlePageFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      TitlePageFragment_MembersInjector.injectPresenter(instance, getTitlePagePresenter());
      TitlePageFragment_MembersInjector.injectLoginTools(instance, getLoginTools());
      TitlePageFragment_MembersInjector.injectAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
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
      BaseEpubActivity_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseEpubActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseEpubActivity_MembersInjector.injectMReaderOptions(
          instance, DaggerAppComponent.this.providerReaderOptionsProvider.get());
      BaseEpubActivity_MembersInjector.injectMPresenter(instance, getBaseEpubPresenter());
      BaseEpubActivity_MembersInjector.injectMLayoutInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter2());
      return instance;
    }

    private Object injectSearchPresenter2(Object instance) {
      com.dorvavo.epubreader.ui.activities.SearchPresenter_MembersInjector.injectMSearchTask(
          instance, SearchTask_Factory.newInstance());
      return instance;
    }

    private SearchIssueFragment injectSearchIssueFragment(SearchIssueFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      SearchIssueFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.searchIssuePresenterProvider.get());
      return instance;
    }

    private SearchIssueActivity injectSearchIssueActivity(SearchIssueActivity instance) {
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
      return instance;
    }

    private SearchTitleListFragment injectSearchTitleListFragment(
        SearchTitleListFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      SearchTitleListFragment_MembersInjector.injectPresenter(
          instance, getSearchTitleListPresenter());
      return instance;
    }

    private SearchTitleActivity injectSearchTitleActivity(SearchTitleActivity instance) {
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
      SearchTitleActivity_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.searchTitlePresenterProvider.get());
      return instance;
    }

    private PublisherMarketingActivity injectPublisherMarketingActivity(
        PublisherMarketingActivity instance) {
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
      PublisherMarketingActivity_MembersInjector.injectPresenter(
          instance, getPublisherMarketingPresenter());
      return instance;
    }

    private PublisherMarketingPresenter injectPublisherMarketingPresenter(
        PublisherMarketingPresenter instance) {
      BaseGdprPresenter_MembersInjector.injectAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseGdprPresenter_MembersInjector.injectStringUtils(instance, new StringUtils());
      BaseGdprPresenter_MembersInjector.injectUserService(
          instance, DaggerAppComponent.this.provideUserServiceProvider.get());
      BaseGdprPresenter_MembersInjector.injectAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      return instance;
    }

    private SearchTitleListAdapter injectSearchTitleListAdapter(SearchTitleListAdapter instance) {
      SearchTitleListAdapter_MembersInjector.injectInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    private SearchTitleListPresenter injectSearchTitleListPresenter(
        SearchTitleListPresenter instance) {
      SearchTitleListPresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
      SearchTitleListPresenter_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      SearchTitleListPresenter_MembersInjector.injectAdapter(
          instance, getSearchTitleListAdapter());
      SearchTitleListPresenter_MembersInjector.injectRemoteConfig(
          instance, DaggerAppComponent.this.provideRemoteConfigProvider.get());
      SearchTitleListPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    private SubscriptionOptionsAdapter injectSubscriptionOptionsAdapter(
        SubscriptionOptionsAdapter instance) {
      SubscriptionOptionsAdapter_MembersInjector.injectInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      SubscriptionOptionsAdapter_MembersInjector.injectMAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      SubscriptionOptionsAdapter_MembersInjector.injectMResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      FragmentPmBase_MembersInjector.injectMAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      FragmentPmBase_MembersInjector.injectMAppInfo(
          instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMDeviceInfo(
          instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      FragmentPmBase_MembersInjector.injectMAnalyticsSuite(
          instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      SearchFragment_MembersInjector.injectPresenter(instance, getSearchPresenter());
      return instance;
    }
  }
}
