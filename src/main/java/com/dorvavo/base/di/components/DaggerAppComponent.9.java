package com.dorvavo.base.di.components;

import android.accounts.AccountManager;
import android.content.res.Resources;
import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideAdapterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.account.LoginTools_MembersInjector;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter_MembersInjector;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

	private Provider<AccountManager> provideAccountManagerProvider;

	private Provider<AccountData> provideAccountDataProvider;

	private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

	private Provider<AppInfo> provideAppInfoProvider;

	private Provider<DeviceInfo> provideDeviceInfoProvider;

	private Provider<MCPreferences> provideMCPreferencesProvider;

	private Provider<FileTools> provideFileToolsProvider;

	private Provider<DBBookmarks> provideBookmarksProvider;

	private Provider<HiddenItems> provideArchivedItemsProvider;

	private Provider<Pricing> providePricingProvider;

	private Provider<UserService> provideUserServiceProvider;

	private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

	private Provider<Resources> provideResourcesProvider;

	private Provider<StorageLocation> provideStorageLocationProvider;

	private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

	private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

	private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

	private Provider<FilePathBuilder> provideFilePathBuilderProvider;

	private Provider<SetCardItems> provideSetCardItemsProvider;

	private Provider<AppRequests> provideAppRequestsProvider;

	private Provider<IssueTitleService> provideIssueTitleServiceProvider;

	private Provider<ReaderRequests> provideReaderRequestsProvider;

	private final class ActivityComponentImpl implements ActivityComponent {
		private final ActivityModule activityModule;

		private LibraryIssuesPresenter injectLibraryIssuesPresenter(
				LibraryIssuesPresenter instance) {
			LibraryBasePresenter_MembersInjector.injectAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			LibraryBasePresenter_MembersInjector.injectResources(instance, (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
			LibraryBasePresenter_MembersInjector.injectAdapter(instance, ActivityModule_ProvideAdapterFactory.provideAdapter(this.activityModule));
			LibraryBasePresenter_MembersInjector.injectAccountData(instance, (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
			LibraryBasePresenter_MembersInjector.injectIssueTitleService(instance, (IssueTitleService) DaggerAppComponent.this.provideIssueTitleServiceProvider.get());
			LibraryBasePresenter_MembersInjector.injectLibraryUtils(instance, getLibraryUtils());
			LibraryBasePresenter_MembersInjector.injectPreferences(instance, (MCPreferences) DaggerAppComponent.this.provideMCPreferencesProvider.get());
			LibraryBasePresenter_MembersInjector.injectHiddenItems(instance, (HiddenItems) DaggerAppComponent.this.provideArchivedItemsProvider.get());
			LibraryBasePresenter_MembersInjector.injectFileTools(instance, (FileTools) DaggerAppComponent.this.provideFileToolsProvider.get());
			LibraryBasePresenter_MembersInjector.injectRemoteConfigImpl(instance, (RemoteConfigImpl) DaggerAppComponent.this.provideRemoteConfigProvider.get());
			LibraryBasePresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
			return instance;
		}

		private LibraryTitlesFragment injectLibraryTitlesFragment(
				LibraryTitlesFragment instance) {
			BaseFragment_MembersInjector.injectMReaderRequests(instance, (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
			BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseFragment_MembersInjector.injectMStorageLocation(instance, (StorageLocation) DaggerAppComponent.this.provideStorageLocationProvider.get());
			BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			LibraryTitlesFragment_MembersInjector.injectPresenter(instance, getLibraryTitlesPresenter());
			return instance;
		}

		private LibraryTitlesPresenter injectLibraryTitlesPresenter(
				LibraryTitlesPresenter instance) {
			LibraryBasePresenter_MembersInjector.injectAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			LibraryBasePresenter_MembersInjector.injectResources(instance, (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
			LibraryBasePresenter_MembersInjector.injectAdapter(instance, ActivityModule_ProvideAdapterFactory.provideAdapter(this.activityModule));
			LibraryBasePresenter_MembersInjector.injectAccountData(instance, (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
			LibraryBasePresenter_MembersInjector.injectIssueTitleService(instance, (IssueTitleService) DaggerAppComponent.this.provideIssueTitleServiceProvider.get());
			LibraryBasePresenter_MembersInjector.injectLibraryUtils(instance, getLibraryUtils());
			LibraryBasePresenter_MembersInjector.injectPreferences(instance, (MCPreferences) DaggerAppComponent.this.provideMCPreferencesProvider.get());
			LibraryBasePresenter_MembersInjector.injectHiddenItems(instance, (HiddenItems) DaggerAppComponent.this.provideArchivedItemsProvider.get());
			LibraryBasePresenter_MembersInjector.injectFileTools(instance, (FileTools) DaggerAppComponent.this.provideFileToolsProvider.get());
			LibraryBasePresenter_MembersInjector.injectRemoteConfigImpl(instance, (RemoteConfigImpl) DaggerAppComponent.this.provideRemoteConfigProvider.get());
			LibraryBasePresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
			return instance;
		}

		private LoginRegisterActivity injectLoginRegisterActivity(
				LoginRegisterActivity instance) {
			BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseActivity_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			BaseActivity_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			PopupBase_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			PopupBase_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			LoginRegisterActivity_MembersInjector.injectMLoginRegisterPresenter(instance, getLoginRegisterPresenter());
			LoginRegisterActivity_MembersInjector.injectMAccountManager(instance, (AccountManager) DaggerAppComponent.this.provideAccountManagerProvider.get());
			return instance;
		}

		private LoginRegisterPresenter injectLoginRegisterPresenter(
				LoginRegisterPresenter instance) {
			LoginRegisterPresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			LoginRegisterPresenter_MembersInjector.injectMAccountData(instance, (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
			LoginRegisterPresenter_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			LoginRegisterPresenter_MembersInjector.injectFileTools(instance, (FileTools) DaggerAppComponent.this.provideFileToolsProvider.get());
			LoginRegisterPresenter_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			LoginRegisterPresenter_MembersInjector.injectMAnalyticsSuite(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			LoginRegisterPresenter_MembersInjector.injectMResources(instance, (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
			LoginRegisterPresenter_MembersInjector.injectStringUtils(instance, new StringUtils());
			LoginRegisterPresenter_MembersInjector.injectUserService(instance, (UserService) DaggerAppComponent.this.provideUserServiceProvider.get());
			return instance;
		}

		private LoginTools injectLoginTools(LoginTools instance) {
			LoginTools_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			return instance;
		}

		private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
			LogoutPresenter_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			LogoutPresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			LogoutPresenter_MembersInjector.injectMAnalytics(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			LogoutPresenter_MembersInjector.injectMAccountData(instance, (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
			LogoutPresenter_MembersInjector.injectMFileTools(instance, (FileTools) DaggerAppComponent.this.provideFileToolsProvider.get());
			LogoutPresenter_MembersInjector.injectMDBBookmarks(instance, (DBBookmarks) DaggerAppComponent.this.provideBookmarksProvider.get());
			return instance;
		}

		private MCBaseAdapter injectMCBaseAdapter(MCBaseAdapter instance) {
			MCBaseAdapter_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			MCBaseAdapter_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			MCBaseAdapter_MembersInjector.injectMLayoutInflater(instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(this.activityModule));
			MCBaseAdapter_MembersInjector.injectMFilePathBuilder(instance, (FilePathBuilder) DaggerAppComponent.this.provideFilePathBuilderProvider.get());
			MCBaseAdapter_MembersInjector.injectMServerDataCustomBuild(instance, (ServerDataCustomBuild) DaggerAppComponent.this.provideServerDataCustomBuildProvider.get());
			MCBaseAdapter_MembersInjector.injectMHiddenItems(instance, (HiddenItems) DaggerAppComponent.this.provideArchivedItemsProvider.get());
			MCBaseAdapter_MembersInjector.injectMResources(instance, (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
			MCBaseAdapter_MembersInjector.injectMSetCardItems(instance, (SetCardItems) DaggerAppComponent.this.provideSetCardItemsProvider.get());
			MCBaseAdapter_MembersInjector.injectMPricing(instance, (Pricing) DaggerAppComponent.this.providePricingProvider.get());
			MCBaseAdapter_MembersInjector.injectMThumbnailImageLoader(instance, (ThumbnailImageLoader) DaggerAppComponent.this.provideThumbnailImageLoaderProvider.get());
			MCBaseAdapter_MembersInjector.injectMGetCustomIssues(instance, DaggerAppComponent.this.getGetCustomIssues());
			return instance;
		}

		private MoreFromPublisherActivity injectMoreFromPublisherActivity(
				MoreFromPublisherActivity instance) {
			BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseActivity_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			BaseActivity_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			MoreFromPublisherActivity_MembersInjector.injectMPresenter(instance, getMoreFromPublisherPresenter());
			return instance;
		}

		private MoreFromPublisherAdapter injectMoreFromPublisherAdapter(
				MoreFromPublisherAdapter instance) {
			MoreFromPublisherAdapter_MembersInjector.injectMLayoutInflater(instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(this.activityModule));
			MoreFromPublisherAdapter_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			return instance;
		}

		private MoreFromPublisherPresenter injectMoreFromPublisherPresenter(
				MoreFromPublisherPresenter instance) {
			MoreFromPublisherPresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			MoreFromPublisherPresenter_MembersInjector.injectMAnalyticsSuite(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			MoreFromPublisherPresenter_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			MoreFromPublisherPresenter_MembersInjector.injectMAdapter(instance, getMoreFromPublisherAdapter());
			return instance;
		}

		private NotificationCentreActivity injectNotificationCentreActivity(
				NotificationCentreActivity instance) {
			BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseActivity_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			BaseActivity_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			NotificationCentreActivity_MembersInjector.injectMPresenter(instance, getNotificationCentrePresenter());
			return instance;
		}

		private Object injectNotificationCentrePresenter(Object instance) {
			NotificationCentrePresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			return instance;
		}

		private PlusAdvertFragment injectPlusAdvertFragment(PlusAdvertFragment instance) {
			BaseFragment_MembersInjector.injectMReaderRequests(instance, (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
			BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseFragment_MembersInjector.injectMStorageLocation(instance, (StorageLocation) DaggerAppComponent.this.provideStorageLocationProvider.get());
			BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			PlusAdvertFragment_MembersInjector.injectPresenter(instance, getPlusAdvertPresenter());
			return instance;
		}

	}
}
