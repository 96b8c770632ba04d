package com.dorvavo.base.di.components;

import android.content.res.Resources;

import com.dorvavo.base.api.AppService;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideAdapterFactory;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.BaseEpubActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.activities.EpubMainActivity;
import com.dorvavo.epubreader.ui.activities.SearchActivity;
import com.dorvavo.epubreader.ui.fragments.FragmentArticle;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.adapters.MCBaseAdapter;
import com.dorvavo.magclonerbase.adapters.SubscriptionOptionsAdapter;
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityPmRegisterIssueSelect;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmCategory;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmHome;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMyPocketmags;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmMySubscriptions;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmTitleList;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.push.amazon.AmazonPushSetup;
import com.dorvavo.magclonerbase.push.google.GooglePushSetup;
import com.dorvavo.magclonerbase.ui.activities.gdpr.BaseGdprPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.PublisherMarketingActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter;
import com.dorvavo.magclonerbase.ui.activities.gdpr.UpdatedTermsPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.branded.HomeBrandedActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmAmazonActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmGoogleActivity;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksFragment;
import com.dorvavo.magclonerbase.ui.fragments.featuredarticle.FeaturedArticleActivity;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesFragment;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesFragment;
import com.dorvavo.magclonerbase.ui.fragments.subscriptions.SubscriptionsActivity;
import com.dorvavo.magclonerbase.ui.fragments.titleinfo.PmTitleInfoFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePageFragment;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenterData;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.TitlePagePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePagePurchasing;
import com.dorvavo.magclonerbase.ui.popups.customdownload.PopupCustomDownloading;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.SettingsPresenter;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.ui.search.SearchIssueActivity;
import com.dorvavo.magclonerreader.ui.search.SearchIssueFragment;
import com.dorvavo.magclonerreader.ui.search.SearchTitleActivity;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pmsearch.ui.search.SearchFragment;
import com.dorvavo.pmsearch.ui.search.titlelist.SearchTitleListFragment;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertFragment;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListFragment;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<AccountData> provideAccountDataProvider;
    private Provider<AmazonPushSetup> provideAmazonPushSetupProvider;
    private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;
    private Provider<AppInfo> provideAppInfoProvider;
    private Provider<AppService> provideAppServiceProvider;
    private Provider<DeviceInfo> provideDeviceInfoProvider;
    private Provider<FileTools> provideFileToolsProvider;
    private Provider<GooglePushSetup> provideGooglePushSetupProvider;
    private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;
    private Provider<MCPreferences> provideMCPreferencesProvider;
    private Provider<PmAppIndexing> providePmAppIndexingProvider;
    private Provider<RemoteConfigImpl> provideRemoteConfigProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<ServerAppInfo> provideServerAppInfoProvider;
    private Provider<PmShare> provideShareProvider;
    private Provider<TitlePagePurchasing> provideTitlePagePurchasingProvider;
    private Provider<UserService> provideUserServiceProvider;
    private Provider<TitlePagePresenterData> titlePagePresenterDataProvider;


    private final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityModule activityModule;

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
        public ReaderSubComponent plusReaderActivity(ReaderModule readerModule) {
            Preconditions.checkNotNull(readerModule);
            return new ReaderSubComponentImpl(readerModule);
        }

        private TitlePagePresenter injectTitlePagePresenter(TitlePagePresenter instance) {
            TitlePagePresenter_MembersInjector.injectPresenterData(instance, titlePagePresenterDataProvider.get());
            TitlePagePresenter_MembersInjector.injectDeviceInfo(instance, provideDeviceInfoProvider.get());
            TitlePagePresenter_MembersInjector.injectAdapter(instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
            TitlePagePresenter_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
            TitlePagePresenter_MembersInjector.injectAccountData(instance, provideAccountDataProvider.get());
            TitlePagePresenter_MembersInjector.injectAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
            TitlePagePresenter_MembersInjector.injectResources(instance, provideResourcesProvider.get());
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
            return instance;
        }

        private ActivityComponentImpl(ActivityModule activityModule) {

            this.activityModule = activityModule;

        }

        private UpdatedTermsActivity injectUpdatedTermsActivity(UpdatedTermsActivity instance) {
            BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
            BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
            BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
            BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
            UpdatedTermsActivity_MembersInjector.injectPresenter(instance, getUpdatedTermsPresenter());
            return instance;
        }

        private UpdatedTermsPresenter injectUpdatedTermsPresenter(UpdatedTermsPresenter instance) {
            BaseGdprPresenter_MembersInjector.injectAppInfo(instance, provideAppInfoProvider.get());
            BaseGdprPresenter_MembersInjector.injectStringUtils(instance, new StringUtils());
            BaseGdprPresenter_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
            BaseGdprPresenter_MembersInjector.injectAccountData(instance, provideAccountDataProvider.get());
            UpdatedTermsPresenter_MembersInjector.injectResources(instance, provideResourcesProvider.get());
            return instance;
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
            BaseActivity_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
            BaseActivity_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
            BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
            BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, getStartReadMagazineUtil());
            WebViewActivity_MembersInjector.injectMPresenter(instance, WebViewPresenter_Factory.newInstance());
            return instance;
        }
    }
}
