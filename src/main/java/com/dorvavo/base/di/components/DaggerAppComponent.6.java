package com.dorvavo.base.di.components;

import android.content.res.Resources;
import com.dorvavo.base.api.AppService;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideAdapterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter_MembersInjector;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_MembersInjector;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider epubMainPresenterProvider;

  private Provider<PmImageResources> pmImageResourcesProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<AppService> provideAppServiceProvider;

  private Provider<HiddenItems> provideArchivedItemsProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<MCHelp> provideHelpProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private Provider<Pricing> providePricingProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<SetCardItems> provideSetCardItemsProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<ReaderOptions> providerReaderOptionsProvider;

  private Provider<ReaderUtils> readerUtilsProvider;

  /**
   * Members-injection helpers that push the app-wide dependencies into activities,
   * fragments, presenters and adapters.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private ArticlePagerActivity injectArticlePagerActivity(ArticlePagerActivity activity) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(activity,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(activity,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(activity,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(activity, getStartReadMagazineUtil());
      BaseEpubActivity_MembersInjector.injectMReaderRequests(activity,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseEpubActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseEpubActivity_MembersInjector.injectMReaderOptions(activity,
          (ReaderOptions) DaggerAppComponent.this.providerReaderOptionsProvider.get());
      BaseEpubActivity_MembersInjector.injectMPresenter(activity, getBaseEpubPresenter());
      BaseEpubActivity_MembersInjector.injectMLayoutInflater(activity,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      ArticlePagerActivity_MembersInjector.injectMPresenter(activity, getArticlePagerPresenter());
      ArticlePagerActivity_MembersInjector.injectMReaderUtils(activity,
          (ReaderUtils) DaggerAppComponent.this.readerUtilsProvider.get());
      return activity;
    }

    private ArticlePagerPresenter injectArticlePagerPresenter(ArticlePagerPresenter presenter) {
      ArticlePagerPresenter_MembersInjector.injectMAnalyticsSuite(presenter,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      ArticlePagerPresenter_MembersInjector.injectPocketmagsPlus(presenter, getPocketmagsPlus());
      ArticlePagerPresenter_MembersInjector.injectAccountData(presenter,
          (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
      return presenter;
    }

    private Object injectArticlePresenter(Object presenter) {
      ArticlePresenter_MembersInjector.injectMParser(presenter, new XmlParser());
      ArticlePresenter_MembersInjector.injectMAppInfo(presenter,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      ArticlePresenter_MembersInjector.injectResources(presenter,
          (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
      return presenter;
    }

    private BaseActivity injectBaseActivity(BaseActivity activity) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(activity,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(activity,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(activity,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(activity, getStartReadMagazineUtil());
      return activity;
    }

    private BaseEpubActivity injectBaseEpubActivity(BaseEpubActivity activity) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(activity,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(activity,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(activity,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(activity, getStartReadMagazineUtil());
      BaseEpubActivity_MembersInjector.injectMReaderRequests(activity,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseEpubActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseEpubActivity_MembersInjector.injectMReaderOptions(activity,
          (ReaderOptions) DaggerAppComponent.this.providerReaderOptionsProvider.get());
      BaseEpubActivity_MembersInjector.injectMPresenter(activity, getBaseEpubPresenter());
      BaseEpubActivity_MembersInjector.injectMLayoutInflater(activity,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return activity;
    }

    private BaseEpubPresenter injectBaseEpubPresenter(BaseEpubPresenter presenter) {
      BaseEpubPresenter_MembersInjector.injectMReaderRequests(presenter,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseEpubPresenter_MembersInjector.injectMReaderOptions(presenter,
          (ReaderOptions) DaggerAppComponent.this.providerReaderOptionsProvider.get());
      return presenter;
    }

    private BaseFragment injectBaseFragment(BaseFragment fragment) {
      BaseFragment_MembersInjector.injectMReaderRequests(fragment,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(fragment,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(fragment,
          (StorageLocation) DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(fragment, getStartReadMagazineUtil());
      return fragment;
    }

    private BaseIssueCardRecyclerAdapter injectBaseIssueCardRecyclerAdapter(BaseIssueCardRecyclerAdapter adapter) {
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMImageLoader(adapter,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMDeviceInfo(adapter,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMLayoutInflater(adapter,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMServerDataCustomBuild(adapter,
          (ServerDataCustomBuild) DaggerAppComponent.this.provideServerDataCustomBuildProvider.get());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMHiddenItems(adapter,
          (HiddenItems) DaggerAppComponent.this.provideArchivedItemsProvider.get());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMSetCardItems(adapter,
          (SetCardItems) DaggerAppComponent.this.provideSetCardItemsProvider.get());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMPricing(adapter,
          (Pricing) DaggerAppComponent.this.providePricingProvider.get());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMGetCustomIssues(adapter,
          DaggerAppComponent.this.getGetCustomIssues());
      BaseIssueCardRecyclerAdapter_MembersInjector.injectMPmImageResources(adapter,
          (PmImageResources) DaggerAppComponent.this.pmImageResourcesProvider.get());
      return adapter;
    }

    private BaseSettingsFragment injectBaseSettingsFragment(BaseSettingsFragment instance) {
      BaseSettingsFragment_MembersInjector.injectAppInfo(instance,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseSettingsFragment_MembersInjector.injectHelp(instance,
          (MCHelp) DaggerAppComponent.this.provideHelpProvider.get());
      BaseSettingsFragment_MembersInjector.injectServerAppInfo(instance,
          (ServerAppInfo) DaggerAppComponent.this.provideServerAppInfoProvider.get());
      BaseSettingsFragment_MembersInjector.injectPlusUser(instance, getPlusUser());
      return instance;
    }

    private BookmarksFragment injectBookmarksFragment(BookmarksFragment fragment) {
      BaseFragment_MembersInjector.injectMReaderRequests(fragment,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(fragment,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(fragment,
          (StorageLocation) DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(fragment, getStartReadMagazineUtil());
      BookmarksFragment_MembersInjector.injectPresenter(fragment, getBookmarksPresenter());
      return fragment;
    }

    private BookmarksPresenter injectBookmarksPresenter(BookmarksPresenter presenter) {
      BookmarksPresenter_MembersInjector.injectDbBookmarks(presenter,
          (DBBookmarks) DaggerAppComponent.this.provideBookmarksProvider.get());
      BookmarksPresenter_MembersInjector.injectAdapter(presenter,
          ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      BookmarksPresenter_MembersInjector.injectResources(presenter,
          (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
      BookmarksPresenter_MembersInjector.injectAppInfo(presenter,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BookmarksPresenter_MembersInjector.injectLibaryUtils(presenter, getLibraryUtils());
      return presenter;
    }

    private DialogRating injectDialogRating(DialogRating rating) {
      DialogRating_MembersInjector.injectPreferences(rating,
          (MCPreferences) DaggerAppComponent.this.provideMCPreferencesProvider.get());
      DialogRating_MembersInjector.injectAppInfo(rating,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      DialogRating_MembersInjector.injectAppService(rating,
          (AppService) DaggerAppComponent.this.provideAppServiceProvider.get());
      DialogRating_MembersInjector.injectAccountData(rating,
          (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
      return rating;
    }

    private DynamicShortcuts injectDynamicShortcuts(DynamicShortcuts shortcuts) {
      DynamicShortcuts_MembersInjector.injectMImageLoaderStatic(shortcuts,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return shortcuts;
    }

    private EpubImagesActivity injectEpubImagesActivity(EpubImagesActivity activity) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(activity,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(activity,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(activity,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(activity, getStartReadMagazineUtil());
      EpubImagesActivity_MembersInjector.injectMPresenter(activity, getEpubImagesPresenter());
      return activity;
    }

    private Object injectEpubImagesPresenter(Object presenter) {
      EpubImagesPresenter_MembersInjector.injectMXmlParser(presenter, new XmlParser());
      return presenter;
    }

    private EpubMainActivity injectEpubMainActivity(EpubMainActivity activity) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(activity,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(activity,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(activity,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(activity, getStartReadMagazineUtil());
      BaseEpubActivity_MembersInjector.injectMReaderRequests(activity,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseEpubActivity_MembersInjector.injectMImageLoaderStatic(activity,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseEpubActivity_MembersInjector.injectMReaderOptions(activity,
          (ReaderOptions) DaggerAppComponent.this.providerReaderOptionsProvider.get());
      BaseEpubActivity_MembersInjector.injectMPresenter(activity, getBaseEpubPresenter());
      BaseEpubActivity_MembersInjector.injectMLayoutInflater(activity,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      EpubMainActivity_MembersInjector.injectMDeviceInfo(activity,
          (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
      EpubMainActivity_MembersInjector.injectMPresenter(activity,
          DaggerAppComponent.this.epubMainPresenterProvider.get());
      return activity;
    }
  }
}
