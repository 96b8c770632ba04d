package com.dorvavo.base.di.components;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.LruCache;

import com.android.volley.RequestQueue;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.dorvavo.base.api.AppService;
import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.base.api.PurchaseService;
import com.dorvavo.base.api.ReaderService;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.api.utils.DefaultParamsInterceptor;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideDecodebitmapFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideGalleryImageUtilsFactory;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideOkHttpBuilderFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideOkHttpClientFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.base.notifications.NotificationUtils_Factory;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.home.base.AppUpdateSystem;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenterData;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_Factory;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_Factory;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.ui.search.SearchIssueAdapter;
import com.dorvavo.magclonerreader.ui.search.SearchIssuePresenter;
import com.dorvavo.magclonerreader.ui.search.SearchTitleAdapter;
import com.dorvavo.magclonerreader.ui.search.SearchTitlePresenter;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesPresenter;
import com.dorvavo.pocketmagsplus.user.PlusUser;
import com.dorvavo.pocketmagsplus.user.PlusUser_Factory;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final FileModule fileModule;

  private final NetworkingModule networkingModule;

  private final ImageLoaderModule imageLoaderModule;

  private Provider<AppUpdateSystem> appUpdateSystemProvider;

  private Provider<EpubDownloader> epubDownloaderProvider;

  private Provider epubMainPresenterProvider;

  private Provider<GetCustomIssues> getCustomIssuesProvider;

  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  private Provider<InstallReferrer> installReferrerProvider;

  private Provider<LoginController> loginControllerProvider;

  private Provider<NotificationUtils> notificationUtilsProvider;

  private Provider<PlusAllMagazinesPresenter> plusAllMagazinesPresenterProvider;

  private Provider<PlusTitles> plusTitlesProvider;

  private Provider<PlusUser> plusUserProvider;

  private Provider<PmImageResources> pmImageResourcesProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ActivityManager> provideActivityManagerProvider;

  private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;

  private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;

  private Provider<AnalyticsEndpoint> provideAnalyticsEndpointProvider;

  private Provider<ReaderService> provideAnalyticsServiceProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private Provider<AppService> provideAppServiceProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<HiddenItems> provideArchivedItemsProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<ContentResolver> provideContentResolvedProvider;

  private Provider<CustomIssueDownload> provideCustomIssueDownloadProvider;

  private Provider<DBArticles> provideDbArticlesProvider;

  private Provider<BinToBitmap> provideDecodebitmapProvider;

  private Provider<DefaultParamsInterceptor> provideDefaultParamsInterceptorProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<DiskLruImageCache> provideDiskLruImageCacheProvider;

  private Provider<ExternalStorage> provideExternalStorageProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<Filtering> provideFilteringProvider;

  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  private Provider<GooglePushSetup> provideGooglePushSetupProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MCHelp> provideHelpProvider;

  private Provider<HomepageTargeting> provideHomepageTargetingProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<IssueDownloadNotifications> provideIssueDownloadNotificationsProvider;

  private Provider<IssueTitleService> provideIssueTitleServiceProvider;

  private Provider<JsonDB> provideJsonDbProvider;

  private Provider<LruCache<String, Bitmap>> provideLruCacheProvider;

  private Provider<MCImageLoader> provideMCImageLoaderProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PlusApi> providePlusApiProvider;

  private Provider<PlusFavouritesApi> providePlusFavouritesApiProvider;

  private Provider<PmAppIndexing> providePmAppIndexingProvider;

  private Provider<PreferenceLoader> providePreferenceLoaderProvider;

  private Provider<Pricing> providePricingProvider;

  private Provider<PrintIssueDownload> providePrintIssueDownloadProvider;

  private Provider<PurchaseClickObserver> providePurchaseClickObseverProvider;

  private Provider<PurchaseGoogle> providePurchaseGoogleProvider;

  private Provider<PurchaseService> providePurchaseServiceProvider;

  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  private Provider<RequestBuilder> provideRequestBuilderProvider;

  private Provider<RequestQueue> provideRequestQueueProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<SetCardItems> provideSetCardItemsProvider;

  private Provider<PmShare> provideShareProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<ThumbnailCache> provideThumbnailCacheProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<TitlePagePurchasing> provideTitlePagePurchasingProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<VolleyCache> provideVolleyCacheProvider;

  private Provider<ReaderOptions> providerReaderOptionsProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<ReaderUtils> readerUtilsProvider;

  private Provider<SearchIssueAdapter> searchIssueAdapterProvider;

  private Provider<SearchIssuePresenter> searchIssuePresenterProvider;

  private Provider<SearchTitleAdapter> searchTitleAdapterProvider;

  private Provider<SearchTitlePresenter> searchTitlePresenterProvider;

  private Provider<TitlePagePresenterData> titlePagePresenterDataProvider;

  /** Returns a new Builder to build a AppComponent. */
  public static Builder builder() {
    return new Builder();
  }

  private EpubDownloader getEpubDownloader() {
    return injectEpubDownloader(EpubDownloader_Factory.newInstance());
  }

  private GalleryImageUtils getGalleryImageUtils() {
    return ImageLoaderModule_ProvideGalleryImageUtilsFactory.provideGalleryImageUtils(imageLoaderModule,
        provideStorageLocationProvider.get(),
        ImageLoaderModule_ProvideDecodebitmapFactory.provideDecodebitmap(imageLoaderModule), getOkHttpClient());
  }

  private GetCustomIssues getGetCustomIssues() {
    return injectGetCustomIssues(GetCustomIssues_Factory.newInstance());
  }

  private NotificationUtils getNotificationUtils() {
    return injectNotificationUtils(NotificationUtils_Factory.newInstance());
  }

  private OkHttpClient getOkHttpClient() {
    NetworkingModule networkingModule = this.networkingModule;
    return NetworkingModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkingModule,
        NetworkingModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(networkingModule));
  }

  private PlusUser getPlusUser() {
    return injectPlusUser(PlusUser_Factory.newInstance());
  }
}
