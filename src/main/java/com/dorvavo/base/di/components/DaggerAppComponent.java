/*
 * Builds and hands out the app's shared objects through dependency injection. A Builder collects
 * module instances and passes them to the private constructor, which turns them into providers
 * once, in dependency order. Public inject methods then write provider results into fields of
 * objects the platform creates, such as activities, fragments, views, services and receivers.
 * Providers wrapped in DoubleCheck give one shared instance per component, while unwrapped
 * providers and every getX helper build a new object on each request. Activity and view
 * subcomponents are inner classes that read the outer providers, and a reader subcomponent nests
 * inside the activity one so it can use that class's helpers.
 */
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
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.application.BaseApplication_MembersInjector;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideAdapterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideIssueStartChoiceFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLibraryUtilsFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideStartReadMagazineUtilFactory;
import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AnalyticsModule_ProvideAnalyticsSuiteFactory;
import com.dorvavo.base.di.modules.AnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppIndexModule_ProvidePmAppIndexingFactory;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppModule_ProvideAccountManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideActivityManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideApplicationFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideAudioManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideBookmarksFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideContentResolvedFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideDbArticlesFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideInputMethodManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideNotificationManagerFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideRealmFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideResourcesFactory;
import com.dorvavo.base.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.AppRequestsModule_ProvideAppRequestsFactory;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.DownloaderModule_ProvideCustomIssueDownloadFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvideIssueDownloadNotificationsFactory;
import com.dorvavo.base.di.modules.DownloaderModule_ProvidePrintIssueDownloadFactory;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.EpubModule_ProviderReaderOptionsFactory;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FileModule_ProvideExternalStorageFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideFileToolsFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideGsonFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideJsonDbFactory;
import com.dorvavo.base.di.modules.FileModule_ProvideStorageLocationFactory;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FilteringModule_ProvideFilteringFactory;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.FirebaseModule_ProvideRemoteConfigFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideDecodebitmapFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideDiskLruImageCacheFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideFilePathBuilderFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideGalleryImageUtilsFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideImageLoaderStaticFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideLruCacheFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideMCImageLoaderFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideThumbnailCacheFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideThumbnailImageLoaderFactory;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideVolleyCacheFactory;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.InfoModule_ProvideAppInfoFactory;
import com.dorvavo.base.di.modules.InfoModule_ProvideDeviceInfoFactory;
import com.dorvavo.base.di.modules.InfoModule_ProvideServerAppInfoFactory;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.LocalModule_ProvideArchivedItemsFactory;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideAnalyticsEndpointFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideAnalyticsServiceFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideAppServiceFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideDefaultParamsInterceptorFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideIssueTitleServiceFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideOkHttpBuilderFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideOkHttpClientFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvidePlusApiFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvidePlusFavouritesApiFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvidePurchaseServiceFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideRetrofitFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideSearchApiFactory;
import com.dorvavo.base.di.modules.NetworkingModule_ProvideUserServiceFactory;
import com.dorvavo.base.di.modules.NotificationsModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideMCPreferencesFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvidePreferenceLoaderFactory;
import com.dorvavo.base.di.modules.PreferenceModule_ProvideReaderPreferencesFactory;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideAmazonPurchasingFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvidePurchaseGoogleFactory;
import com.dorvavo.base.di.modules.PurchasingModule_ProvideTitlePagePurchasingFactory;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.PushModule_ProvideAmazonPushSetupFactory;
import com.dorvavo.base.di.modules.PushModule_ProvideGooglePushSetupFactory;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.di.modules.ReaderModule_ProvideGetBitmapFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvideOrientationUtilFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvidePickerViewsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideReaderRequestsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideRequestBuilderFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule_ProvideServerDataCustomBuildFactory;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.ShareModule_ProvideShareFactory;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.StoreModule_ProvideHomepageTargetingFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvidePricingFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvidePurchaseClickObseverFactory;
import com.dorvavo.base.di.modules.StoreModule_ProvideSetCardItemsFactory;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UserDataModule_ProvideAccountDataFactory;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.UtilsModule_ProvideHelpFactory;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.base.di.modules.VolleyModule_ProvideRequestQueueFactory;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.base.notifications.NotificationUtils_Factory;
import com.dorvavo.base.notifications.NotificationUtils_MembersInjector;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.base.utils.PmImageResources;
import com.dorvavo.base.utils.PmImageResources_Factory;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.base.utils.StringUtils_Factory;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.tools.SearchTask_Factory;
import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity_MembersInjector;
import com.dorvavo.epubreader.ui.activities.EpubMainPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_Factory;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions_MembersInjector;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle_MembersInjector;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.epubreader.ui.views.WebViewSearch_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.account.LoginController_Factory;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.account.LoginTools_Factory;
import com.dorvavo.magclonerbase.account.LoginTools_MembersInjector;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter_MembersInjector;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_Factory;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_MembersInjector;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm_MembersInjector;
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
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints_MembersInjector;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating_Factory;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating_MembersInjector;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.pm.views.PMPoints_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues_MembersInjector;
import com.dorvavo.magclonerbase.purchasing.AmazonPurchasing;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseClickObserver;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.PushNotification_Factory;
import com.dorvavo.magclonerbase.push.PushNotification_MembersInjector;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.BaseGdprPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.base.AppUpdateSystem;
import com.dorvavo.magclonerbase.ui.activities.home.base.AppUpdateSystem_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewPresenter_Factory;
import com.dorvavo.magclonerbase.ui.dialogs.BaseListDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticlePresenter;
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenterData;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenterData_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageAmazonPurchasing;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageGooglePurchasing;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloadingPresenter;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssueAdapter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssuePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptionsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_Factory;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_Factory;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.EndOfPreviewView_MembersInjector;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.IssuePinProgress_MembersInjector;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView_MembersInjector;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerbase.views.cards.PmCardView_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsEndpoint;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool_Factory;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.cache.DiskLruImageCache;
import com.dorvavo.magclonerreader.downloaders.image.BinToBitmap;
import com.dorvavo.magclonerreader.downloaders.image.GalleryImageUtils;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.image.VolleyCache;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_Factory;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.downloaders.storage.ExternalStorage;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.preferences.PreferenceLoader;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderBasePresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomPresenter_Factory;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintPresenter_Factory;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintTextEpubPresenter_Factory;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintTextEpubPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailCache;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage_MembersInjector;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery;
import com.dorvavo.magclonerreader.reader.picker.Picker360Gallery_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;
import com.dorvavo.magclonerreader.reader.picker.PickerBase_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerButton;
import com.dorvavo.magclonerreader.reader.picker.PickerButton_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView;
import com.dorvavo.magclonerreader.reader.picker.PickerWebView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.BasePickerMediaPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView_MembersInjector;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.reader.views.MagazinePage_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.MagazineView_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.RequestBuilder;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_Factory;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_MembersInjector;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.ui.search.SearchIssueActivity;
import com.dorvavo.magclonerreader.ui.search.SearchIssueAdapter;
import com.dorvavo.magclonerreader.ui.search.SearchIssueAdapter_Factory;
import com.dorvavo.magclonerreader.ui.search.SearchIssueFragment;
import com.dorvavo.magclonerreader.ui.search.SearchIssueFragment_MembersInjector;
import com.dorvavo.magclonerreader.ui.search.SearchIssuePresenter;
import com.dorvavo.magclonerreader.ui.search.SearchIssuePresenter_Factory;
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity;
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity_MembersInjector;
import com.dorvavo.magclonerreader.ui.search.SearchTitleAdapter;
import com.dorvavo.magclonerreader.ui.search.SearchTitleAdapter_Factory;
import com.dorvavo.magclonerreader.ui.search.SearchTitlePresenter;
import com.dorvavo.magclonerreader.ui.search.SearchTitlePresenter_Factory;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.ReaderUtils_Factory;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;
import com.dorvavo.pmsearch.api.SearchApi;
import com.dorvavo.pmsearch.ui.search.SearchFragment;
import com.dorvavo.pmsearch.ui.search.SearchFragment_MembersInjector;
import com.dorvavo.pmsearch.ui.search.SearchPresenter;
import com.dorvavo.pmsearch.ui.search.SearchPresenter_Factory;
import com.dorvavo.pmsearch.ui.search.SearchPresenter_MembersInjector;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter_Factory;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListAdapter_MembersInjector;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment_MembersInjector;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter_Factory;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;
import com.dorvavo.pocketmagsplus.database.PlusDbBase_MembersInjector;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.database.PlusLibrary_Factory;
import com.dorvavo.pocketmagsplus.database.PlusLibrary_MembersInjector;
import com.dorvavo.pocketmagsplus.database.PlusReadTime;
import com.dorvavo.pocketmagsplus.database.PlusReadTime_Factory;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.database.PlusTitles_Factory;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete_Factory;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete_MembersInjector;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites_Factory;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites_MembersInjector;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus_Factory;
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.adapters.MagazineAdapter_Factory;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesPresenter;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup_Factory;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.BasePlusLibraryPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListPresenter;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryPresenter;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter_Factory;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter_Factory;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.user.PlusUser;
import com.dorvavo.pocketmagsplus.user.PlusUser_Factory;
import com.dorvavo.pocketmagsplus.user.PlusUser_MembersInjector;
import com.dorvavo.pocketmagsplus.views.PlusHomepageAdvert;
import com.dorvavo.pocketmagsplus.views.PlusHomepageAdvert_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are silenced for the whole class for two reasons:
 * epubMainPresenterProvider is a raw Provider, and several presenter helpers return Object. Both
 * kinds of value are passed to typed members injectors.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction because each new PlusLibrary, PlusReadTime or PlusTitles gets its
  // Realm from a direct AppModule_ProvideRealmFactory.provideRealm call on this module, not
  // through provideRealmProvider.
  private final AppModule appModule;

  // Kept after construction for direct provideGson calls when PlusUser and the Plus database
  // objects are injected. Each injection asks the module again instead of reusing
  // provideGsonProvider.
  private final FileModule fileModule;

  // Kept for getOkHttpClient, which asks this module for a builder and then a client on every
  // call.
  private final NetworkingModule networkingModule;

  // Kept for getGalleryImageUtils and the reader subcomponent's getGetBitmap, which call the
  // decoder and gallery provide methods on this module for each request.
  private final ImageLoaderModule imageLoaderModule;

  // Unscoped app update system factory. The scoped home presenter reads it when it is first
  // created and keeps the one instance it received.
  private Provider<AppUpdateSystem> appUpdateSystemProvider;

  // Unscoped. It is passed to the print downloader and epub main presenter factories, and each of
  // them resolves one downloader when first built. Members-injection call sites use
  // getEpubDownloader instead, which also yields a new downloader each time.
  private Provider<EpubDownloader> epubDownloaderProvider;

  // A raw Provider around a DoubleCheck-wrapped factory, so get() returns the same epub main
  // presenter, typed as Object, to every EpubMainActivity injected through this component.
  private Provider epubMainPresenterProvider;

  // Unscoped. The scoped title-page presenter data resolves it once. Adapters get their own
  // instances from getGetCustomIssues.
  private Provider<GetCustomIssues> getCustomIssuesProvider;

  // Scoped, so every home activity injected through any activity subcomponent receives the same
  // HomeBasePresenter. That presenter outlives each activity that holds it.
  private Provider<HomeBasePresenter> homeBasePresenterProvider;

  // Unscoped InstallReferrer factory. In this class it is read only by the scoped home presenter's
  // factory, so in practice one referrer is built from it.
  private Provider<InstallReferrer> installReferrerProvider;

  // Unscoped LoginController factory. The scoped home presenter resolves it once when that
  // presenter is first built.
  private Provider<LoginController> loginControllerProvider;

  // Unscoped. The scoped download notifications and push notification providers each resolve their
  // own NotificationUtils once, so those two hold different helpers.
  private Provider<NotificationUtils> notificationUtilsProvider;

  // Scoped, so all PlusAllMagazinesFragment instances share one presenter, together with the
  // single MagazineAdapter it received at creation.
  private Provider<PlusAllMagazinesPresenter> plusAllMagazinesPresenterProvider;

  // Unscoped factory over the Realm and Gson providers. The scoped all-magazines presenter takes
  // one PlusTitles from it. Activity injectors call getPlusTitles instead, which builds its own.
  private Provider<PlusTitles> plusTitlesProvider;

  // Unscoped PlusUser factory. It is given to the Google purchasing provider and the home
  // presenter provider; both are scoped, so each holds one PlusUser, and those two are different
  // objects.
  private Provider<PlusUser> plusUserProvider;

  // Scoped image resources holder set on every BaseIssueCardRecyclerAdapter.
  private Provider<PmImageResources> pmImageResourcesProvider;

  // Scoped account data read by login, logout, purchasing, library and home code. They all hold
  // the same object, so state set through one is seen by the others.
  private Provider<AccountData> provideAccountDataProvider;

  // Scoped AccountManager from the app module, set on the gift activation and login activities.
  private Provider<AccountManager> provideAccountManagerProvider;

  // Scoped ActivityManager. In this class it is read only by the DeviceInfo provider.
  private Provider<ActivityManager> provideActivityManagerProvider;

  // Scoped Amazon purchasing object, shared by the branded and Amazon home activities and by
  // title-page purchasing.
  private Provider<AmazonPurchasing> provideAmazonPurchasingProvider;

  // Scoped Amazon push setup, shared by the home fragment and the title-page presenter.
  private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;

  // Scoped analytics endpoint built from its own OkHttp builder; AnalyticsSuite consumes it.
  private Provider<AnalyticsEndpoint> provideAnalyticsEndpointProvider;

  // Scoped ReaderService created from Retrofit under an analytics name; ReaderUtils consumes it.
  private Provider<ReaderService> provideAnalyticsServiceProvider;

  // Scoped AnalyticsSuite given to base activities, pickers, presenters and push notifications, so
  // events from all of them go through one object.
  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  // Scoped app info, the most widely injected object in this class.
  private Provider<AppInfo> provideAppInfoProvider;

  // Scoped AppRequests. It is built from the same eight providers as ReaderRequests but is a
  // separate object.
  private Provider<AppRequests> provideAppRequestsProvider;

  // Scoped AppService from Retrofit, used by the title page, the rating dialog and the app update
  // system.
  private Provider<AppService> provideAppServiceProvider;

  // Scoped Application. Besides feeding most factories, it is read directly by
  // injectPushNotification.
  private Provider<Application> provideApplicationProvider;

  // Scoped HiddenItems from the local module, shared by library presenters, issue adapters, the
  // home fragment and the latest-issues view.
  private Provider<HiddenItems> provideArchivedItemsProvider;

  // Scoped AudioManager set on the audio and video picker presenters.
  private Provider<AudioManager> provideAudioManagerProvider;

  // Scoped bookmarks database shared by the thumbnail adapter, the bookmarks presenter and
  // controller, and the logout presenter.
  private Provider<DBBookmarks> provideBookmarksProvider;

  // Unscoped ContentResolver factory consumed when the home presenter is first built.
  private Provider<ContentResolver> provideContentResolvedProvider;

  // Scoped custom issue downloader set on IssueDownloadService.
  private Provider<CustomIssueDownload> provideCustomIssueDownloadProvider;

  // Scoped article database set on the text-epub reader presenter.
  private Provider<DBArticles> provideDbArticlesProvider;

  // Unscoped bitmap decoder factory. Gallery utilities and the thumbnail loader each resolve one
  // when they are built.
  private Provider<BinToBitmap> provideDecodebitmapProvider;

  // Unscoped interceptor factory. Retrofit and SearchApi each get their own interceptor when first
  // created.
  private Provider<DefaultParamsInterceptor> provideDefaultParamsInterceptorProvider;

  // Scoped DeviceInfo read by most activities, fragments, adapters and reader views.
  private Provider<DeviceInfo> provideDeviceInfoProvider;

  // Unscoped disk image cache factory. VolleyCache resolves it once.
  private Provider<DiskLruImageCache> provideDiskLruImageCacheProvider;

  // Scoped external storage. In this class it is read only when the storage location is built.
  private Provider<ExternalStorage> provideExternalStorageProvider;

  // Scoped path builder shared by downloaders, reader screens, adapters and pickers, so they all
  // compute paths from the same object.
  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  // Scoped FileTools shared by downloaders, presenters, pickers and the pin progress view.
  private Provider<FileTools> provideFileToolsProvider;

  // Scoped Filtering shared by home and list fragments, the welcome tour and the title info
  // presenter.
  private Provider<Filtering> provideFilteringProvider;

  // Unscoped. FileTools and the two issue downloaders each resolve one at creation. Picker
  // injectors call getGalleryImageUtils for a new one instead.
  private Provider<GalleryImageUtils> provideGalleryImageUtilsProvider;

  // Scoped GoogleAnalytics handle consumed by AnalyticsSuite.
  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  // Scoped Google push setup, shared by the home fragment and the title-page presenter.
  private Provider<GooglePushSetup> provideGooglePushSetupProvider;

  // Unscoped Gson factory; each get() calls the module again.
  private Provider<Gson> provideGsonProvider;

  // Scoped MCHelp shared by the settings fragments, the issue-select screen and the home
  // activities.
  private Provider<MCHelp> provideHelpProvider;

  // Scoped homepage targeting set on the home fragment.
  private Provider<HomepageTargeting> provideHomepageTargetingProvider;

  // Scoped image loader set on base activities, fragments, popups, adapters, cards and picker
  // buttons.
  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  // Scoped InputMethodManager set on search web views.
  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  // Scoped download notifications, shared by IssueDownloadService and both issue downloaders.
  private Provider<IssueDownloadNotifications> provideIssueDownloadNotificationsProvider;

  // Scoped IssueTitleService from Retrofit, used by library presenters, the home presenter and the
  // title-page data.
  private Provider<IssueTitleService> provideIssueTitleServiceProvider;

  // Scoped JsonDB shared by both request layers and FileTools.
  private Provider<JsonDB> provideJsonDbProvider;

  // Unscoped in-memory bitmap cache factory. VolleyCache takes one when it is first built.
  private Provider<LruCache<String, Bitmap>> provideLruCacheProvider;

  // Unscoped Volley image loader. The scoped ImageLoaderStatic resolves one.
  private Provider<MCImageLoader> provideMCImageLoaderProvider;

  // Scoped MCPreferences built on the preference loader.
  private Provider<MCPreferences> provideMCPreferencesProvider;

  // Scoped NotificationManager shared by NotificationUtils, the download notifications and the
  // download service.
  private Provider<NotificationManager> provideNotificationManagerProvider;

  // Unscoped builder factory. Each get() calls the module again, so every consumer configures the
  // builder it was handed.
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  // Unscoped client factory. Scoped consumers resolve it once; getOkHttpClient bypasses this
  // field.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Scoped Plus API client shared by every PlusUser, by the Plus presenters and by purchasing.
  private Provider<PlusApi> providePlusApiProvider;

  // Scoped favourites API set on each new PlusFavourites.
  private Provider<PlusFavouritesApi> providePlusFavouritesApiProvider;

  // Scoped app indexing shared by category fragments and the title-page presenter.
  private Provider<PmAppIndexing> providePmAppIndexingProvider;

  // Scoped preference loader. In this class it is read only by other providers, never set directly
  // on an injected object.
  private Provider<PreferenceLoader> providePreferenceLoaderProvider;

  // Scoped Pricing shared by adapters, card views, title lists and purchasing.
  private Provider<Pricing> providePricingProvider;

  // Scoped print issue downloader set on IssueDownloadService.
  private Provider<PrintIssueDownload> providePrintIssueDownloadProvider;

  // Scoped purchase click observer shared by the home activities and title-page purchasing.
  private Provider<PurchaseClickObserver> providePurchaseClickObseverProvider;

  // Scoped Google purchasing object shared by the home activities, the advert presenter and
  // title-page purchasing.
  private Provider<PurchaseGoogle> providePurchaseGoogleProvider;

  // Scoped PurchaseService from Retrofit, consumed by both purchasing providers.
  private Provider<PurchaseService> providePurchaseServiceProvider;

  // Scoped reader preferences read by FileTools, the downloaders, reader activities, magazine
  // views and OrientationUtil.
  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  // Scoped ReaderRequests used by fragments, epub screens, reader activities and the search
  // presenters.
  private Provider<ReaderRequests> provideReaderRequestsProvider;

  // Unscoped Realm factory consumed by plusTitlesProvider. The Plus database injectors call the
  // module directly instead.
  private Provider<Realm> provideRealmProvider;

  // Scoped remote config shared by analytics, library and search presenters, home activities and
  // PocketmagsPlus.
  private Provider<RemoteConfigImpl> provideRemoteConfigProvider;

  // Scoped request builder shared by ReaderRequests and AppRequests.
  private Provider<RequestBuilder> provideRequestBuilderProvider;

  // Scoped Volley request queue shared by both request layers and the image loader.
  private Provider<RequestQueue> provideRequestQueueProvider;

  // Scoped Resources from the app module.
  private Provider<Resources> provideResourcesProvider;

  // Scoped Retrofit from which the user, purchase, issue-title, app and analytics services are all
  // created.
  private Provider<Retrofit> provideRetrofitProvider;

  // Scoped search API client used by the search and home presenters.
  private Provider<SearchApi> provideSearchApiProvider;

  // Scoped server app info used by dialogs, settings, the welcome tour and the title page.
  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  // Scoped ServerDataCustomBuild shared by adapters, library and start-reading utilities, the
  // downloads popup and the custom reader presenter.
  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  // Scoped SetCardItems shared by adapters, card views and the title info fragment.
  private Provider<SetCardItems> provideSetCardItemsProvider;

  // Scoped share helper used by the issue popup presenter, the title-page presenter and reader
  // activities.
  private Provider<PmShare> provideShareProvider;

  // Scoped SharedPreferences from the app module.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Scoped storage location read by fragments, settings, the home activity, the share screen and
  // several providers.
  private Provider<StorageLocation> provideStorageLocationProvider;

  // Scoped thumbnail cache; the thumbnail loader reads it.
  private Provider<ThumbnailCache> provideThumbnailCacheProvider;

  // Scoped thumbnail loader set on reader adapters, issue adapters and reader activities.
  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  // Scoped title-page purchasing object set on each title-page presenter.
  private Provider<TitlePagePurchasing> provideTitlePagePurchasingProvider;

  // Scoped UserService used by login and GDPR presenters and the home presenter.
  private Provider<UserService> provideUserServiceProvider;

  // Scoped Volley cache combining the memory and disk caches.
  private Provider<VolleyCache> provideVolleyCacheProvider;

  // Scoped ReaderOptions shared by the epub activities, presenters, article fragments and the text
  // options dialog.
  private Provider<ReaderOptions> providerReaderOptionsProvider;

  // Scoped PushNotification shared by the push receivers and the Plus home activities.
  private Provider<PushNotification> pushNotificationProvider;

  // Scoped ReaderUtils set on the article pager and reader activities.
  private Provider<ReaderUtils> readerUtilsProvider;

  // Unscoped. Its consumer is the scoped search-issue presenter.
  private Provider<SearchIssueAdapter> searchIssueAdapterProvider;

  // Scoped, so one search-issue presenter serves every SearchIssueFragment.
  private Provider<SearchIssuePresenter> searchIssuePresenterProvider;

  // Unscoped. Its consumer is the scoped search-title presenter.
  private Provider<SearchTitleAdapter> searchTitleAdapterProvider;

  // Scoped search-title presenter shared by every SearchTitleActivity.
  private Provider<SearchTitlePresenter> searchTitlePresenterProvider;

  // Scoped data holder set on every TitlePagePresenter. Each presenter is new, but all of them
  // hold this same data object.
  private Provider<TitlePagePresenterData> titlePagePresenterDataProvider;

  // Stores only the four modules that later direct calls need. The other modules survive only
  // inside the factories that initialize hands them to.
  private DaggerAppComponent(ImageLoaderModule imageLoaderModule, ReaderRequestsModule readerRequestsModule,
      VolleyModule volleyModule, InfoModule infoModule, PreferenceModule preferenceModule,
      UserDataModule userDataModule, FileModule fileModule, ShareModule shareModule,
      DownloaderModule downloaderModule, NetworkingModule networkingModule, EpubModule epubModule,
      AnalyticsModule analyticsModule, FilteringModule filteringModule, AppRequestsModule appRequestsModule,
      StoreModule storeModule, LocalModule localModule, AppIndexModule appIndexModule, UtilsModule utilsModule,
      PushModule pushModule, PurchasingModule purchasingModule, FirebaseModule firebaseModule,
      AppModule appModule) {
    this.networkingModule = networkingModule;
    this.appModule = appModule;
    this.fileModule = fileModule;
    this.imageLoaderModule = imageLoaderModule;
    // initialize reads its parameters, not the fields, so assigning the fields first does not
    // affect provider creation; the fields only need to be set before a getX helper runs, which
    // cannot happen until construction ends.
    initialize(imageLoaderModule, readerRequestsModule, volleyModule, infoModule, preferenceModule, userDataModule,
        fileModule, shareModule, downloaderModule, networkingModule, epubModule, analyticsModule, filteringModule,
        appRequestsModule, storeModule, localModule, appIndexModule, utilsModule, pushModule, purchasingModule,
        firebaseModule, appModule);
  }

  /** Returns a new Builder to build a AppComponent. */
  public static Builder builder() {
    // Each call returns a separate Builder, so module settings on one builder do not reach
    // components built from another.
    return new Builder();
  }

  // A new downloader on every call, filled by injectEpubDownloader. Library utilities and the
  // text-epub presenter call this, so they never share a downloader, and each downloader holds its
  // own client from getOkHttpClient.
  private EpubDownloader getEpubDownloader() {
    return injectEpubDownloader(EpubDownloader_Factory.newInstance());
  }

  // Mirrors provideGalleryImageUtilsProvider but with direct module calls. The storage location is
  // the shared scoped one, while the decoder and OkHttp client are obtained for this instance
  // alone, so each caller gets a new helper.
  private GalleryImageUtils getGalleryImageUtils() {
    return ImageLoaderModule_ProvideGalleryImageUtilsFactory.provideGalleryImageUtils(imageLoaderModule,
        provideStorageLocationProvider.get(),
        ImageLoaderModule_ProvideDecodebitmapFactory.provideDecodebitmap(imageLoaderModule), getOkHttpClient());
  }

  // New GetCustomIssues on every call, with its ServerDataCustomBuild field set from the scoped
  // provider; each adapter therefore owns its wrapper around the same server data.
  private GetCustomIssues getGetCustomIssues() {
    return injectGetCustomIssues(GetCustomIssues_Factory.newInstance());
  }

  // New NotificationUtils on every call, filled with the shared notification manager, resources
  // and app info; injectPushNotification uses it.
  private NotificationUtils getNotificationUtils() {
    return injectNotificationUtils(NotificationUtils_Factory.newInstance());
  }

  // The local copy only shortens the two calls. provideOkHttpBuilder's result goes straight into
  // provideOkHttpClient and nothing is cached, so every call returns a client built from a builder
  // obtained for that call.
  private OkHttpClient getOkHttpClient() {
    NetworkingModule networkingModule = this.networkingModule;
    return NetworkingModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkingModule,
        NetworkingModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(networkingModule));
  }

  // New PlusUser on every call. Its API, preferences and account data are shared scoped objects,
  // and its Gson comes from a direct module call. View injection uses this helper, and the
  // activity subcomponent has one with the same steps.
  private PlusUser getPlusUser() {
    return injectPlusUser(PlusUser_Factory.newInstance());
  }

  // Builds every provider from the modules; scoped bindings are wrapped in DoubleCheck.
  private void initialize(final ImageLoaderModule imageLoaderModuleParam, final ReaderRequestsModule readerRequestsModuleParam, final VolleyModule volleyModuleParam, final InfoModule infoModuleParam, final PreferenceModule preferenceModuleParam, final UserDataModule userDataModuleParam, final FileModule fileModuleParam, final ShareModule shareModuleParam, final DownloaderModule downloaderModuleParam, final NetworkingModule networkingModuleParam, final EpubModule epubModuleParam, final AnalyticsModule analyticsModuleParam, final FilteringModule filteringModuleParam, final AppRequestsModule appRequestsModuleParam, final StoreModule storeModuleParam, final LocalModule localModuleParam, final AppIndexModule appIndexModuleParam, final UtilsModule utilsModuleParam, final PushModule pushModuleParam, final PurchasingModule purchasingModuleParam, final FirebaseModule firebaseModuleParam, final AppModule appModuleParam) {
    // DoubleCheck delays creation until the first get() and then returns that same object.
    // Application comes first because most later factories take it, and create() keeps whatever
    // reference it is passed, so a field still null at that moment would stay null inside the
    // factory.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    // Left unscoped, so each get() calls the module again; the client factory, the analytics
    // endpoint, Retrofit and the API clients each pull their own builder from here.
    this.provideOkHttpBuilderProvider = NetworkingModule_ProvideOkHttpBuilderFactory.create(networkingModuleParam);
    // Must follow the builder provider it wraps. Each get() asks for a builder and then builds a
    // client from it.
    this.provideOkHttpClientProvider = NetworkingModule_ProvideOkHttpClientFactory.create(networkingModuleParam, provideOkHttpBuilderProvider);
    // The request queue needs the application and a client. Being scoped, it resolves the unscoped
    // client once, on its own first get().
    this.provideRequestQueueProvider = DoubleCheck.provider(VolleyModule_ProvideRequestQueueFactory.create(volleyModuleParam, provideApplicationProvider, provideOkHttpClientProvider));
    // Needs only the application, so it can be created this early.
    this.provideJsonDbProvider = DoubleCheck.provider(FileModule_ProvideJsonDbFactory.create(fileModuleParam, provideApplicationProvider));
    // Depends on the application alone and precedes the many providers that take it.
    this.provideAppInfoProvider = DoubleCheck.provider(InfoModule_ProvideAppInfoFactory.create(infoModuleParam, provideApplicationProvider));
    // Created before DeviceInfo, which needs it.
    this.provideActivityManagerProvider = DoubleCheck.provider(AppModule_ProvideActivityManagerFactory.create(appModuleParam));
    // DeviceInfo needs both the application and the activity manager, so it follows them.
    this.provideDeviceInfoProvider = DoubleCheck.provider(InfoModule_ProvideDeviceInfoFactory.create(infoModuleParam, provideApplicationProvider, provideActivityManagerProvider));
    // The server info, account data, both preference objects, reader options, pricing and hidden
    // items are all built on this loader, so it must precede them.
    this.providePreferenceLoaderProvider = DoubleCheck.provider(PreferenceModule_ProvidePreferenceLoaderFactory.create(preferenceModuleParam, provideApplicationProvider));
    // Reads from the preference loader and in turn feeds account data.
    this.provideServerAppInfoProvider = DoubleCheck.provider(InfoModule_ProvideServerAppInfoFactory.create(infoModuleParam, providePreferenceLoaderProvider));
    // Needs both the loader and the server info, so it follows both; request, purchase and Plus
    // API providers below depend on it.
    this.provideAccountDataProvider = DoubleCheck.provider(UserDataModule_ProvideAccountDataFactory.create(userDataModuleParam, providePreferenceLoaderProvider, provideServerAppInfoProvider));
    // Combines application, app info and account data; both request layers take this one scoped
    // builder.
    this.provideRequestBuilderProvider = DoubleCheck.provider(ReaderRequestsModule_ProvideRequestBuilderFactory.create(readerRequestsModuleParam, provideApplicationProvider, provideAppInfoProvider, provideAccountDataProvider));
    // Built from the preference loader, not from SharedPreferences.
    this.provideMCPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideMCPreferencesFactory.create(preferenceModuleParam, providePreferenceLoaderProvider));
    // ReaderRequests takes eight providers, all assigned above. Any provider added to its inputs
    // must be assigned above this line.
    this.provideReaderRequestsProvider = DoubleCheck.provider(ReaderRequestsModule_ProvideReaderRequestsFactory.create(readerRequestsModuleParam, provideApplicationProvider, provideRequestQueueProvider, provideJsonDbProvider, provideAppInfoProvider, provideDeviceInfoProvider, provideRequestBuilderProvider, provideAccountDataProvider, provideMCPreferencesProvider));
    // Same loader as MCPreferences but a separate scoped object.
    this.provideReaderPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideReaderPreferencesFactory.create(preferenceModuleParam, providePreferenceLoaderProvider));
    // Needs no other provider.
    this.provideExternalStorageProvider = DoubleCheck.provider(FileModule_ProvideExternalStorageFactory.create(fileModuleParam));
    // Combines the application, MCPreferences and external storage. The path builder, disk cache,
    // gallery utilities, share helper and MCHelp all depend on it and come later.
    this.provideStorageLocationProvider = DoubleCheck.provider(FileModule_ProvideStorageLocationFactory.create(fileModuleParam, provideApplicationProvider, provideMCPreferencesProvider, provideExternalStorageProvider));
    // Unscoped decoder; each consumer gets whatever the module returns on the call made for it.
    this.provideDecodebitmapProvider = ImageLoaderModule_ProvideDecodebitmapFactory.create(imageLoaderModuleParam);
    // Unscoped gallery utilities over the shared storage location, a decoder and a client.
    // FileTools and both downloaders each resolve one when created.
    this.provideGalleryImageUtilsProvider = ImageLoaderModule_ProvideGalleryImageUtilsFactory.create(imageLoaderModuleParam, provideStorageLocationProvider, provideDecodebitmapProvider, provideOkHttpClientProvider);
    // Scoped path builder over the storage location.
    this.provideFilePathBuilderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideFilePathBuilderFactory.create(imageLoaderModuleParam, provideStorageLocationProvider));
    // Unscoped Gson; FileTools, PlusTitles and PlusUser resolve it through this provider.
    this.provideGsonProvider = FileModule_ProvideGsonFactory.create(fileModuleParam);
    // FileTools takes six providers. Being scoped, it fixes its gallery utilities and Gson once,
    // on first creation.
    this.provideFileToolsProvider = DoubleCheck.provider(FileModule_ProvideFileToolsFactory.create(fileModuleParam, provideReaderPreferencesProvider, provideReaderRequestsProvider, provideGalleryImageUtilsProvider, provideFilePathBuilderProvider, provideJsonDbProvider, provideGsonProvider));
    // Needed by NotificationUtils, the download notifications and the download service.
    this.provideNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(appModuleParam));
    // Unscoped memory cache built from the application; VolleyCache consumes it.
    this.provideLruCacheProvider = ImageLoaderModule_ProvideLruCacheFactory.create(imageLoaderModuleParam, provideApplicationProvider);
    // Unscoped disk cache over the application and storage location.
    this.provideDiskLruImageCacheProvider = ImageLoaderModule_ProvideDiskLruImageCacheFactory.create(imageLoaderModuleParam, provideApplicationProvider, provideStorageLocationProvider);
    // Scoped, so the unscoped memory and disk caches above are each created once, when the Volley
    // cache is first requested.
    this.provideVolleyCacheProvider = DoubleCheck.provider(ImageLoaderModule_ProvideVolleyCacheFactory.create(imageLoaderModuleParam, provideLruCacheProvider, provideDiskLruImageCacheProvider));
    // Unscoped loader over the shared queue and Volley cache; ImageLoaderStatic resolves one.
    this.provideMCImageLoaderProvider = ImageLoaderModule_ProvideMCImageLoaderFactory.create(imageLoaderModuleParam, provideRequestQueueProvider, provideVolleyCacheProvider);
    // Wraps the Volley cache and one MCImageLoader. This is the image loader most UI injectors
    // receive.
    this.provideImageLoaderStaticProvider = DoubleCheck.provider(ImageLoaderModule_ProvideImageLoaderStaticFactory.create(imageLoaderModuleParam, provideVolleyCacheProvider, provideMCImageLoaderProvider));
    // Precedes NotificationUtils, both search adapters, AnalyticsSuite and the thumbnail loader,
    // which all take it.
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
    // Unscoped factory building NotificationUtils from the notification manager, resources and app
    // info, all assigned above.
    this.notificationUtilsProvider = NotificationUtils_Factory.create(provideNotificationManagerProvider, provideResourcesProvider, provideAppInfoProvider);
    // Needs the image loader and NotificationUtils, so it follows both.
    this.provideIssueDownloadNotificationsProvider = DoubleCheck.provider(DownloaderModule_ProvideIssueDownloadNotificationsFactory.create(downloaderModuleParam, provideApplicationProvider, provideNotificationManagerProvider, provideImageLoaderStaticProvider, notificationUtilsProvider));
    // Unscoped downloader factory, assigned before the print downloader and the epub main
    // presenter that take it.
    this.epubDownloaderProvider = EpubDownloader_Factory.create(provideFileToolsProvider, provideOkHttpClientProvider, provideFilePathBuilderProvider);
    // The print downloader takes ten providers, including the epub downloader. Being scoped, it
    // resolves one gallery helper, one client and one epub downloader and keeps them.
    this.providePrintIssueDownloadProvider = DoubleCheck.provider(DownloaderModule_ProvidePrintIssueDownloadFactory.create(downloaderModuleParam, provideDeviceInfoProvider, provideReaderRequestsProvider, provideFileToolsProvider, provideIssueDownloadNotificationsProvider, provideReaderPreferencesProvider, provideGalleryImageUtilsProvider, provideOkHttpClientProvider, epubDownloaderProvider, provideStorageLocationProvider, provideFilePathBuilderProvider));
    // The same inputs as the print downloader minus the epub downloader, making nine; it is a
    // separate scoped object.
    this.provideCustomIssueDownloadProvider = DoubleCheck.provider(DownloaderModule_ProvideCustomIssueDownloadFactory.create(downloaderModuleParam, provideDeviceInfoProvider, provideReaderRequestsProvider, provideFileToolsProvider, provideIssueDownloadNotificationsProvider, provideReaderPreferencesProvider, provideGalleryImageUtilsProvider, provideOkHttpClientProvider, provideStorageLocationProvider, provideFilePathBuilderProvider));
    // Epub reader options built on the preference loader.
    this.providerReaderOptionsProvider = DoubleCheck.provider(EpubModule_ProviderReaderOptionsFactory.create(epubModuleParam, providePreferenceLoaderProvider));
    // Built from the application and needed by AnalyticsSuite.
    this.provideGoogleAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideGoogleAnalyticsFactory.create(analyticsModuleParam, provideApplicationProvider));
    // From the app module alone.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // Pulls its own builder from the unscoped builder provider.
    this.provideAnalyticsEndpointProvider = DoubleCheck.provider(NetworkingModule_ProvideAnalyticsEndpointFactory.create(networkingModuleParam, provideOkHttpBuilderProvider));
    // Built from app info and placed before AnalyticsSuite, which takes it.
    this.provideRemoteConfigProvider = DoubleCheck.provider(FirebaseModule_ProvideRemoteConfigFactory.create(firebaseModuleParam, provideAppInfoProvider));
    // AnalyticsSuite takes nine providers. Every one of them must be assigned above this line.
    this.provideAnalyticsSuiteProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsSuiteFactory.create(analyticsModuleParam, provideApplicationProvider, provideAppInfoProvider, provideAccountDataProvider, provideMCPreferencesProvider, provideGoogleAnalyticsProvider, provideResourcesProvider, provideSharedPreferencesProvider, provideAnalyticsEndpointProvider, provideRemoteConfigProvider));
    // The same eight providers as ReaderRequests. The two request layers share the queue, JSON
    // database and request builder but are distinct objects.
    this.provideAppRequestsProvider = DoubleCheck.provider(AppRequestsModule_ProvideAppRequestsFactory.create(appRequestsModuleParam, provideApplicationProvider, provideRequestQueueProvider, provideJsonDbProvider, provideAppInfoProvider, provideDeviceInfoProvider, provideRequestBuilderProvider, provideAccountDataProvider, provideMCPreferencesProvider));
    // Unscoped interceptor built from app info and the application. Retrofit and SearchApi each
    // resolve their own.
    this.provideDefaultParamsInterceptorProvider = NetworkingModule_ProvideDefaultParamsInterceptorFactory.create(networkingModuleParam, provideAppInfoProvider, provideApplicationProvider);
    // Combines the interceptor, app info, a builder, device info and the application. The five
    // services below are created from this one scoped instance.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkingModule_ProvideRetrofitFactory.create(networkingModuleParam, provideDefaultParamsInterceptorProvider, provideAppInfoProvider, provideOkHttpBuilderProvider, provideDeviceInfoProvider, provideApplicationProvider));
    // Derived from the shared Retrofit.
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideUserServiceFactory.create(networkingModuleParam, provideRetrofitProvider));
    // Built from app info, analytics, NotificationUtils and the application. Being scoped,
    // receivers and home activities share it.
    this.pushNotificationProvider = DoubleCheck.provider(PushNotification_Factory.create(provideAppInfoProvider, provideAnalyticsSuiteProvider, notificationUtilsProvider, provideApplicationProvider));
    // Needs ReaderRequests, FileTools and a client; it must follow all three.
    this.provideServerDataCustomBuildProvider = DoubleCheck.provider(ReaderRequestsModule_ProvideServerDataCustomBuildFactory.create(readerRequestsModuleParam, provideReaderRequestsProvider, provideFileToolsProvider, provideOkHttpClientProvider));
    // Unscoped. A new StringUtils factory is made here, and each adapter get() asks it for a
    // StringUtils.
    this.searchIssueAdapterProvider = SearchIssueAdapter_Factory.create(StringUtils_Factory.create(), provideResourcesProvider);
    // Scoped presenter that resolves the unscoped adapter once, so all search-issue fragments
    // share one presenter and one adapter.
    this.searchIssuePresenterProvider = DoubleCheck.provider(SearchIssuePresenter_Factory.create(provideReaderRequestsProvider, provideResourcesProvider, StringUtils_Factory.create(), searchIssueAdapterProvider));
    // Takes the interceptor, app info, a builder, the application and device info; it is built
    // separately from Retrofit.
    this.provideSearchApiProvider = DoubleCheck.provider(NetworkingModule_ProvideSearchApiFactory.create(networkingModuleParam, provideDefaultParamsInterceptorProvider, provideAppInfoProvider, provideOkHttpBuilderProvider, provideApplicationProvider, provideDeviceInfoProvider));
    // Built from a builder, app info, the application, account data and device info.
    this.providePlusApiProvider = DoubleCheck.provider(NetworkingModule_ProvidePlusApiFactory.create(networkingModuleParam, provideOkHttpBuilderProvider, provideAppInfoProvider, provideApplicationProvider, provideAccountDataProvider, provideDeviceInfoProvider));
    // Unscoped; each get() calls the module.
    this.provideRealmProvider = AppModule_ProvideRealmFactory.create(appModuleParam);
    // Unscoped PlusTitles from Realm and Gson.
    this.plusTitlesProvider = PlusTitles_Factory.create(provideRealmProvider, provideGsonProvider);
    // Scoped presenter resolving one MagazineAdapter, the Plus API, one PlusTitles and resources
    // at creation.
    this.plusAllMagazinesPresenterProvider = DoubleCheck.provider(PlusAllMagazinesPresenter_Factory.create(MagazineAdapter_Factory.create(), providePlusApiProvider, plusTitlesProvider, provideResourcesProvider));
    // Same five inputs as the Plus API client but a separate scoped object.
    this.providePlusFavouritesApiProvider = DoubleCheck.provider(NetworkingModule_ProvidePlusFavouritesApiFactory.create(networkingModuleParam, provideOkHttpBuilderProvider, provideAppInfoProvider, provideApplicationProvider, provideAccountDataProvider, provideDeviceInfoProvider));
    // Pricing built on the preference loader.
    this.providePricingProvider = DoubleCheck.provider(StoreModule_ProvidePricingFactory.create(storeModuleParam, providePreferenceLoaderProvider));
    // From Retrofit; both purchasing providers below take it.
    this.providePurchaseServiceProvider = DoubleCheck.provider(NetworkingModule_ProvidePurchaseServiceFactory.create(networkingModuleParam, provideRetrofitProvider));
    // Unscoped PlusUser from the Plus API, SharedPreferences, Gson and account data.
    this.plusUserProvider = PlusUser_Factory.create(providePlusApiProvider, provideSharedPreferencesProvider, provideGsonProvider, provideAccountDataProvider);
    // Takes nine providers, including the unscoped PlusUser, which it resolves once.
    this.providePurchaseGoogleProvider = DoubleCheck.provider(PurchasingModule_ProvidePurchaseGoogleFactory.create(purchasingModuleParam, provideApplicationProvider, provideAppRequestsProvider, provideAnalyticsSuiteProvider, providePricingProvider, providePurchaseServiceProvider, provideAccountDataProvider, provideAppInfoProvider, providePlusApiProvider, plusUserProvider));
    // From the shared Retrofit.
    this.provideIssueTitleServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideIssueTitleServiceFactory.create(networkingModuleParam, provideRetrofitProvider));
    // Built from device info.
    this.provideFilteringProvider = DoubleCheck.provider(FilteringModule_ProvideFilteringFactory.create(filteringModuleParam, provideDeviceInfoProvider));
    // Unscoped and wraps ServerDataCustomBuild, which must already be assigned.
    this.getCustomIssuesProvider = GetCustomIssues_Factory.create(provideServerDataCustomBuildProvider);
    // From Retrofit. It must precede the title-page data, title-page purchasing and the app update
    // system.
    this.provideAppServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideAppServiceFactory.create(networkingModuleParam, provideRetrofitProvider));
    // Takes eight providers and is scoped, so every title-page presenter reads the same data
    // object.
    this.titlePagePresenterDataProvider = DoubleCheck.provider(TitlePagePresenterData_Factory.create(provideIssueTitleServiceProvider, provideServerAppInfoProvider, provideAppInfoProvider, provideFilteringProvider, provideAccountDataProvider, provideDeviceInfoProvider, getCustomIssuesProvider, provideAppServiceProvider));
    // Built from six providers; assigned before title-page purchasing, which takes it.
    this.provideAmazonPurchasingProvider = DoubleCheck.provider(PurchasingModule_ProvideAmazonPurchasingFactory.create(purchasingModuleParam, provideApplicationProvider, provideAppRequestsProvider, provideAppInfoProvider, provideAnalyticsSuiteProvider, providePricingProvider, providePurchaseServiceProvider));
    // Built from AppRequests.
    this.providePurchaseClickObseverProvider = DoubleCheck.provider(StoreModule_ProvidePurchaseClickObseverFactory.create(storeModuleParam, provideAppRequestsProvider));
    // Takes both purchasing objects and the click observer, so it follows all three.
    this.provideTitlePagePurchasingProvider = DoubleCheck.provider(PurchasingModule_ProvideTitlePagePurchasingFactory.create(purchasingModuleParam, provideAppInfoProvider, provideAmazonPurchasingProvider, providePurchaseGoogleProvider, providePurchaseClickObseverProvider, provideAppServiceProvider));
    // From the application, app info and storage location.
    this.provideShareProvider = DoubleCheck.provider(ShareModule_ProvideShareFactory.create(shareModuleParam, provideApplicationProvider, provideAppInfoProvider, provideStorageLocationProvider));
    // From the application.
    this.providePmAppIndexingProvider = DoubleCheck.provider(AppIndexModule_ProvidePmAppIndexingFactory.create(appIndexModuleParam, provideApplicationProvider));
    // From the local module, built on the preference loader.
    this.provideArchivedItemsProvider = DoubleCheck.provider(LocalModule_ProvideArchivedItemsFactory.create(localModuleParam, providePreferenceLoaderProvider));
    // From the application, AppRequests and MCPreferences.
    this.provideGooglePushSetupProvider = DoubleCheck.provider(PushModule_ProvideGooglePushSetupFactory.create(pushModuleParam, provideApplicationProvider, provideAppRequestsProvider, provideMCPreferencesProvider));
    // From the application alone.
    this.provideAmazonPushSetupProvider = DoubleCheck.provider(PushModule_ProvideAmazonPushSetupFactory.create(pushModuleParam, provideApplicationProvider));
    // From the app module alone.
    this.provideBookmarksProvider = DoubleCheck.provider(AppModule_ProvideBookmarksFactory.create(appModuleParam));
    // From Retrofit; ReaderUtils below needs it.
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(NetworkingModule_ProvideAnalyticsServiceFactory.create(networkingModuleParam, provideRetrofitProvider));
    // Takes SharedPreferences, ReaderRequests, device info, account data and the analytics
    // service.
    this.readerUtilsProvider = DoubleCheck.provider(ReaderUtils_Factory.create(provideSharedPreferencesProvider, provideReaderRequestsProvider, provideDeviceInfoProvider, provideAccountDataProvider, provideAnalyticsServiceProvider));
    // Scoped presenter that resolves one unscoped epub downloader when first created.
    this.epubMainPresenterProvider = DoubleCheck.provider(EpubMainPresenter_Factory.create(provideFileToolsProvider, provideAnalyticsSuiteProvider, epubDownloaderProvider, provideFilePathBuilderProvider));
    // Unscoped title adapter with its own new StringUtils factory.
    this.searchTitleAdapterProvider = SearchTitleAdapter_Factory.create(StringUtils_Factory.create(), provideResourcesProvider);
    // Like the issue presenter, it resolves its adapter once and is then shared.
    this.searchTitlePresenterProvider = DoubleCheck.provider(SearchTitlePresenter_Factory.create(provideReaderRequestsProvider, provideResourcesProvider, StringUtils_Factory.create(), searchTitleAdapterProvider));
    // From the application, app info, MCPreferences, account data and storage location.
    this.provideHelpProvider = DoubleCheck.provider(UtilsModule_ProvideHelpFactory.create(utilsModuleParam, provideApplicationProvider, provideAppInfoProvider, provideMCPreferencesProvider, provideAccountDataProvider, provideStorageLocationProvider));
    // From the store module alone.
    this.provideSetCardItemsProvider = DoubleCheck.provider(StoreModule_ProvideSetCardItemsFactory.create(storeModuleParam));
    // From MCPreferences and account data.
    this.provideHomepageTargetingProvider = DoubleCheck.provider(StoreModule_ProvideHomepageTargetingFactory.create(storeModuleParam, provideMCPreferencesProvider, provideAccountDataProvider));
    // Unscoped, and assigned before the home presenter, which takes it.
    this.loginControllerProvider = LoginController_Factory.create(provideAppInfoProvider, provideAccountDataProvider, provideAppRequestsProvider, provideDeviceInfoProvider);
    // Unscoped referrer from AppRequests and SharedPreferences.
    this.installReferrerProvider = InstallReferrer_Factory.create(provideAppRequestsProvider, provideSharedPreferencesProvider);
    // Unscoped ContentResolver from the app module.
    this.provideContentResolvedProvider = AppModule_ProvideContentResolvedFactory.create(appModuleParam);
    // Unscoped, from the app service, app info, device info and SharedPreferences.
    this.appUpdateSystemProvider = AppUpdateSystem_Factory.create(provideAppServiceProvider, provideAppInfoProvider, provideDeviceInfoProvider, provideSharedPreferencesProvider);
    // Takes fourteen inputs, several of them unscoped: the login controller, install referrer,
    // content resolver, app update system, PlusUser and a new DownloadServiceTool factory. Being
    // scoped, it resolves each once and keeps them for the component's lifetime.
    this.homeBasePresenterProvider = DoubleCheck.provider(HomeBasePresenter_Factory.create(provideStorageLocationProvider, provideAppInfoProvider, provideDeviceInfoProvider, provideAccountDataProvider, loginControllerProvider, installReferrerProvider, provideContentResolvedProvider, provideUserServiceProvider, DownloadServiceTool_Factory.create(), provideAnalyticsSuiteProvider, provideSharedPreferencesProvider, appUpdateSystemProvider, plusUserProvider, provideIssueTitleServiceProvider));
    // Scoped, with no inputs.
    this.pmImageResourcesProvider = DoubleCheck.provider(PmImageResources_Factory.create());
    // From the application.
    this.provideThumbnailCacheProvider = DoubleCheck.provider(ImageLoaderModule_ProvideThumbnailCacheFactory.create(imageLoaderModuleParam, provideApplicationProvider));
    // From the thumbnail cache, a decoder and resources.
    this.provideThumbnailImageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideThumbnailImageLoaderFactory.create(imageLoaderModuleParam, provideThumbnailCacheProvider, provideDecodebitmapProvider, provideResourcesProvider));
    // Scoped system AccountManager.
    this.provideAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(appModuleParam));
    // Scoped article database.
    this.provideDbArticlesProvider = DoubleCheck.provider(AppModule_ProvideDbArticlesFactory.create(appModuleParam));
    // Scoped AudioManager.
    this.provideAudioManagerProvider = DoubleCheck.provider(AppModule_ProvideAudioManagerFactory.create(appModuleParam));
    // Nothing else in initialize depends on this provider, so its position among these last lines
    // does not matter.
    this.provideInputMethodManagerProvider = DoubleCheck.provider(AppModule_ProvideInputMethodManagerFactory.create(appModuleParam));
  }

  // Each public inject forwards to a private injector that sets fields and returns the same
  // instance; the return value is dropped here.
  @Override
  public void inject(ContentsController paramContentsController) {
    injectContentsController(paramContentsController);
  }

  @Override
  public void inject(IssueDownloadService paramIssueDownloadService) {
    injectIssueDownloadService(paramIssueDownloadService);
  }

  // The same injector backs getEpubDownloader, so a downloader created elsewhere and one built
  // here end with the same kinds of field values.
  @Override
  public void inject(EpubDownloader paramEpubDownloader) {
    injectEpubDownloader(paramEpubDownloader);
  }

  @Override
  public void inject(DialogFragmentTextOptions paramDialogFragmentTextOptions) {
    injectDialogFragmentTextOptions(paramDialogFragmentTextOptions);
  }

  @Override
  public void inject(PushNotification paramPushNotification) {
    injectPushNotification(paramPushNotification);
  }

  @Override
  public void inject(RestorePurchaseDialog paramRestorePurchaseDialog) {
    injectRestorePurchaseDialog(paramRestorePurchaseDialog);
  }

  @Override
  public void inject(LoginRegisterPresenter paramLoginRegisterPresenter) {
    injectLoginRegisterPresenter(paramLoginRegisterPresenter);
  }

  @Override
  public void inject(ClientLoginDialog paramClientLoginDialog) {
    injectClientLoginDialog(paramClientLoginDialog);
  }

  @Override
  public void inject(InstallReferrer paramInstallReferrer) {
    injectInstallReferrer(paramInstallReferrer);
  }

  @Override
  public void inject(MyADMMessageHandler paramMyADMMessageHandler) {
    injectMyADMMessageHandler(paramMyADMMessageHandler);
  }

  @Override
  public void inject(WelcomeTourAnimatedView paramWelcomeTourAnimatedView) {
    injectWelcomeTourAnimatedView(paramWelcomeTourAnimatedView);
  }

  // Sets only the app info field, so the application can read it only after this call.
  @Override
  public void inject(BaseApplication paramBaseApplication) {
    injectBaseApplication(paramBaseApplication);
  }

  @Override
  public void inject(GcmBroadcastReceiver paramGcmBroadcastReceiver) {
    injectGcmBroadcastReceiver(paramGcmBroadcastReceiver);
  }

  // The body is empty, so a ServerDataCustomBuild passed here keeps its fields as they were.
  @Override
  public void inject(ServerDataCustomBuild paramServerDataCustomBuild) {
  }

  // Each call makes a new subcomponent bound to the given module, and nothing caches it. Two calls
  // for one activity yield two subcomponents that still share every app-scoped object. A null
  // module throws NullPointerException before anything is built.
  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  // The ViewModule is null-checked and passed on but not stored by the new subcomponent; each call
  // returns a new one.
  @Override
  public ViewComponent plusViewComponent(ViewModule viewModule) {
    Preconditions.checkNotNull(viewModule);
    return new ViewComponentImpl(viewModule);
  }

  // Sets app info only. It is scoped, so the application holds the same object as every other
  // consumer.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    return instance;
  }

  // The BaseListDialog member is set first, then the dialog's own app info; both are scoped
  // objects.
  private ClientLoginDialog injectClientLoginDialog(ClientLoginDialog instance) {
    BaseListDialog_MembersInjector.injectMServerAppInfo(instance, provideServerAppInfoProvider.get());
    ClientLoginDialog_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    return instance;
  }

  // Gives the contents controller the shared ReaderRequests.
  private ContentsController injectContentsController(ContentsController instance) {
    ContentsController_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
    return instance;
  }

  // The dialog receives the same ReaderOptions object that the epub activities and presenters
  // hold.
  private DialogFragmentTextOptions injectDialogFragmentTextOptions(DialogFragmentTextOptions instance) {
    DialogFragmentTextOptions_MembersInjector.injectMReaderOptions(instance, providerReaderOptionsProvider.get());
    return instance;
  }

  // FileTools and the path builder are shared, but the client comes from getOkHttpClient, so each
  // downloader filled here holds its own client.
  private EpubDownloader injectEpubDownloader(EpubDownloader instance) {
    EpubDownloader_MembersInjector.injectMFileTools(instance, provideFileToolsProvider.get());
    // Resolved per downloader: two downloaders injected here receive two separate clients.
    EpubDownloader_MembersInjector.injectMOkHttpClient(instance, getOkHttpClient());
    EpubDownloader_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
    return instance;
  }

  // The receiver gets the scoped PushNotification, the same one the message handler and the Plus
  // home activities receive.
  private GcmBroadcastReceiver injectGcmBroadcastReceiver(GcmBroadcastReceiver instance) {
    GcmBroadcastReceiver_MembersInjector.injectMPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  // Sets the shared ServerDataCustomBuild on a GetCustomIssues created elsewhere.
  private GetCustomIssues injectGetCustomIssues(GetCustomIssues instance) {
    GetCustomIssues_MembersInjector.injectMServerDataCustomBuild(instance, provideServerDataCustomBuildProvider.get());
    return instance;
  }

  // Sets AppRequests and SharedPreferences on a referrer created outside the component.
  private InstallReferrer injectInstallReferrer(InstallReferrer instance) {
    InstallReferrer_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
    InstallReferrer_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  // All four service fields come from scoped providers, so the service works with the same
  // downloaders and notifications as everything else in the app.
  private IssueDownloadService injectIssueDownloadService(IssueDownloadService instance) {
    IssueDownloadService_MembersInjector.injectMPrintIssueDownload(instance, providePrintIssueDownloadProvider.get());
    IssueDownloadService_MembersInjector.injectMCustomIssueDownload(instance, provideCustomIssueDownloadProvider.get());
    IssueDownloadService_MembersInjector.injectMIssueDownloadNotifications(instance, provideIssueDownloadNotificationsProvider.get());
    IssueDownloadService_MembersInjector.injectMNotificationManager(instance, provideNotificationManagerProvider.get());
    return instance;
  }

  // Nine fields. StringUtils is constructed with new, so each presenter gets its own; the other
  // eight are shared scoped objects. The activity subcomponent has an injector with the same
  // steps.
  private LoginRegisterPresenter injectLoginRegisterPresenter(LoginRegisterPresenter instance) {
    LoginRegisterPresenter_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    LoginRegisterPresenter_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
    LoginRegisterPresenter_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    // Created directly rather than through StringUtils_Factory, giving a new StringUtils per
    // presenter.
    LoginRegisterPresenter_MembersInjector.injectStringUtils(instance, new StringUtils());
    LoginRegisterPresenter_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  // The message handler gets AppRequests, MCPreferences and the shared PushNotification.
  private MyADMMessageHandler injectMyADMMessageHandler(MyADMMessageHandler instance) {
    MyADMMessageHandler_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
    MyADMMessageHandler_MembersInjector.injectMPreferences(instance, provideMCPreferencesProvider.get());
    MyADMMessageHandler_MembersInjector.injectMPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  // The same three inputs notificationUtilsProvider passes to its factory, set here on an existing
  // object.
  private NotificationUtils injectNotificationUtils(NotificationUtils instance) {
    NotificationUtils_MembersInjector.injectMNotificationManager(instance, provideNotificationManagerProvider.get());
    NotificationUtils_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    NotificationUtils_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    return instance;
  }

  // The API, preferences and account data are shared scoped objects; Gson is requested from the
  // module on every call.
  private PlusUser injectPlusUser(PlusUser instance) {
    PlusUser_MembersInjector.injectPlusApi(instance, providePlusApiProvider.get());
    PlusUser_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    // A direct module call rather than provideGsonProvider.get(); both ask the module again each
    // time.
    PlusUser_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(fileModule));
    PlusUser_MembersInjector.injectAccountData(instance, provideAccountDataProvider.get());
    return instance;
  }

  // NotificationUtils comes from getNotificationUtils, so a PushNotification created elsewhere
  // gets its own helper, not the one held by the scoped instance.
  private PushNotification injectPushNotification(PushNotification instance) {
    PushNotification_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    PushNotification_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
    PushNotification_MembersInjector.injectMNotificationUtils(instance, getNotificationUtils());
    // The scoped Application provider read directly, one of the few places outside initialize that
    // does so.
    PushNotification_MembersInjector.injectMApplication(instance, provideApplicationProvider.get());
    return instance;
  }

  // The base dialog member is set first, then app info, account data and resources.
  private RestorePurchaseDialog injectRestorePurchaseDialog(RestorePurchaseDialog instance) {
    BaseListDialog_MembersInjector.injectMServerAppInfo(instance, provideServerAppInfoProvider.get());
    RestorePurchaseDialog_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    RestorePurchaseDialog_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
    RestorePurchaseDialog_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  // Sets the shared image loader on the tour view.
  private WelcomeTourAnimatedView injectWelcomeTourAnimatedView(WelcomeTourAnimatedView instance) {
    WelcomeTourAnimatedView_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
    return instance;
  }

  // Collects module instances for one component. All slots start null, and build() decides which
  // need defaults.
  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private AppIndexModule appIndexModule;

    private AppModule appModule;

    private AppRequestsModule appRequestsModule;

    private DownloaderModule downloaderModule;

    private EpubModule epubModule;

    private FileModule fileModule;

    private FilteringModule filteringModule;

    private FirebaseModule firebaseModule;

    private ImageLoaderModule imageLoaderModule;

    private InfoModule infoModule;

    private LocalModule localModule;

    private NetworkingModule networkingModule;

    private PreferenceModule preferenceModule;

    private PurchasingModule purchasingModule;

    private PushModule pushModule;

    private ReaderRequestsModule readerRequestsModule;

    private ShareModule shareModule;

    private StoreModule storeModule;

    private UserDataModule userDataModule;

    private UtilsModule utilsModule;

    private VolleyModule volleyModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      // The argument is still null-checked, but nothing is stored, so the module passed here has
      // no effect on the component.
      Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    /**
     * The component keeps this module and later uses it in getOkHttpClient. A null argument throws
     * NullPointerException, and a second call replaces the first value.
     */
    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    /**
     * Supplies the application, system services, SharedPreferences, Realm, bookmarks and article
     * database providers.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Feeds JsonDB, external storage, storage location, FileTools and Gson; the component keeps it
     * for direct Gson calls.
     */
    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    /**
     * Feeds every image, cache, gallery and thumbnail provider; the component keeps it for direct
     * decoder and gallery calls.
     */
    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    /**
     * Feeds the GoogleAnalytics and AnalyticsSuite providers.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Feeds the app indexing provider.
     */
    public Builder appIndexModule(AppIndexModule appIndexModule) {
      this.appIndexModule = Preconditions.checkNotNull(appIndexModule);
      return this;
    }

    /**
     * Feeds the AppRequests provider.
     */
    public Builder appRequestsModule(AppRequestsModule appRequestsModule) {
      this.appRequestsModule = Preconditions.checkNotNull(appRequestsModule);
      return this;
    }

    /**
     * Feeds the download notifications and the print and custom downloaders.
     */
    public Builder downloaderModule(DownloaderModule downloaderModule) {
      this.downloaderModule = Preconditions.checkNotNull(downloaderModule);
      return this;
    }

    /**
     * Feeds the ReaderOptions provider.
     */
    public Builder epubModule(EpubModule epubModule) {
      this.epubModule = Preconditions.checkNotNull(epubModule);
      return this;
    }

    /**
     * Feeds the Filtering provider.
     */
    public Builder filteringModule(FilteringModule filteringModule) {
      this.filteringModule = Preconditions.checkNotNull(filteringModule);
      return this;
    }

    /**
     * Feeds the remote config provider.
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Feeds app info, device info and server app info.
     */
    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
      return this;
    }

    /**
     * Feeds the HiddenItems provider.
     */
    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    /**
     * Feeds the preference loader, MCPreferences and reader preferences.
     */
    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    /**
     * Feeds the Google, Amazon and title-page purchasing providers.
     */
    public Builder purchasingModule(PurchasingModule purchasingModule) {
      this.purchasingModule = Preconditions.checkNotNull(purchasingModule);
      return this;
    }

    /**
     * Feeds both push setup providers.
     */
    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * Feeds ReaderRequests, the request builder and ServerDataCustomBuild.
     */
    public Builder readerRequestsModule(ReaderRequestsModule readerRequestsModule) {
      this.readerRequestsModule = Preconditions.checkNotNull(readerRequestsModule);
      return this;
    }

    /**
     * Feeds the share provider.
     */
    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * Feeds pricing, the click observer, card items and homepage targeting.
     */
    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Feeds the account data provider.
     */
    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    /**
     * Feeds the MCHelp provider.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Feeds the Volley request queue.
     */
    public Builder volleyModule(VolleyModule volleyModule) {
      this.volleyModule = Preconditions.checkNotNull(volleyModule);
      return this;
    }

    /**
     * Fills each missing module with a no-arg instance and leaves modules that were set alone.
     * Calling build() twice returns two components that share the module objects but not scoped
     * instances, since each constructs its own providers.
     */
    public AppComponent build() {
      // Defaults are written back into the builder, so a second build() reuses these same default
      // module objects.
      if (imageLoaderModule == null) {
        this.imageLoaderModule = new ImageLoaderModule();
      }
      if (readerRequestsModule == null) {
        this.readerRequestsModule = new ReaderRequestsModule();
      }
      if (volleyModule == null) {
        this.volleyModule = new VolleyModule();
      }
      if (infoModule == null) {
        this.infoModule = new InfoModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (downloaderModule == null) {
        this.downloaderModule = new DownloaderModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (epubModule == null) {
        this.epubModule = new EpubModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (filteringModule == null) {
        this.filteringModule = new FilteringModule();
      }
      if (appRequestsModule == null) {
        this.appRequestsModule = new AppRequestsModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (appIndexModule == null) {
        this.appIndexModule = new AppIndexModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (purchasingModule == null) {
        this.purchasingModule = new PurchasingModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      // AppModule has no default and must be supplied by the caller
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Arguments follow the constructor's parameter order. Every module type is distinct, so
      // swapping two of them fails to compile.
      return new DaggerAppComponent(imageLoaderModule, readerRequestsModule, volleyModule, infoModule,
          preferenceModule, userDataModule, fileModule, shareModule, downloaderModule, networkingModule,
          epubModule, analyticsModule, filteringModule, appRequestsModule, storeModule, localModule,
          appIndexModule, utilsModule, pushModule, purchasingModule, firebaseModule, appModule);
    }
  }

  // Inner class whose injectors read the enclosing component's providers, so views share
  // app-scoped objects. It holds no state, so each presenter helper returns a new object.
  private final class ViewComponentImpl implements ViewComponent {
    private ViewComponentImpl(ViewModule viewModule) {
    }

    /**
     * New presenter per call, filled with preferences, AppRequests and the image loader.
     */
    private CardRegisterPresenter getCardRegisterPresenter() {
      return injectCardRegisterPresenter(CardRegisterPresenter_Factory.newInstance());
    }

    /**
     * Returns the presenter as Object. Its fields are filled by injectPickerAudioViewPresenter
     * before it is returned.
     */
    private Object getPickerAudioViewPresenter() {
      return injectPickerAudioViewPresenter(PickerAudioViewPresenter_Factory.newInstance());
    }

    /**
     * Same steps for the video presenter.
     */
    private Object getPickerVideoViewPresenter() {
      return injectPickerVideoViewPresenter(PickerVideoViewPresenter_Factory.newInstance());
    }

    /**
     * Each public inject in this class forwards to the matching private injector and discards the
     * returned instance.
     */
    @Override
    public void inject(BaseReaderAdapter baseReaderAdapter) {
      injectBaseReaderAdapter(baseReaderAdapter);
    }

    @Override
    public void inject(IssuePinProgress issuePinProgress) {
      injectIssuePinProgress(issuePinProgress);
    }

    @Override
    public void inject(PickerWebView pickerWebView) {
      injectPickerWebView(pickerWebView);
    }

    @Override
    public void inject(PickerVideoView pickerVideoView) {
      injectPickerVideoView(pickerVideoView);
    }

    @Override
    public void inject(PickerPanImage pickerPanImage) {
      injectPickerPanImage(pickerPanImage);
    }

    @Override
    public void inject(PickerButton pickerButton) {
      injectPickerButton(pickerButton);
    }

    @Override
    public void inject(PickerBase pickerBase) {
      injectPickerBase(pickerBase);
    }

    @Override
    public void inject(PickerAudioView pickerAudioView) {
      injectPickerAudioView(pickerAudioView);
    }

    @Override
    public void inject(Picker360Gallery picker360Gallery) {
      injectPicker360Gallery(picker360Gallery);
    }

    @Override
    public void inject(MagazinePage magazinePage) {
      injectMagazinePage(magazinePage);
    }

    @Override
    public void inject(EndOfPreviewView endOfPreviewView) {
      injectEndOfPreviewView(endOfPreviewView);
    }

    @Override
    public void inject(PmHomePageCollectionsAdapter pmHomePageCollectionsAdapter) {
      injectPmHomePageCollectionsAdapter(pmHomePageCollectionsAdapter);
    }

    @Override
    public void inject(ThumbnailAdapterRecycler thumbnailAdapterRecycler) {
      injectThumbnailAdapterRecycler(thumbnailAdapterRecycler);
    }

    @Override
    public void inject(CustomThumbnailAdapterRecycler customThumbnailAdapterRecycler) {
      injectCustomThumbnailAdapterRecycler(customThumbnailAdapterRecycler);
    }

    @Override
    public void inject(PMFeaturedBanner pmFeaturedBanner) {
      injectPMFeaturedBanner(pmFeaturedBanner);
    }

    @Override
    public void inject(PMPoints pmPoints) {
      injectPMPoints(pmPoints);
    }

    @Override
    public void inject(CardRegisterView cardRegisterView) {
      injectCardRegisterView(cardRegisterView);
    }

    @Override
    public void inject(PlusHomepageAdvert plusHomepageAdvert) {
      injectPlusHomepageAdvert(plusHomepageAdvert);
    }

    @Override
    public void inject(WebViewSearch webViewSearch) {
      injectWebViewSearch(webViewSearch);
    }

    /**
     * Reader adapters get the shared thumbnail loader and path builder.
     */
    private BaseReaderAdapter injectBaseReaderAdapter(BaseReaderAdapter instance) {
      BaseReaderAdapter_MembersInjector.injectMThumbnailImageLoader(instance, provideThumbnailImageLoaderProvider.get());
      BaseReaderAdapter_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
      return instance;
    }

    /**
     * All three fields come from scoped providers.
     */
    private CardRegisterPresenter injectCardRegisterPresenter(CardRegisterPresenter instance) {
      CardRegisterPresenter_MembersInjector.injectMPreferences(instance, provideMCPreferencesProvider.get());
      CardRegisterPresenter_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      CardRegisterPresenter_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      return instance;
    }

    /**
     * Each card register view gets a new presenter, so two such views never share presenter state.
     */
    private CardRegisterView injectCardRegisterView(CardRegisterView instance) {
      CardRegisterView_MembersInjector.injectMPresenter(instance, getCardRegisterPresenter());
      return instance;
    }

    /**
     * The same two inputs as the base reader adapter, set through this adapter's own injector.
     */
    private CustomThumbnailAdapterRecycler injectCustomThumbnailAdapterRecycler(CustomThumbnailAdapterRecycler instance) {
      CustomThumbnailAdapterRecycler_MembersInjector.injectMLoader(instance, provideThumbnailImageLoaderProvider.get());
      CustomThumbnailAdapterRecycler_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
      return instance;
    }

    /**
     * Sets the shared AppRequests on the end-of-preview view.
     */
    private EndOfPreviewView injectEndOfPreviewView(EndOfPreviewView instance) {
      EndOfPreviewView_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      return instance;
    }

    /**
     * Sets the shared FileTools on the pin progress view.
     */
    private IssuePinProgress injectIssuePinProgress(IssuePinProgress instance) {
      IssuePinProgress_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
      return instance;
    }

    /**
     * Sets the shared DeviceInfo on each magazine page.
     */
    private MagazinePage injectMagazinePage(MagazinePage instance) {
      MagazinePage_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      return instance;
    }

    /**
     * Sets the shared image loader on the banner.
     */
    private PMFeaturedBanner injectPMFeaturedBanner(PMFeaturedBanner pmFeaturedBanner) {
      PMFeaturedBanner_MembersInjector.injectMImageLoaderStatic(
          pmFeaturedBanner, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return pmFeaturedBanner;
    }

    /**
     * Sets the shared account data on the points view.
     */
    private PMPoints injectPMPoints(PMPoints pmPoints) {
      PMPoints_MembersInjector.injectMAccountData(
          pmPoints, DaggerAppComponent.this.provideAccountDataProvider.get());
      return pmPoints;
    }

    /**
     * PickerBase members are set first, then the gallery member. getGalleryImageUtils builds a new
     * helper with its own client for each gallery picker.
     */
    private Picker360Gallery injectPicker360Gallery(Picker360Gallery picker360Gallery) {
      PickerBase_MembersInjector.injectMAnalyticsSuite(
          picker360Gallery, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      PickerBase_MembersInjector.injectMFileTools(
          picker360Gallery, DaggerAppComponent.this.provideFileToolsProvider.get());
      Picker360Gallery_MembersInjector.injectMGalleryImageUtils(
          picker360Gallery, DaggerAppComponent.this.getGalleryImageUtils());
      return picker360Gallery;
    }

    /**
     * Sets only the presenter, which is built for this view alone.
     */
    private PickerAudioView injectPickerAudioView(PickerAudioView pickerAudioView) {
      PickerAudioView_MembersInjector.injectMPresenter(
          pickerAudioView, getPickerAudioViewPresenter());
      return pickerAudioView;
    }

    /**
     * The base and audio presenter injectors each set an AudioManager, and both receive the same
     * scoped instance.
     */
    private Object injectPickerAudioViewPresenter(Object presenter) {
      BasePickerMediaPresenter_MembersInjector.injectMAudioManager(
          presenter, DaggerAppComponent.this.provideAudioManagerProvider.get());
      BasePickerMediaPresenter_MembersInjector.injectMAppInfo(
          presenter, DaggerAppComponent.this.provideAppInfoProvider.get());
      PickerAudioViewPresenter_MembersInjector.injectMAudioManager(
          presenter, DaggerAppComponent.this.provideAudioManagerProvider.get());
      PickerAudioViewPresenter_MembersInjector.injectMFilePathBuilder(
          presenter, DaggerAppComponent.this.provideFilePathBuilderProvider.get());
      return presenter;
    }

    /**
     * Analytics and FileTools, the two PickerBase members.
     */
    private PickerBase injectPickerBase(PickerBase pickerBase) {
      PickerBase_MembersInjector.injectMAnalyticsSuite(
          pickerBase, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      PickerBase_MembersInjector.injectMFileTools(
          pickerBase, DaggerAppComponent.this.provideFileToolsProvider.get());
      return pickerBase;
    }

    /**
     * Sets the shared image loader on the button picker.
     */
    private PickerButton injectPickerButton(PickerButton pickerButton) {
      PickerButton_MembersInjector.injectMImageLoaderStatic(
          pickerButton, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return pickerButton;
    }

    /**
     * A new gallery helper for each pan-image picker.
     */
    private PickerPanImage injectPickerPanImage(PickerPanImage pickerPanImage) {
      PickerPanImage_MembersInjector.injectMGalleryImageUtils(
          pickerPanImage, DaggerAppComponent.this.getGalleryImageUtils());
      return pickerPanImage;
    }

    /**
     * PickerBase members first, then a new video presenter.
     */
    private PickerVideoView injectPickerVideoView(PickerVideoView pickerVideoView) {
      PickerBase_MembersInjector.injectMAnalyticsSuite(
          pickerVideoView, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      PickerBase_MembersInjector.injectMFileTools(
          pickerVideoView, DaggerAppComponent.this.provideFileToolsProvider.get());
      PickerVideoView_MembersInjector.injectMPresenter(
          pickerVideoView, getPickerVideoViewPresenter());
      return pickerVideoView;
    }

    /**
     * Base media members first, then FileTools for the video presenter.
     */
    private Object injectPickerVideoViewPresenter(Object presenter) {
      BasePickerMediaPresenter_MembersInjector.injectMAudioManager(
          presenter, DaggerAppComponent.this.provideAudioManagerProvider.get());
      BasePickerMediaPresenter_MembersInjector.injectMAppInfo(
          presenter, DaggerAppComponent.this.provideAppInfoProvider.get());
      PickerVideoViewPresenter_MembersInjector.injectMFileTools(
          presenter, DaggerAppComponent.this.provideFileToolsProvider.get());
      return presenter;
    }

    /**
     * Sets the shared FileTools on the web picker.
     */
    private PickerWebView injectPickerWebView(PickerWebView pickerWebView) {
      PickerWebView_MembersInjector.injectMFileTools(
          pickerWebView, DaggerAppComponent.this.provideFileToolsProvider.get());
      return pickerWebView;
    }

    /**
     * getPlusUser gives each advert view its own PlusUser, all backed by the one Plus API client.
     */
    private PlusHomepageAdvert injectPlusHomepageAdvert(PlusHomepageAdvert plusHomepageAdvert) {
      PlusHomepageAdvert_MembersInjector.injectPlusUser(
          plusHomepageAdvert, DaggerAppComponent.this.getPlusUser());
      return plusHomepageAdvert;
    }

    /**
     * Sets the shared image loader on the collections adapter.
     */
    private PmHomePageCollectionsAdapter injectPmHomePageCollectionsAdapter(
        PmHomePageCollectionsAdapter pmHomePageCollectionsAdapter) {
      PmHomePageCollectionsAdapter_MembersInjector.injectMImageLoader(
          pmHomePageCollectionsAdapter,
          DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return pmHomePageCollectionsAdapter;
    }

    /**
     * Thumbnail loader, path builder and bookmarks database, all scoped.
     */
    private ThumbnailAdapterRecycler injectThumbnailAdapterRecycler(
        ThumbnailAdapterRecycler thumbnailAdapterRecycler) {
      ThumbnailAdapterRecycler_MembersInjector.injectMLoader(
          thumbnailAdapterRecycler,
          DaggerAppComponent.this.provideThumbnailImageLoaderProvider.get());
      ThumbnailAdapterRecycler_MembersInjector.injectMFilePathBuilder(
          thumbnailAdapterRecycler, DaggerAppComponent.this.provideFilePathBuilderProvider.get());
      ThumbnailAdapterRecycler_MembersInjector.injectMDBBookmarks(
          thumbnailAdapterRecycler, DaggerAppComponent.this.provideBookmarksProvider.get());
      return thumbnailAdapterRecycler;
    }

    /**
     * Sets the shared InputMethodManager on the search web view.
     */
    private WebViewSearch injectWebViewSearch(WebViewSearch webViewSearch) {
      WebViewSearch_MembersInjector.injectMInputMethodManager(
          webViewSearch, DaggerAppComponent.this.provideInputMethodManagerProvider.get());
      return webViewSearch;
    }
  }

  // Activity-scoped members injection for the views, popups and presenters of an activity,
  // filled in from the application-wide providers.
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The activity's module. Layout inflaters, adapters, IssueStartChoice, LibraryUtils and
     * StartReadMagazineUtil are requested from it on each injection and never cached.
     */
    private final ActivityModule activityModule;

        /**
         * Stores the module only; nothing is built until an inject method runs.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {

            this.activityModule = activityModule;

        }

    /**
     * New settings presenter that receives only the SettingsPresenter members.
     */
    private AmazonSettingsPresenter getAmazonSettingsPresenter() {
      return injectAmazonSettingsPresenter(AmazonSettingsPresenter_Factory.newInstance());
    }

    /**
     * New pager presenter. Building it also builds a new PocketmagsPlus with its own Plus helpers.
     */
    private ArticlePagerPresenter getArticlePagerPresenter() {
      return injectArticlePagerPresenter(ArticlePagerPresenter_Factory.newInstance());
    }

    /**
     * New article presenter typed as Object, given a new XmlParser.
     */
    private Object getArticlePresenter() {
      return injectArticlePresenter(ArticlePresenter_Factory.newInstance());
    }

    /**
     * New BaseEpubPresenter per call, so each epub activity gets its own.
     */
    private BaseEpubPresenter getBaseEpubPresenter() {
      return injectBaseEpubPresenter(BaseEpubPresenter_Factory.newInstance());
    }

    /**
     * New bookmarks presenter. Building it also runs getLibraryUtils.
     */
    private BookmarksPresenter getBookmarksPresenter() {
      return injectBookmarksPresenter(BookmarksPresenter_Factory.newInstance());
    }

    /**
     * New rating dialog, requested once per home fragment injection.
     */
    private DialogRating getDialogRating() {
      return injectDialogRating(DialogRating_Factory.newInstance());
    }

    /**
     * New shortcuts helper. getStartReadMagazineUtil makes one each time it runs.
     */
    private DynamicShortcuts getDynamicShortcuts() {
      return injectDynamicShortcuts(DynamicShortcuts_Factory.newInstance());
    }

    /**
     * New images presenter typed as Object.
     */
    private Object getEpubImagesPresenter() {
      return injectEpubImagesPresenter(EpubImagesPresenter_Factory.newInstance());
    }

    /**
     * New gift presenter. Its injector sets the LoginRegisterPresenter members on it.
     */
    private GiftActivationRegisterPresenter getGiftActivationRegisterPresenter() {
      return injectGiftActivationRegisterPresenter(
          GiftActivationRegisterPresenter_Factory.newInstance());
    }

    /**
     * New Google settings presenter.
     */
    private GoogleSettingsPresenter getGoogleSettingsPresenter() {
      return injectGoogleSettingsPresenter(GoogleSettingsPresenter_Factory.newInstance());
    }

    /**
     * New Plus home presenter, which brings its own PocketmagsPlus.
     */
    private HomePmBasePresenter getHomePmBasePresenter() {
      return injectHomePmBasePresenter(HomePmBasePresenter_Factory.newInstance());
    }

    /**
     * Asks the activity module for an IssueStartChoice over the shared DeviceInfo. Both
     * getLibraryUtils and getStartReadMagazineUtil call this, so one injection can create several
     * choices.
     */
    private IssueStartChoice getIssueStartChoice() {
      return ActivityModule_ProvideIssueStartChoiceFactory.provideIssueStartChoice(
          activityModule, DaggerAppComponent.this.provideDeviceInfoProvider.get());
    }

    /**
     * New issues presenter; its injector also builds a LibraryUtils and a PlusUser.
     */
    private LibraryIssuesPresenter getLibraryIssuesPresenter() {
      return injectLibraryIssuesPresenter(LibraryIssuesPresenter_Factory.newInstance());
    }

    /**
     * New titles presenter; its injector also builds a LibraryUtils and a PlusUser.
     */
    private LibraryTitlesPresenter getLibraryTitlesPresenter() {
      return injectLibraryTitlesPresenter(LibraryTitlesPresenter_Factory.newInstance());
    }

    /**
     * New LibraryUtils per call, built from a new IssueStartChoice, a new EpubDownloader with its
     * own client, and six shared objects. For example, a BookmarksFragment injection reaches this
     * once through its presenter and reaches getIssueStartChoice a second time through
     * getStartReadMagazineUtil, so it ends with two choices.
     */
    private LibraryUtils getLibraryUtils() {
      return ActivityModule_ProvideLibraryUtilsFactory.provideLibraryUtils(
          activityModule,
          getIssueStartChoice(),
          DaggerAppComponent.this.provideFileToolsProvider.get(),
          DaggerAppComponent.this.provideServerDataCustomBuildProvider.get(),
          DaggerAppComponent.this.provideAppInfoProvider.get(),
          DaggerAppComponent.this.provideArchivedItemsProvider.get(),
          DaggerAppComponent.this.getEpubDownloader(),
          DaggerAppComponent.this.provideFilePathBuilderProvider.get(),
          DaggerAppComponent.this.provideStorageLocationProvider.get());
    }

    /**
     * New login presenter for the login activity.
     */
    private LoginRegisterPresenter getLoginRegisterPresenter() {
      return injectLoginRegisterPresenter(LoginRegisterPresenter_Factory.newInstance());
    }

    /**
     * New LoginTools that carries only app info.
     */
    private LoginTools getLoginTools() {
      return injectLoginTools(LoginTools_Factory.newInstance());
    }

    /**
     * New logout presenter for the Google settings screen.
     */
    private LogoutPresenter getLogoutPresenter() {
      return injectLogoutPresenter(LogoutPresenter_Factory.newInstance());
    }

    /**
     * New adapter with an inflater from the activity module.
     */
    private MoreFromPublisherAdapter getMoreFromPublisherAdapter() {
      return injectMoreFromPublisherAdapter(MoreFromPublisherAdapter_Factory.newInstance());
    }

    /**
     * New presenter that owns a new adapter.
     */
    private MoreFromPublisherPresenter getMoreFromPublisherPresenter() {
      return injectMoreFromPublisherPresenter(MoreFromPublisherPresenter_Factory.newInstance());
    }

    /**
     * New notification centre presenter typed as Object.
     */
    private Object getNotificationCentrePresenter() {
      return injectNotificationCentrePresenter(NotificationCentrePresenter_Factory.newInstance());
    }

    /**
     * New advert presenter with its own PlusUser.
     */
    private PlusAdvertPresenter getPlusAdvertPresenter() {
      return injectPlusAdvertPresenter(PlusAdvertPresenter_Factory.newInstance());
    }

    /**
     * New auto-delete helper that builds its own PlusLibrary.
     */
    private PlusAutoDelete getPlusAutoDelete() {
      return injectPlusAutoDelete(PlusAutoDelete_Factory.newInstance());
    }

    /**
     * New favourites wrapper around the shared favourites API.
     */
    private PlusFavourites getPlusFavourites() {
      return injectPlusFavourites(PlusFavourites_Factory.newInstance());
    }

    /**
     * New read-time store whose Realm and Gson come from direct module calls.
     */
    private PlusReadTime getPlusReadTime() {
      return injectPlusReadTime(PlusReadTime_Factory.newInstance());
    }

    /**
     * New PlusLibrary, which in turn builds one new PlusTitles.
     */
    private PlusLibrary getPlusLibrary() {
      return injectPlusLibrary(PlusLibrary_Factory.newInstance());
    }

    /**
     * Same steps as the outer getPlusUser: a new PlusUser over shared objects.
     */
    private PlusUser getPlusUser() {
      return injectPlusUser(PlusUser_Factory.newInstance());
    }

    /**
     * New PocketmagsPlus. One call creates one PlusUser, one PlusReadTime, two PlusLibrary and
     * three PlusTitles objects: one PlusTitles directly, one inside its PlusLibrary, and one
     * inside the PlusLibrary that its PlusAutoDelete builds.
     */
    private PocketmagsPlus getPocketmagsPlus() {
      return injectPocketmagsPlus(PocketmagsPlus_Factory.newInstance());
    }

    /**
     * New filter popup with an inflater from the activity module.
     */
    private PlusFilterPopup getPlusFilterPopup() {
      return injectPlusFilterPopup(PlusFilterPopup_Factory.newInstance());
    }

    /**
     * New Plus title presenter.
     */
    private PlusTitlePagePresenter getPlusTitlePagePresenter() {
      return injectPlusTitlePagePresenter(PlusTitlePagePresenter_Factory.newInstance());
    }

    /**
     * New featured presenter.
     */
    private PlusFeaturedPresenter getPlusFeaturedPresenter() {
      return injectPlusFeaturedPresenter(PlusFeaturedPresenter_Factory.newInstance());
    }

    /**
     * New library list presenter.
     */
    private PlusLibraryListPresenter getPlusLibraryListPresenter() {
      return injectPlusLibraryListPresenter(PlusLibraryListPresenter_Factory.newInstance());
    }

    /**
     * New downloads adapter.
     */
    private PlusManageDownloadsAdapter getPlusManageDownloadsAdapter() {
      return injectPlusManageDownloadsAdapter(PlusManageDownloadsAdapter_Factory.newInstance());
    }

    /**
     * New downloads presenter that owns a new adapter and auto-delete helper.
     */
    private PlusManageDownloadsPresenter getPlusManageDownloadsPresenter() {
      return injectPlusManageDownloadsPresenter(PlusManageDownloadsPresenter_Factory.newInstance());
    }

    /**
     * New library presenter.
     */
    private PlusLibraryPresenter getPlusLibraryPresenter() {
      return injectPlusLibraryPresenter(PlusLibraryPresenter_Factory.newInstance());
    }

    /**
     * New PlusTitles from newInstance plus members injection. The outer plusTitlesProvider uses
     * create with providers instead; both yield a new object per request.
     */
    private PlusTitles getPlusTitles() {
      return injectPlusTitles(PlusTitles_Factory.newInstance());
    }

    /**
     * New title info presenter.
     */
    private PmTitleInfoPresenter getPmTitleInfoPresenter() {
      return injectPmTitleInfoPresenter(PmTitleInfoPresenter_Factory.newInstance());
    }

    /**
     * New popup issue adapter typed as Object.
     */
    private Object getPopupIssueAdapter() {
      return injectPopupIssueAdapter(PopupIssueAdapter_Factory.newInstance());
    }

    /**
     * New popup issue presenter typed as Object.
     */
    private Object getPopupIssuePresenter() {
      return injectPopupIssuePresenter(PopupIssuePresenter_Factory.newInstance());
    }

    /**
     * New subscriptions presenter typed as Object.
     */
    private Object getPopupSubscriptionsPresenter() {
      return injectPopupSubscriptionsPresenter(PopupSubscriptionsPresenter_Factory.newInstance());
    }

    /**
     * New marketing presenter.
     */
    private PublisherMarketingPresenter getPublisherMarketingPresenter() {
      return injectPublisherMarketingPresenter(PublisherMarketingPresenter_Factory.newInstance());
    }

    /**
     * New search presenter with its own PlusUser and PlusTitles.
     */
    private SearchPresenter getSearchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newInstance());
    }

    // The epub reader has its own SearchPresenter, so its factory is named in full.
    private Object getSearchPresenter2() {
      // Typed as Object; the caller passes it straight to SearchActivity's presenter injector.
      return injectSearchPresenter2(
          com.dorvavo.epubreader.ui.activities.SearchPresenter_Factory.newInstance());
    }

    /**
     * New title list adapter.
     */
    private SearchTitleListAdapter getSearchTitleListAdapter() {
      return injectSearchTitleListAdapter(SearchTitleListAdapter_Factory.newInstance());
    }

    /**
     * New title list presenter that owns a new adapter.
     */
    private SearchTitleListPresenter getSearchTitleListPresenter() {
      return injectSearchTitleListPresenter(SearchTitleListPresenter_Factory.newInstance());
    }

    /**
     * New StartReadMagazineUtil per call from the activity module. Besides shared objects, each
     * call builds a new IssueStartChoice, DynamicShortcuts and PlusLibrary, and that PlusLibrary
     * builds a new PlusTitles. Every BaseActivity and BaseFragment injection runs this once.
     */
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

    /**
     * New title-page presenter; the data object it receives is shared.
     */
    private TitlePagePresenter getTitlePagePresenter() {
      return injectTitlePagePresenter(TitlePagePresenter_Factory.newInstance());
    }

    /**
     * New terms presenter.
     */
    private UpdatedTermsPresenter getUpdatedTermsPresenter() {
      return injectUpdatedTermsPresenter(UpdatedTermsPresenter_Factory.newInstance());
    }

        /**
         * Public overrides in this class forward to private injectors, and the returned instance
         * is discarded.
         */
        @Override
        public void inject(FragmentArticle fragmentArticle) {
            injectFragmentArticle(fragmentArticle);
        }

        @Override
        public void inject(SearchIssueFragment searchIssueFragment) {
            injectSearchIssueFragment(searchIssueFragment);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        @Override
        public void inject(PlusAllMagazinesFragment plusAllMagazinesFragment) {
            injectPlusAllMagazinesFragment(plusAllMagazinesFragment);
        }

        @Override
        public void inject(PlusTitlePageFragment plusTitlePageFragment) {
            injectPlusTitlePageFragment(plusTitlePageFragment);
        }

        @Override
        public void inject(PlusFeaturedFragment plusFeaturedFragment) {
            injectPlusFeaturedFragment(plusFeaturedFragment);
        }

        @Override
        public void inject(SearchTitleListFragment searchTitleListFragment) {
            injectSearchTitleListFragment(searchTitleListFragment);
        }

        @Override
        public void inject(PlusLibraryFragment plusLibraryFragment) {
            injectPlusLibraryFragment(plusLibraryFragment);
        }

        @Override
        public void inject(PlusLibraryListFragment plusLibraryListFragment) {
            injectPlusLibraryListFragment(plusLibraryListFragment);
        }

        @Override
        public void inject(PlusAdvertFragment plusAdvertFragment) {
            injectPlusAdvertFragment(plusAdvertFragment);
        }

        @Override
        public void inject(TitlePageFragment titlePageFragment) {
            injectTitlePageFragment(titlePageFragment);
        }

        @Override
        public void inject(LibraryTitlesFragment libraryTitlesFragment) {
            injectLibraryTitlesFragment(libraryTitlesFragment);
        }

        @Override
        public void inject(LibraryIssuesFragment libraryIssuesFragment) {
            injectLibraryIssuesFragment(libraryIssuesFragment);
        }

        @Override
        public void inject(BookmarksFragment bookmarksFragment) {
            injectBookmarksFragment(bookmarksFragment);
        }

        @Override
        public void inject(BaseFragment baseFragment) {
            injectBaseFragment(baseFragment);
        }

        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(BaseEpubActivity baseEpubActivity) {
            injectBaseEpubActivity(baseEpubActivity);
        }

        @Override
        public void inject(ArticlePagerActivity articlePagerActivity) {
            injectArticlePagerActivity(articlePagerActivity);
        }

        @Override
        public void inject(SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        @Override
        public void inject(EpubMainActivity epubMainActivity) {
            injectEpubMainActivity(epubMainActivity);
        }

        @Override
        public void inject(EpubImagesActivity epubImagesActivity) {
            injectEpubImagesActivity(epubImagesActivity);
        }

        @Override
        public void inject(PopupBase popupBase) {
            injectPopupBase(popupBase);
        }

        @Override
        public void inject(PopupSubscriptions popupSubscriptions) {
            injectPopupSubscriptions(popupSubscriptions);
        }

        @Override
        public void inject(PopupCustomDownloading popupCustomDownloading) {
            injectPopupCustomDownloading(popupCustomDownloading);
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectWebViewActivity(webViewActivity);
        }

        @Override
        public void inject(SearchTitleActivity searchTitleActivity) {
            injectSearchTitleActivity(searchTitleActivity);
        }

        @Override
        public void inject(SearchIssueActivity searchIssueActivity) {
            injectSearchIssueActivity(searchIssueActivity);
        }

        @Override
        public void inject(UpdatedTermsActivity updatedTermsActivity) {
            injectUpdatedTermsActivity(updatedTermsActivity);
        }

        @Override
        public void inject(PublisherMarketingActivity publisherMarketingActivity) {
            injectPublisherMarketingActivity(publisherMarketingActivity);
        }

        @Override
        public void inject(PlusManageDownloadsActivity plusManageDownloadsActivity) {
            injectPlusManageDownloadsActivity(plusManageDownloadsActivity);
        }

        @Override
        public void inject(SubscriptionsActivity subscriptionsActivity) {
            injectSubscriptionsActivity(subscriptionsActivity);
        }

        @Override
        public void inject(FeaturedArticleActivity featuredArticleActivity) {
            injectFeaturedArticleActivity(featuredArticleActivity);
        }

        @Override
        public void inject(ActivityPmRegisterIssueSelect activityPmRegisterIssueSelect) {
            injectActivityPmRegisterIssueSelect(activityPmRegisterIssueSelect);
        }

        @Override
        public void inject(PmTitleInfoFragment pmTitleInfoFragment) {
            injectPmTitleInfoFragment(pmTitleInfoFragment);
        }

        @Override
        public void inject(FragmentPmBase fragmentPmBase) {
            injectFragmentPmBase(fragmentPmBase);
        }

        @Override
        public void inject(FragmentPmCategory fragmentPmCategory) {
            injectFragmentPmCategory(fragmentPmCategory);
        }

        @Override
        public void inject(FragmentPmHome fragmentPmHome) {
            injectFragmentPmHome(fragmentPmHome);
        }

        @Override
        public void inject(FragmentPmTitleList fragmentPmTitleList) {
            injectFragmentPmTitleList(fragmentPmTitleList);
        }

        @Override
        public void inject(FragmentPmMyPocketmags fragmentPmMyPocketmags) {
            injectFragmentPmMyPocketmags(fragmentPmMyPocketmags);
        }

        @Override
        public void inject(FragmentPmMySubscriptions fragmentPmMySubscriptions) {
            injectFragmentPmMySubscriptions(fragmentPmMySubscriptions);
        }

        @Override
        public void inject(PmHomepageLatestIssues pmHomepageLatestIssues) {
            injectPmHomepageLatestIssues(pmHomepageLatestIssues);
        }

        @Override
        public void inject(HomeBaseActivity homeBaseActivity) {
            injectHomeBaseActivity(homeBaseActivity);
        }

        @Override
        public void inject(HomePmBaseActivity homePmBaseActivity) {
            injectHomePmBaseActivity(homePmBaseActivity);
        }

        @Override
        public void inject(HomePmGoogleActivity homePmGoogleActivity) {
            injectHomePmGoogleActivity(homePmGoogleActivity);
        }

        @Override
        public void inject(HomePmAmazonActivity homePmAmazonActivity) {
            injectHomePmAmazonActivity(homePmAmazonActivity);
        }

        @Override
        public void inject(HomeBrandedActivity homeBrandedActivity) {
            injectHomeBrandedActivity(homeBrandedActivity);
        }

        @Override
        public void inject(NotificationCentreActivity notificationCentreActivity) {
            injectNotificationCentreActivity(notificationCentreActivity);
        }

        @Override
        public void inject(PmCardView pmCardView) {
            injectPmCardView(pmCardView);
        }

        @Override
        public void inject(BaseIssueCardRecyclerAdapter baseIssueCardRecyclerAdapter) {
            injectBaseIssueCardRecyclerAdapter(baseIssueCardRecyclerAdapter);
        }

        @Override
        public void inject(MCBaseAdapter mcBaseAdapter) {
            injectMCBaseAdapter(mcBaseAdapter);
        }

        @Override
        public void inject(SubscriptionOptionsAdapter subscriptionOptionsAdapter) {
            injectSubscriptionOptionsAdapter(subscriptionOptionsAdapter);
        }

        @Override
        public void inject(SettingsPresenter settingsPresenter) {
            injectSettingsPresenter(settingsPresenter);
        }

        @Override
        public void inject(AmazonSettingsPresenter amazonSettingsPresenter) {
            injectAmazonSettingsPresenter(amazonSettingsPresenter);
        }

        @Override
        public void inject(GoogleSettingsPresenter googleSettingsPresenter) {
            injectGoogleSettingsPresenter(googleSettingsPresenter);
        }

        @Override
        public void inject(ActivityWelcomeTourPm activityWelcomeTourPm) {
            injectActivityWelcomeTourPm(activityWelcomeTourPm);
        }

        @Override
        public void inject(PopupIssue popupIssue) {
            injectPopupIssue(popupIssue);
        }

    @Override
    public void inject(MoreFromPublisherActivity moreFromPublisherActivity) {
      injectMoreFromPublisherActivity(moreFromPublisherActivity);
    }

    @Override
    public void inject(ActivityPreview activityPreview) {
      injectActivityPreview(activityPreview);
    }

    @Override
    public void inject(PopupPmPoints popupPmPoints) {
      injectPopupPmPoints(popupPmPoints);
    }

    @Override
    public void inject(PopupAmazonMigration popupAmazonMigration) {
      injectPopupAmazonMigration(popupAmazonMigration);
    }

    @Override
    public void inject(ActivityWelcomeTourBranded activityWelcomeTourBranded) {
      injectActivityWelcomeTourBranded(activityWelcomeTourBranded);
    }

    @Override
    public void inject(BaseSettingsFragment baseSettingsFragment) {
      injectBaseSettingsFragment(baseSettingsFragment);
    }

    @Override
    public void inject(GoogleSettingsFragment googleSettingsFragment) {
      injectGoogleSettingsFragment(googleSettingsFragment);
    }

    @Override
    public void inject(AmazonSettingsFragment amazonSettingsFragment) {
      injectAmazonSettingsFragment(amazonSettingsFragment);
    }

    @Override
    public void inject(GiftActivationActivity giftActivationActivity) {
      injectGiftActivationActivity(giftActivationActivity);
    }

    @Override
    public void inject(LoginRegisterActivity loginRegisterActivity) {
      injectLoginRegisterActivity(loginRegisterActivity);
    }

    /**
     * The body is empty, so the purchasing object keeps its fields as they were.
     */
    @Override
    public void inject(TitlePageAmazonPurchasing titlePageAmazonPurchasing) {}

    /**
     * Empty as well; nothing is set on the Google purchasing object.
     */
    @Override
    public void inject(TitlePageGooglePurchasing titlePageGooglePurchasing) {}

        /**
         * Each call creates a new reader subcomponent tied to this activity subcomponent; a null
         * module throws NullPointerException.
         */
        @Override
        public ReaderSubComponent plusReaderActivity(ReaderModule readerModule) {
            Preconditions.checkNotNull(readerModule);
            return new ReaderSubComponentImpl(readerModule);
        }

    /**
     * BaseActivity members come first, then AppRequests and MCHelp for the issue-select screen.
     */
    private ActivityPmRegisterIssueSelect injectActivityPmRegisterIssueSelect(
        ActivityPmRegisterIssueSelect select) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          select, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(select, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(select, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(
          select, provideAnalyticsSuiteProvider.get());
      // Building this utility is where each activity injection creates its IssueStartChoice,
      // DynamicShortcuts and PlusLibrary.
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(select, getStartReadMagazineUtil());
      ActivityPmRegisterIssueSelect_MembersInjector.injectMAppRequests(
          select, provideAppRequestsProvider.get());
      ActivityPmRegisterIssueSelect_MembersInjector.injectMHelp(select, provideHelpProvider.get());
      return select;
    }

    /**
     * DeviceInfo is set by both the BaseActivity and the preview injectors, and both receive the
     * same scoped object.
     */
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

    /**
     * BaseActivity members, then account data, a SubscriptionPricing and server app info.
     */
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
      // Constructed with new for each tour screen, not taken from a provider.
      ActivityWelcomeTourBranded_MembersInjector.injectMSubscriptionPricing(
          branded, new SubscriptionPricing());
      ActivityWelcomeTourBranded_MembersInjector.injectServerAppInfo(
          branded, provideServerAppInfoProvider.get());
      return branded;
    }

    /**
     * BaseActivity members, then Filtering, AppRequests and a layout inflater.
     */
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
      // The inflater is requested from the activity module on this call.
      ActivityWelcomeTourPm_MembersInjector.injectLayoutInflater(
          pm, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return pm;
    }

    /**
     * BaseSettingsFragment members first, including a new PlusUser, then a new Amazon settings
     * presenter, account data and an inflater.
     */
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

    /**
     * Sets only the six SettingsPresenter members.
     */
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

    /**
     * Three injector layers in order: BaseActivity, BaseEpubActivity, then the pager's own
     * presenter and ReaderUtils. The pager presenter brings a new PocketmagsPlus, so one injection
     * builds the whole set of Plus helpers.
     */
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

    /**
     * Analytics and account data are shared; PocketmagsPlus is new.
     */
    private ArticlePagerPresenter injectArticlePagerPresenter(ArticlePagerPresenter presenter) {
      ArticlePagerPresenter_MembersInjector.injectMAnalyticsSuite(presenter,
          (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      ArticlePagerPresenter_MembersInjector.injectPocketmagsPlus(presenter, getPocketmagsPlus());
      ArticlePagerPresenter_MembersInjector.injectAccountData(presenter,
          (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
      return presenter;
    }

    /**
     * A new XmlParser is constructed directly for each article presenter.
     */
    private Object injectArticlePresenter(Object presenter) {
      ArticlePresenter_MembersInjector.injectMParser(presenter, new XmlParser());
      ArticlePresenter_MembersInjector.injectMAppInfo(presenter,
          (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
      ArticlePresenter_MembersInjector.injectResources(presenter,
          (Resources) DaggerAppComponent.this.provideResourcesProvider.get());
      return presenter;
    }

    /**
     * The five members every activity injection here starts with. The start-reading utility is the
     * only one built new.
     */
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

    /**
     * BaseActivity members, then the BaseEpubActivity ones, including a new BaseEpubPresenter and
     * an inflater from the module.
     */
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

    /**
     * Sets the shared ReaderRequests and ReaderOptions.
     */
    private BaseEpubPresenter injectBaseEpubPresenter(BaseEpubPresenter presenter) {
      BaseEpubPresenter_MembersInjector.injectMReaderRequests(presenter,
          (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseEpubPresenter_MembersInjector.injectMReaderOptions(presenter,
          (ReaderOptions) DaggerAppComponent.this.providerReaderOptionsProvider.get());
      return presenter;
    }

    /**
     * The four members every fragment injection here starts with. The start-reading utility is
     * built new.
     */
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

    /**
     * Nine members. The layout inflater and GetCustomIssues are new for each adapter; the rest are
     * shared.
     */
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

    /**
     * Four members; PlusUser is new and the rest are shared.
     */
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

    /**
     * BaseFragment members, then a new bookmarks presenter. This path makes two IssueStartChoice
     * objects, one through the start-reading utility and one through the presenter's LibraryUtils.
     */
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

    /**
     * The adapter comes from the activity module and LibraryUtils is new; bookmarks, resources and
     * app info are shared.
     */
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

    /**
     * Preferences, app info, app service and account data, all shared.
     */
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

    /**
     * Shortcuts get only the shared image loader.
     */
    private DynamicShortcuts injectDynamicShortcuts(DynamicShortcuts shortcuts) {
      DynamicShortcuts_MembersInjector.injectMImageLoaderStatic(shortcuts,
          (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return shortcuts;
    }

    /**
     * BaseActivity members and a new images presenter typed as Object.
     */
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

    /**
     * A new XmlParser per images presenter.
     */
    private Object injectEpubImagesPresenter(Object presenter) {
      EpubImagesPresenter_MembersInjector.injectMXmlParser(presenter, new XmlParser());
      return presenter;
    }

    /**
     * BaseActivity and BaseEpubActivity members, then DeviceInfo again and the epub main
     * presenter.
     */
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
      // App-scoped, so every EpubMainActivity receives the same presenter, while each gets its own
      // BaseEpubPresenter above.
      EpubMainActivity_MembersInjector.injectMPresenter(activity,
          DaggerAppComponent.this.epubMainPresenterProvider.get());
      return activity;
    }

    /**
     * Sets the same nine LoginRegisterPresenter members as the login presenter injector, including
     * a new StringUtils.
     */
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

    /**
     * BaseFragment members, device info, reader options and a new article presenter.
     */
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

    /**
     * BaseFragment members, then the four FragmentPmBase members. The subclass injectors below
     * repeat these eight before adding their own.
     */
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

    /**
     * Adds Filtering to the eight base members.
     */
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

    /**
     * Adds Filtering to the eight base members.
     */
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

    /**
     * Adds Filtering, DeviceInfo again and Pricing.
     */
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

    /**
     * After the eight base members, thirteen more are set. PlusUser, PlusTitles and the rating
     * dialog are new, so one home fragment ends with two PlusTitles, counting the one inside the
     * start-reading utility's PlusLibrary.
     */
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

    /**
     * Adds the shared app indexing to the base members.
     */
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

    /**
     * BaseActivity members, a presenter, app info and a SubscriptionPricing.
     */
    private FeaturedArticleActivity injectFeaturedArticleActivity(
        FeaturedArticleActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      // Constructed with new, with no members injected by this component.
      FeaturedArticleActivity_MembersInjector.injectPresenter(instance, new FeaturedArticlePresenter());
      FeaturedArticleActivity_MembersInjector.injectAppInfo(instance, provideAppInfoProvider.get());
      FeaturedArticleActivity_MembersInjector.injectSubscriptionPricing(instance, new SubscriptionPricing());
      return instance;
    }

    /**
     * A new gift presenter and the shared AccountManager.
     */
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

    /**
     * Settings members, then new logout and Google settings presenters.
     */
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

    /**
     * SettingsPresenter members plus server app info.
     */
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

    /**
     * BaseActivity members, then storage location, account data, the click observer, the home
     * presenter and new LoginTools.
     */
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
      // The presenter is app-scoped, so a recreated home activity receives the same presenter its
      // predecessor held.
      HomeBaseActivity_MembersInjector.injectHomeBasePresenter(
          instance, DaggerAppComponent.this.homeBasePresenterProvider.get());
      HomeBaseActivity_MembersInjector.injectLoginTools(instance, getLoginTools());
      return instance;
    }

    /**
     * HomeBaseActivity members, then both purchasing objects, MCHelp and app info again.
     */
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

    /**
     * Seven HomePmBaseActivity members on top of the home base ones. The Plus home presenter and
     * PlusUser are new; the push notification and remote config are shared.
     */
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

    /**
     * HomePmBaseActivity members, then the click observer again and Amazon purchasing.
     */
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

    /**
     * PocketmagsPlus is new; account data, AppRequests, the Plus API and the search API are
     * shared.
     */
    private HomePmBasePresenter injectHomePmBasePresenter(HomePmBasePresenter instance) {
      HomePmBasePresenter_MembersInjector.injectPocketmagsPlus(instance, getPocketmagsPlus());
      HomePmBasePresenter_MembersInjector.injectAccountData(
          instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      HomePmBasePresenter_MembersInjector.injectAppRequests(
          instance, DaggerAppComponent.this.provideAppRequestsProvider.get());
      HomePmBasePresenter_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      HomePmBasePresenter_MembersInjector.injectSearchApi(
          instance, DaggerAppComponent.this.provideSearchApiProvider.get());
      return instance;
    }

    /**
     * HomePmBaseActivity members, then Google purchasing.
     */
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

    /**
     * BaseFragment members and a new issues presenter.
     */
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

		/**
		 * Eleven LibraryBasePresenter members. The adapter comes from the activity module,
		 * LibraryUtils and PlusUser are new, and the rest are shared.
		 */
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

		/**
		 * BaseFragment members and a new titles presenter.
		 */
		private LibraryTitlesFragment injectLibraryTitlesFragment(
				LibraryTitlesFragment instance) {
			BaseFragment_MembersInjector.injectMReaderRequests(instance, (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
			BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseFragment_MembersInjector.injectMStorageLocation(instance, (StorageLocation) DaggerAppComponent.this.provideStorageLocationProvider.get());
			BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			LibraryTitlesFragment_MembersInjector.injectPresenter(instance, getLibraryTitlesPresenter());
			return instance;
		}

		/**
		 * The same eleven members as the issues presenter, set through the shared base injector.
		 */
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

		/**
		 * Receives BaseActivity and PopupBase members; the image loader and device info are each
		 * set by both injectors with the same shared objects.
		 */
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

		/**
		 * Same fields as the outer login presenter injector; StringUtils is again constructed new.
		 */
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

		/**
		 * Sets app info only.
		 */
		private LoginTools injectLoginTools(LoginTools instance) {
			LoginTools_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			return instance;
		}

		/**
		 * Six shared objects for logout: device info, AppRequests, analytics, account data,
		 * FileTools and bookmarks.
		 */
		private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
			LogoutPresenter_MembersInjector.injectMDeviceInfo(instance, (DeviceInfo) DaggerAppComponent.this.provideDeviceInfoProvider.get());
			LogoutPresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			LogoutPresenter_MembersInjector.injectMAnalytics(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			LogoutPresenter_MembersInjector.injectMAccountData(instance, (AccountData) DaggerAppComponent.this.provideAccountDataProvider.get());
			LogoutPresenter_MembersInjector.injectMFileTools(instance, (FileTools) DaggerAppComponent.this.provideFileToolsProvider.get());
			LogoutPresenter_MembersInjector.injectMDBBookmarks(instance, (DBBookmarks) DaggerAppComponent.this.provideBookmarksProvider.get());
			return instance;
		}

		/**
		 * Eleven members. The inflater and GetCustomIssues are created for each adapter; the rest
		 * are shared.
		 */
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

		/**
		 * BaseActivity members and a new publisher presenter with its own adapter.
		 */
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

		/**
		 * An inflater from the module and the shared image loader.
		 */
		private MoreFromPublisherAdapter injectMoreFromPublisherAdapter(
				MoreFromPublisherAdapter instance) {
			MoreFromPublisherAdapter_MembersInjector.injectMLayoutInflater(instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(this.activityModule));
			MoreFromPublisherAdapter_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			return instance;
		}

		/**
		 * The adapter comes from getMoreFromPublisherAdapter, so each presenter has its own.
		 */
		private MoreFromPublisherPresenter injectMoreFromPublisherPresenter(
				MoreFromPublisherPresenter instance) {
			MoreFromPublisherPresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			MoreFromPublisherPresenter_MembersInjector.injectMAnalyticsSuite(instance, (AnalyticsSuite) DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
			MoreFromPublisherPresenter_MembersInjector.injectMAppInfo(instance, (AppInfo) DaggerAppComponent.this.provideAppInfoProvider.get());
			MoreFromPublisherPresenter_MembersInjector.injectMAdapter(instance, getMoreFromPublisherAdapter());
			return instance;
		}

		/**
		 * BaseActivity members and a new notification centre presenter.
		 */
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

		/**
		 * AppRequests is the only member set.
		 */
		private Object injectNotificationCentrePresenter(Object instance) {
			NotificationCentrePresenter_MembersInjector.injectMAppRequests(instance, (AppRequests) DaggerAppComponent.this.provideAppRequestsProvider.get());
			return instance;
		}

		/**
		 * BaseFragment members and a new advert presenter.
		 */
		private PlusAdvertFragment injectPlusAdvertFragment(PlusAdvertFragment instance) {
			BaseFragment_MembersInjector.injectMReaderRequests(instance, (ReaderRequests) DaggerAppComponent.this.provideReaderRequestsProvider.get());
			BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, (ImageLoaderStatic) DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
			BaseFragment_MembersInjector.injectMStorageLocation(instance, (StorageLocation) DaggerAppComponent.this.provideStorageLocationProvider.get());
			BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
			PlusAdvertFragment_MembersInjector.injectPresenter(instance, getPlusAdvertPresenter());
			return instance;
		}

    /**
     * Resources, the Plus API, a new PlusUser and Google purchasing.
     */
    private PlusAdvertPresenter injectPlusAdvertPresenter(PlusAdvertPresenter instance) {
      PlusAdvertPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      PlusAdvertPresenter_MembersInjector.injectPlusApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      PlusAdvertPresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
      PlusAdvertPresenter_MembersInjector.injectPurchaseGoogle(
          instance, DaggerAppComponent.this.providePurchaseGoogleProvider.get());
      return instance;
    }

    /**
     * BaseFragment members, the presenter and a filter popup.
     */
    private PlusAllMagazinesFragment injectPlusAllMagazinesFragment(PlusAllMagazinesFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      // App-scoped, so every all-magazines fragment shares this presenter, while the filter popup
      // below is new per fragment.
      PlusAllMagazinesFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.plusAllMagazinesPresenterProvider.get());
      PlusAllMagazinesFragment_MembersInjector.injectPopup(instance, getPlusFilterPopup());
      return instance;
    }

    /**
     * SharedPreferences and FileTools are shared; PlusLibrary is new and builds its own
     * PlusTitles.
     */
    private PlusAutoDelete injectPlusAutoDelete(PlusAutoDelete instance) {
      PlusAutoDelete_MembersInjector.injectSharedPreferences(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      PlusAutoDelete_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      PlusAutoDelete_MembersInjector.injectFileTools(instance, DaggerAppComponent.this.provideFileToolsProvider.get());
      return instance;
    }

    /**
     * Sets the shared favourites API.
     */
    private PlusFavourites injectPlusFavourites(PlusFavourites instance) {
      PlusFavourites_MembersInjector.injectPlusFavouritesApi(
          instance, DaggerAppComponent.this.providePlusFavouritesApiProvider.get());
      return instance;
    }

    /**
     * BaseFragment members and a new featured presenter.
     */
    private PlusFeaturedFragment injectPlusFeaturedFragment(PlusFeaturedFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PlusFeaturedFragment_MembersInjector.injectPresenter(instance, getPlusFeaturedPresenter());
      return instance;
    }

    /**
     * The API, an adapter from the module, a new PlusTitles and PlusUser, and resources.
     */
    private PlusFeaturedPresenter injectPlusFeaturedPresenter(PlusFeaturedPresenter instance) {
      PlusFeaturedPresenter_MembersInjector.injectApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      PlusFeaturedPresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      PlusFeaturedPresenter_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      PlusFeaturedPresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
      PlusFeaturedPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    /**
     * An inflater from the activity module only.
     */
    private PlusFilterPopup injectPlusFilterPopup(PlusFilterPopup instance) {
      PlusFilterPopup_MembersInjector.injectInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    /**
     * The PlusDbBase members, Realm and Gson, come from direct module calls on each injection;
     * then a new PlusTitles is set.
     */
    private PlusLibrary injectPlusLibrary(PlusLibrary instance) {
      // Calls the app module directly, so each PlusLibrary receives the result of its own
      // provideRealm call.
      PlusDbBase_MembersInjector.injectRealm(
          instance, AppModule_ProvideRealmFactory.provideRealm(DaggerAppComponent.this.appModule));
      PlusDbBase_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      PlusLibrary_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      return instance;
    }

    /**
     * BaseFragment members and a new library presenter.
     */
    private PlusLibraryFragment injectPlusLibraryFragment(PlusLibraryFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PlusLibraryFragment_MembersInjector.injectPresenter(instance, getPlusLibraryPresenter());
      return instance;
    }

    /**
     * BaseFragment members and a new library list presenter.
     */
    private PlusLibraryListFragment injectPlusLibraryListFragment(PlusLibraryListFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PlusLibraryListFragment_MembersInjector.injectPresenter(instance, getPlusLibraryListPresenter());
      return instance;
    }

    /**
     * Four BasePlusLibraryPresenter members; favourites and PlusLibrary are new.
     */
    private PlusLibraryListPresenter injectPlusLibraryListPresenter(PlusLibraryListPresenter instance) {
      BasePlusLibraryPresenter_MembersInjector.injectFavourites(instance, getPlusFavourites());
      BasePlusLibraryPresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      BasePlusLibraryPresenter_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      BasePlusLibraryPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    /**
     * The same four members as the list presenter.
     */
    private PlusLibraryPresenter injectPlusLibraryPresenter(PlusLibraryPresenter instance) {
      BasePlusLibraryPresenter_MembersInjector.injectFavourites(instance, getPlusFavourites());
      BasePlusLibraryPresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      BasePlusLibraryPresenter_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      BasePlusLibraryPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    /**
     * BaseActivity members and a new downloads presenter.
     */
    private PlusManageDownloadsActivity injectPlusManageDownloadsActivity(PlusManageDownloadsActivity instance) {
      BaseActivity_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseActivity_MembersInjector.injectMDeviceInfo(instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
      BaseActivity_MembersInjector.injectMAppInfo(instance, DaggerAppComponent.this.provideAppInfoProvider.get());
      BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PlusManageDownloadsActivity_MembersInjector.injectPresenter(instance, getPlusManageDownloadsPresenter());
      return instance;
    }

    /**
     * An inflater from the activity module only.
     */
    private PlusManageDownloadsAdapter injectPlusManageDownloadsAdapter(PlusManageDownloadsAdapter instance) {
      PlusManageDownloadsAdapter_MembersInjector.injectLayoutInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    /**
     * Builds a PlusAutoDelete, which has its own PlusLibrary, and then a separate PlusLibrary, so
     * the presenter and its auto-delete helper hold different PlusLibrary objects.
     */
    private PlusManageDownloadsPresenter injectPlusManageDownloadsPresenter(PlusManageDownloadsPresenter instance) {
      PlusManageDownloadsPresenter_MembersInjector.injectPlusAutoDelete(instance, getPlusAutoDelete());
      PlusManageDownloadsPresenter_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      PlusManageDownloadsPresenter_MembersInjector.injectFileTools(
          instance, DaggerAppComponent.this.provideFileToolsProvider.get());
      PlusManageDownloadsPresenter_MembersInjector.injectAdapter(instance, getPlusManageDownloadsAdapter());
      PlusManageDownloadsPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    /**
     * Realm and Gson from direct module calls; no other members.
     */
    private PlusReadTime injectPlusReadTime(PlusReadTime instance) {
      PlusDbBase_MembersInjector.injectRealm(
          instance, AppModule_ProvideRealmFactory.provideRealm(DaggerAppComponent.this.appModule));
      PlusDbBase_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      return instance;
    }

    /**
     * A new Plus title presenter and a new PocketmagsPlus for each fragment.
     */
    private PlusTitlePageFragment injectPlusTitlePageFragment(PlusTitlePageFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PlusTitlePageFragment_MembersInjector.injectPresenter(instance, getPlusTitlePagePresenter());
      PlusTitlePageFragment_MembersInjector.injectPocketmagsPlus(instance, getPocketmagsPlus());
      return instance;
    }

    /**
     * Six members; favourites, PlusUser and PlusTitles are new.
     */
    private PlusTitlePagePresenter injectPlusTitlePagePresenter(PlusTitlePagePresenter instance) {
      PlusTitlePagePresenter_MembersInjector.injectApi(
          instance, DaggerAppComponent.this.providePlusApiProvider.get());
      PlusTitlePagePresenter_MembersInjector.injectFavourites(instance, getPlusFavourites());
      PlusTitlePagePresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
      PlusTitlePagePresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      PlusTitlePagePresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      PlusTitlePagePresenter_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      return instance;
    }

    /**
     * Realm and Gson from direct module calls, the same two members every Plus database object
     * receives.
     */
    private PlusTitles injectPlusTitles(PlusTitles instance) {
      PlusDbBase_MembersInjector.injectRealm(
          instance, AppModule_ProvideRealmFactory.provideRealm(DaggerAppComponent.this.appModule));
      PlusDbBase_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      return instance;
    }

    /**
     * The same four members as the outer PlusUser injector.
     */
    private PlusUser injectPlusUser(PlusUser instance) {
      PlusUser_MembersInjector.injectPlusApi(instance, DaggerAppComponent.this.providePlusApiProvider.get());
      PlusUser_MembersInjector.injectSharedPreferences(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      PlusUser_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      PlusUser_MembersInjector.injectAccountData(instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      return instance;
    }

    /**
     * Card items, pricing and image loader, all shared.
     */
    private PmCardView injectPmCardView(PmCardView instance) {
      PmCardView_MembersInjector.injectMSetCardItems(
          instance, DaggerAppComponent.this.provideSetCardItemsProvider.get());
      PmCardView_MembersInjector.injectMPricing(instance, DaggerAppComponent.this.providePricingProvider.get());
      PmCardView_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return instance;
    }

    /**
     * PmFeaturedScrollingList members first, then a new LibraryUtils and the shared hidden items.
     * This view receives no BaseFragment members.
     */
    private PmHomepageLatestIssues injectPmHomepageLatestIssues(PmHomepageLatestIssues instance) {
      PmFeaturedScrollingList_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      PmFeaturedScrollingList_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PmHomepageLatestIssues_MembersInjector.injectMLibraryUtils(instance, getLibraryUtils());
      PmHomepageLatestIssues_MembersInjector.injectMHiddenItems(instance, provideArchivedItemsProvider.get());
      return instance;
    }

    /**
     * The eight base fragment members, card items and a new title info presenter.
     */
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

    /**
     * Four shared members.
     */
    private PmTitleInfoPresenter injectPmTitleInfoPresenter(PmTitleInfoPresenter instance) {
      PmTitleInfoPresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      PmTitleInfoPresenter_MembersInjector.injectMFiltering(instance, provideFilteringProvider.get());
      PmTitleInfoPresenter_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      PmTitleInfoPresenter_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      return instance;
    }

    /**
     * Members are set in a fixed order: PlusUser, read time, API, titles, remote config,
     * preferences, library, device info, auto-delete. Five of the nine are built new.
     */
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

    /**
     * BaseActivity and PopupBase members, then account data.
     */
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

    /**
     * BaseActivity and PopupBase members only.
     */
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

    /**
     * Adds ServerDataCustomBuild, the image loader a third time, FileTools and a presenter.
     */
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
      // Constructed with new, with no members injected by this component.
      PopupCustomDownloading_MembersInjector.injectPresenter(instance, new PopupCustomDownloadingPresenter());
      return instance;
    }

    /**
     * BaseActivity and PopupBase members, then a new issue presenter with its own adapter.
     */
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

    /**
     * The shared image loader and an inflater from the module.
     */
    private Object injectPopupIssueAdapter(Object instance) {
      PopupIssueAdapter_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      PopupIssueAdapter_MembersInjector.injectMLayoutInflater(instance,
          ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    /**
     * Share helper, app info, analytics, device info and a new adapter.
     */
    private Object injectPopupIssuePresenter(Object instance) {
      PopupIssuePresenter_MembersInjector.injectMShare(instance, provideShareProvider.get());
      PopupIssuePresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
      PopupIssuePresenter_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
      PopupIssuePresenter_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupIssuePresenter_MembersInjector.injectMAdapter(instance, getPopupIssueAdapter());
      return instance;
    }

    /**
     * Adds AppRequests, account data and analytics.
     */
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

    /**
     * Adds a new subscriptions presenter and an inflater.
     */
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

    /**
     * A new SubscriptionPricing, device info and resources.
     */
    private Object injectPopupSubscriptionsPresenter(Object instance) {
      PopupSubscriptionsPresenter_MembersInjector.injectMSubscriptionPricing(instance, new SubscriptionPricing());
      PopupSubscriptionsPresenter_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      PopupSubscriptionsPresenter_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * The six SettingsPresenter members, the same set the Amazon and Google settings presenters
     * start with.
     */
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

    /**
     * An adapter from the module, a new SubscriptionPricing, app info and account data.
     */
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

    /**
     * Seven members; PlusTitles and PlusUser are new, and the adapter comes from the activity
     * module.
     */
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

    /**
     * BaseFragment members, a new title-page presenter, new LoginTools and app info.
     */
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

    /**
     * The BaseEpubActivity chain, then the epub search presenter built by getSearchPresenter2.
     */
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

    /**
     * A new SearchTask from its factory's newInstance is the only member set.
     */
    private Object injectSearchPresenter2(Object instance) {
      com.dorvavo.epubreader.ui.activities.SearchPresenter_MembersInjector.injectMSearchTask(
          instance, SearchTask_Factory.newInstance());
      return instance;
    }

    /**
     * BaseFragment members and the search-issue presenter.
     */
    private SearchIssueFragment injectSearchIssueFragment(SearchIssueFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(
          instance, getStartReadMagazineUtil());
      // App-scoped, so every search-issue fragment receives the same presenter.
      SearchIssueFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.searchIssuePresenterProvider.get());
      return instance;
    }

    /**
     * BaseActivity members only; no activity-specific members are set.
     */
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

    /**
     * Base fragment and FragmentPmBase members, then a new list presenter.
     */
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

    /**
     * BaseActivity members and the app-scoped search-title presenter.
     */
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

    /**
     * BaseActivity members and a new marketing presenter.
     */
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

    /**
     * BaseGdprPresenter members; StringUtils is constructed new.
     */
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

    /**
     * An inflater from the activity module only.
     */
    private SearchTitleListAdapter injectSearchTitleListAdapter(SearchTitleListAdapter instance) {
      SearchTitleListAdapter_MembersInjector.injectInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    /**
     * PlusUser, PlusTitles and the adapter are new; remote config and resources are shared.
     */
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

    /**
     * An inflater, app info and resources.
     */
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

    /**
     * The eight base members and a new search presenter.
     */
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

        /**
         * Twenty-two members. The presenter data, purchasing, share helper and indexing are shared
         * across all title pages. SubscriptionPricing, LibraryUtils, PlusUser and PlusTitles are
         * new, and the adapter is requested from the activity module.
         */
        private TitlePagePresenter injectTitlePagePresenter(TitlePagePresenter instance) {
            // Shared data object: title-page presenters created for different fragments all read
            // and write this one instance.
            TitlePagePresenter_MembersInjector.injectPresenterData(instance, titlePagePresenterDataProvider.get());
            TitlePagePresenter_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
            TitlePagePresenter_MembersInjector.injectAdapter(instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
            TitlePagePresenter_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
            TitlePagePresenter_MembersInjector.injectAccountData(instance, provideAccountDataProvider.get());
            TitlePagePresenter_MembersInjector.injectAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
            TitlePagePresenter_MembersInjector.injectResources(instance, provideResourcesProvider.get());
            // Scoped purchasing object; it already holds both store purchasing objects and the
            // click observer.
            TitlePagePresenter_MembersInjector.injectPurchasing(instance, provideTitlePagePurchasingProvider.get());
            TitlePagePresenter_MembersInjector.injectSubscriptionPricing(instance, new SubscriptionPricing());
            TitlePagePresenter_MembersInjector.injectAppInfo(instance, provideAppInfoProvider.get());
            TitlePagePresenter_MembersInjector.injectShare(instance, provideShareProvider.get());
            TitlePagePresenter_MembersInjector.injectIndexing(instance, providePmAppIndexingProvider.get());
            TitlePagePresenter_MembersInjector.injectLibraryUtils(instance, getLibraryUtils());
            TitlePagePresenter_MembersInjector.injectGooglePushSetup(instance, provideGooglePushSetupProvider.get());
            TitlePagePresenter_MembersInjector.injectAmazonPushSetup(instance, provideAmazonPushSetupProvider.get());
            TitlePagePresenter_MembersInjector.injectPreferences(instance, provideMCPreferencesProvider.get());
            TitlePagePresenter_MembersInjector.injectServerAppInfo(instance, provideServerAppInfoProvider.get());
            TitlePagePresenter_MembersInjector.injectPlusUser(instance, getPlusUser());
            TitlePagePresenter_MembersInjector.injectRemoteConfigImpl(instance, provideRemoteConfigProvider.get());
            TitlePagePresenter_MembersInjector.injectPlusTitles(instance, getPlusTitles());
            TitlePagePresenter_MembersInjector.injectAppService(instance, provideAppServiceProvider.get());
            TitlePagePresenter_MembersInjector.injectAppRequests(instance, provideAppRequestsProvider.get());
            return instance;
        }

        /**
         * BaseActivity members and a new terms presenter.
         */
        private UpdatedTermsActivity injectUpdatedTermsActivity(UpdatedTermsActivity instance) {
            BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
            BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
            BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
            BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
            UpdatedTermsActivity_MembersInjector.injectPresenter(instance, getUpdatedTermsPresenter());
            return instance;
        }

        /**
         * GDPR base members plus resources.
         */
        private UpdatedTermsPresenter injectUpdatedTermsPresenter(UpdatedTermsPresenter instance) {
            BaseGdprPresenter_MembersInjector.injectAppInfo(instance, provideAppInfoProvider.get());
            BaseGdprPresenter_MembersInjector.injectStringUtils(instance, new StringUtils());
            BaseGdprPresenter_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            BaseGdprPresenter_MembersInjector.injectAccountData(instance, provideAccountDataProvider.get());
            UpdatedTermsPresenter_MembersInjector.injectResources(instance, provideResourcesProvider.get());
            return instance;
        }

        /**
         * BaseActivity members and a web view presenter.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
            BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
            BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
            BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
            // Comes from newInstance with no members injected.
            WebViewActivity_MembersInjector.injectMPresenter(instance, WebViewPresenter_Factory.newInstance());
            return instance;
        }

    /**
     * Nested in the activity subcomponent so its injectors can call
     * ActivityComponentImpl.this.getStartReadMagazineUtil and getPocketmagsPlus while reading
     * app-scoped providers from the outer component. It holds only its module and caches nothing.
     */
    private final class ReaderSubComponentImpl implements ReaderSubComponent {
      /**
       * OrientationUtil, GetBitmap and picker views are requested from this module on each
       * injection.
       */
      private final ReaderModule readerModule;

      private ReaderSubComponentImpl(ReaderModule readerModule) {
        this.readerModule = readerModule;
      }

      /**
       * Builds a GetBitmap from a decoder obtained by a direct module call, the shared path
       * builder and an OrientationUtil from getOrientationUtil.
       */
      private GetBitmap getGetBitmap() {
        return ReaderModule_ProvideGetBitmapFactory.provideGetBitmap(
            readerModule,
            ImageLoaderModule_ProvideDecodebitmapFactory.provideDecodebitmap(
                DaggerAppComponent.this.imageLoaderModule),
            DaggerAppComponent.this.provideFilePathBuilderProvider.get(),
            getOrientationUtil());
      }

      /**
       * Asks the reader module for an OrientationUtil over the shared reader preferences on every
       * call.
       */
      private OrientationUtil getOrientationUtil() {
        return ReaderModule_ProvideOrientationUtilFactory.provideOrientationUtil(
            readerModule, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
      }

      /**
       * New custom reader presenter typed as Object.
       */
      private Object getReaderCustomPresenter() {
        return injectReaderCustomPresenter(ReaderCustomPresenter_Factory.newInstance());
      }

      /**
       * New print reader presenter typed as Object.
       */
      private Object getReaderPrintPresenter() {
        return injectReaderPrintPresenter(ReaderPrintPresenter_Factory.newInstance());
      }

      /**
       * New text-epub presenter typed as Object.
       */
      private Object getReaderPrintTextEpubPresenter() {
        return injectReaderPrintTextEpubPresenter(ReaderPrintTextEpubPresenter_Factory.newInstance());
      }

      /**
       * Each public inject forwards to a private injector and discards the returned instance.
       */
      @Override
      public void inject(ReaderBaseActivity activity) {
        injectReaderBaseActivity(activity);
      }

      @Override
      public void inject(ReaderShareActivity activity) {
        injectReaderShareActivity(activity);
      }

      @Override
      public void inject(ReaderCustomActivity activity) {
        injectReaderCustomActivity(activity);
      }

      @Override
      public void inject(ReaderPrintActivity activity) {
        injectReaderPrintActivity(activity);
      }

      @Override
      public void inject(CustomView customView) {
        injectCustomView(customView);
      }

      @Override
      public void inject(MagazineView magazineView) {
        injectMagazineView(magazineView);
      }

      @Override
      public void inject(ActivityReaderShortcut activityReaderShortcut) {
        injectActivityReaderShortcut(activityReaderShortcut);
      }

      @Override
      public void inject(BookmarksController bookmarksController) {
        injectBookmarksController(bookmarksController);
      }

      @Override
      public void inject(ViewPickerGalleryItem viewPickerGalleryItem) {
        injectViewPickerGalleryItem(viewPickerGalleryItem);
      }

      @Override
      public void inject(StandardPicker standardPicker) {
        injectStandardPicker(standardPicker);
      }

      @Override
      public void inject(CustomScrollViewPage customScrollViewPage) {
        injectCustomScrollViewPage(customScrollViewPage);
      }

      /**
       * BaseActivity members only; the start-reading utility comes from the enclosing activity
       * subcomponent.
       */
      private ActivityReaderShortcut injectActivityReaderShortcut(
          ActivityReaderShortcut instance) {
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
            instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
        BaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        BaseActivity_MembersInjector.injectMAppInfo(
            instance, DaggerAppComponent.this.provideAppInfoProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
            instance, ActivityComponentImpl.this.getStartReadMagazineUtil());
        return instance;
      }

      /**
       * An orientation helper only.
       */
      private CustomScrollViewPage injectCustomScrollViewPage(CustomScrollViewPage instance) {
        CustomScrollViewPage_MembersInjector.injectMOrientationUtil(
            instance, getOrientationUtil());
        return instance;
      }

      /**
       * An orientation helper and the shared bookmarks database.
       */
      private BookmarksController injectBookmarksController(BookmarksController instance) {
        BookmarksController_MembersInjector.injectMOrientationUtil(
            instance, getOrientationUtil());
        BookmarksController_MembersInjector.injectMDBBookmarks(
            instance, DaggerAppComponent.this.provideBookmarksProvider.get());
        return instance;
      }

      /**
       * A GetBitmap with its own OrientationUtil, picker views from the module, device info and
       * the path builder.
       */
      private CustomView injectCustomView(CustomView instance) {
        CustomView_MembersInjector.injectMGetBitmap(instance, getGetBitmap());
        CustomView_MembersInjector.injectMAddPickerViews(
            instance, ReaderModule_ProvidePickerViewsFactory.providePickerViews(readerModule));
        CustomView_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        CustomView_MembersInjector.injectMFilePathBuilder(
            instance, DaggerAppComponent.this.provideFilePathBuilderProvider.get());
        return instance;
      }

      /**
       * Device info, reader preferences and an OrientationUtil.
       */
      private MagazineView injectMagazineView(MagazineView instance) {
        MagazineView_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        MagazineView_MembersInjector.injectMReaderPreferences(
            instance, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
        MagazineView_MembersInjector.injectMOrientationUtil(instance, getOrientationUtil());
        return instance;
      }

      /**
       * BaseActivity members, then eleven ReaderBaseActivity members. OrientationUtil is requested
       * twice, once directly and once inside getGetBitmap, so one injection makes two module calls
       * for it.
       */
      private ReaderBaseActivity injectReaderBaseActivity(ReaderBaseActivity instance) {
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
            instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
        BaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        BaseActivity_MembersInjector.injectMAppInfo(
            instance, DaggerAppComponent.this.provideAppInfoProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
            instance, ActivityComponentImpl.this.getStartReadMagazineUtil());
        ReaderBaseActivity_MembersInjector.injectMReaderRequests(
            instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderPreferences(
            instance, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
        ReaderBaseActivity_MembersInjector.injectMShare(
            instance, DaggerAppComponent.this.provideShareProvider.get());
        ReaderBaseActivity_MembersInjector.injectMFilePathBuilder(
            instance, DaggerAppComponent.this.provideFilePathBuilderProvider.get());
        ReaderBaseActivity_MembersInjector.injectMThumbnailImageLoader(
            instance, DaggerAppComponent.this.provideThumbnailImageLoaderProvider.get());
        ReaderBaseActivity_MembersInjector.injectMOrientationUtil(instance, getOrientationUtil());
        ReaderBaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        // getGetBitmap runs getOrientationUtil again, the second of the two orientation requests
        // in this injection.
        ReaderBaseActivity_MembersInjector.injectMGetBitmap(instance, getGetBitmap());
        ReaderBaseActivity_MembersInjector.injectMFileTools(
            instance, DaggerAppComponent.this.provideFileToolsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderUtils(
            instance, DaggerAppComponent.this.readerUtilsProvider.get());
        return instance;
      }

      /**
       * The same members as the base reader injection, then a new custom presenter.
       */
      private ReaderCustomActivity injectReaderCustomActivity(ReaderCustomActivity instance) {
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
            instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
        BaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        BaseActivity_MembersInjector.injectMAppInfo(
            instance, DaggerAppComponent.this.provideAppInfoProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
            instance, ActivityComponentImpl.this.getStartReadMagazineUtil());
        ReaderBaseActivity_MembersInjector.injectMReaderRequests(
            instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderPreferences(
            instance, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
        ReaderBaseActivity_MembersInjector.injectMShare(
            instance, DaggerAppComponent.this.provideShareProvider.get());
        ReaderBaseActivity_MembersInjector.injectMFilePathBuilder(
            instance, DaggerAppComponent.this.provideFilePathBuilderProvider.get());
        ReaderBaseActivity_MembersInjector.injectMThumbnailImageLoader(
            instance, DaggerAppComponent.this.provideThumbnailImageLoaderProvider.get());
        ReaderBaseActivity_MembersInjector.injectMOrientationUtil(instance, getOrientationUtil());
        ReaderBaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        ReaderBaseActivity_MembersInjector.injectMGetBitmap(instance, getGetBitmap());
        ReaderBaseActivity_MembersInjector.injectMFileTools(
            instance, DaggerAppComponent.this.provideFileToolsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderUtils(
            instance, DaggerAppComponent.this.readerUtilsProvider.get());
        ReaderCustomActivity_MembersInjector.injectMCustomPresenter(
            instance, getReaderCustomPresenter());
        return instance;
      }

      /**
       * The same members as the base reader injection, then new print and text-epub presenters.
       */
      private ReaderPrintActivity injectReaderPrintActivity(ReaderPrintActivity instance) {
        BaseActivity_MembersInjector.injectMImageLoaderStatic(
            instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
        BaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        BaseActivity_MembersInjector.injectMAppInfo(
            instance, DaggerAppComponent.this.provideAppInfoProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(
            instance, ActivityComponentImpl.this.getStartReadMagazineUtil());
        ReaderBaseActivity_MembersInjector.injectMReaderRequests(
            instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderPreferences(
            instance, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
        ReaderBaseActivity_MembersInjector.injectMShare(
            instance, DaggerAppComponent.this.provideShareProvider.get());
        ReaderBaseActivity_MembersInjector.injectMFilePathBuilder(
            instance, DaggerAppComponent.this.provideFilePathBuilderProvider.get());
        ReaderBaseActivity_MembersInjector.injectMThumbnailImageLoader(
            instance, DaggerAppComponent.this.provideThumbnailImageLoaderProvider.get());
        ReaderBaseActivity_MembersInjector.injectMOrientationUtil(instance, getOrientationUtil());
        ReaderBaseActivity_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        ReaderBaseActivity_MembersInjector.injectMGetBitmap(instance, getGetBitmap());
        ReaderBaseActivity_MembersInjector.injectMFileTools(
            instance, DaggerAppComponent.this.provideFileToolsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderUtils(
            instance, DaggerAppComponent.this.readerUtilsProvider.get());
        ReaderPrintActivity_MembersInjector.injectMPrintPresenter(
            instance, getReaderPrintPresenter());
        ReaderPrintActivity_MembersInjector.injectMTextEpubPresenter(
            instance, getReaderPrintTextEpubPresenter());
        return instance;
      }

      /**
       * Four ReaderBasePresenter members, including a new PocketmagsPlus from the activity
       * subcomponent, then ServerDataCustomBuild.
       */
      private Object injectReaderCustomPresenter(Object instance) {
        ReaderBasePresenter_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        ReaderBasePresenter_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        ReaderBasePresenter_MembersInjector.injectPocketmagsPlus(
            instance, ActivityComponentImpl.this.getPocketmagsPlus());
        ReaderBasePresenter_MembersInjector.injectAccountData(
            instance, DaggerAppComponent.this.provideAccountDataProvider.get());
        ReaderCustomPresenter_MembersInjector.injectMServerDataCustomBuild(
            instance, DaggerAppComponent.this.provideServerDataCustomBuildProvider.get());
        return instance;
      }

      /**
       * The four ReaderBasePresenter members only.
       */
      private Object injectReaderPrintPresenter(Object instance) {
        ReaderBasePresenter_MembersInjector.injectMAnalyticsSuite(
            instance, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
        ReaderBasePresenter_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        ReaderBasePresenter_MembersInjector.injectPocketmagsPlus(
            instance, ActivityComponentImpl.this.getPocketmagsPlus());
        ReaderBasePresenter_MembersInjector.injectAccountData(
            instance, DaggerAppComponent.this.provideAccountDataProvider.get());
        return instance;
      }

      /**
       * BaseActivity members, storage location and a GetBitmap. Unqualified provider names here
       * resolve to the outer component's fields.
       */
      private ReaderShareActivity injectReaderShareActivity(ReaderShareActivity instance) {
        BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
        BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
        BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
        BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
        BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, ActivityComponentImpl.this.getStartReadMagazineUtil());
        ReaderShareActivity_MembersInjector.injectMStorageLocation(instance, provideStorageLocationProvider.get());
        ReaderShareActivity_MembersInjector.injectMGetBitmap(instance, getGetBitmap());
        return instance;
      }

      /**
       * A new gallery helper from the outer getGalleryImageUtils and picker views from the module.
       */
      private ViewPickerGalleryItem injectViewPickerGalleryItem(ViewPickerGalleryItem instance) {
        ViewPickerGalleryItem_MembersInjector.injectMGalleryImageUtils(instance, getGalleryImageUtils());
        ViewPickerGalleryItem_MembersInjector.injectMAddPickerViews(instance, ReaderModule_ProvidePickerViewsFactory.providePickerViews(readerModule));
        return instance;
      }

      /**
       * Seven members. getEpubDownloader gives each presenter its own downloader and client.
       */
      private Object injectReaderPrintTextEpubPresenter(Object instance) {
        ReaderPrintTextEpubPresenter_MembersInjector.injectMFileTools(instance, provideFileToolsProvider.get());
        ReaderPrintTextEpubPresenter_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
        ReaderPrintTextEpubPresenter_MembersInjector.injectMEpubDownloader(instance, getEpubDownloader());
        ReaderPrintTextEpubPresenter_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
        ReaderPrintTextEpubPresenter_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
        ReaderPrintTextEpubPresenter_MembersInjector.injectMReaderPreferences(instance, provideReaderPreferencesProvider.get());
        ReaderPrintTextEpubPresenter_MembersInjector.injectMDBArticles(instance, provideDbArticlesProvider.get());
        return instance;
      }

      /**
       * Picker views from the reader module only.
       */
      private StandardPicker injectStandardPicker(StandardPicker instance) {
        StandardPicker_MembersInjector.injectMAddPickerViews(instance, ReaderModule_ProvidePickerViewsFactory.providePickerViews(readerModule));
        return instance;
      }
    }
  }
}
