package com.dorvavo.base.di.components;

import android.media.AudioManager;
import android.view.inputmethod.InputMethodManager;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideIssueStartChoiceFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLibraryUtilsFactory;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter;
import com.dorvavo.epubreader.ui.activities.ArticlePagerPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter;
import com.dorvavo.epubreader.ui.activities.BaseEpubPresenter_Factory;
import com.dorvavo.epubreader.ui.activities.EpubImagesPresenter_Factory;
import com.dorvavo.epubreader.ui.fragments.ArticlePresenter_Factory;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.epubreader.ui.views.WebViewSearch_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.account.LoginTools_Factory;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter;
import com.dorvavo.magclonerbase.adapters.PmHomePageCollectionsAdapter_MembersInjector;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating;
import com.dorvavo.magclonerbase.pm.ui.popups.rating.DialogRating_Factory;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedBanner_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.PMPoints;
import com.dorvavo.magclonerbase.pm.views.PMPoints_MembersInjector;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBasePresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherAdapter_Factory;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherPresenter_Factory;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentrePresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter;
import com.dorvavo.magclonerbase.ui.fragments.bookmarks.BookmarksPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.library.issues.LibraryIssuesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesPresenter;
import com.dorvavo.magclonerbase.ui.fragments.library.titles.LibraryTitlesPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsPresenter_Factory;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter_Factory;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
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
import com.dorvavo.magclonerreader.reader.picker.media.BasePickerMediaPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts;
import com.dorvavo.magclonerreader.shortcuts.DynamicShortcuts_Factory;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete_Factory;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites_Factory;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter_Factory;
import com.dorvavo.pocketmagsplus.views.PlusHomepageAdvert;
import com.dorvavo.pocketmagsplus.views.PlusHomepageAdvert_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<HiddenItems> provideArchivedItemsProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private AmazonSettingsPresenter getAmazonSettingsPresenter() {
      return injectAmazonSettingsPresenter(AmazonSettingsPresenter_Factory.newInstance());
    }

    private ArticlePagerPresenter getArticlePagerPresenter() {
      return injectArticlePagerPresenter(ArticlePagerPresenter_Factory.newInstance());
    }

    private Object getArticlePresenter() {
      return injectArticlePresenter(ArticlePresenter_Factory.newInstance());
    }

    private BaseEpubPresenter getBaseEpubPresenter() {
      return injectBaseEpubPresenter(BaseEpubPresenter_Factory.newInstance());
    }

    private BookmarksPresenter getBookmarksPresenter() {
      return injectBookmarksPresenter(BookmarksPresenter_Factory.newInstance());
    }

    private DialogRating getDialogRating() {
      return injectDialogRating(DialogRating_Factory.newInstance());
    }

    private DynamicShortcuts getDynamicShortcuts() {
      return injectDynamicShortcuts(DynamicShortcuts_Factory.newInstance());
    }

    private Object getEpubImagesPresenter() {
      return injectEpubImagesPresenter(EpubImagesPresenter_Factory.newInstance());
    }

    private GiftActivationRegisterPresenter getGiftActivationRegisterPresenter() {
      return injectGiftActivationRegisterPresenter(
          GiftActivationRegisterPresenter_Factory.newInstance());
    }

    private GoogleSettingsPresenter getGoogleSettingsPresenter() {
      return injectGoogleSettingsPresenter(GoogleSettingsPresenter_Factory.newInstance());
    }

    private HomePmBasePresenter getHomePmBasePresenter() {
      return injectHomePmBasePresenter(HomePmBasePresenter_Factory.newInstance());
    }

    private IssueStartChoice getIssueStartChoice() {
      return ActivityModule_ProvideIssueStartChoiceFactory.provideIssueStartChoice(
          activityModule, DaggerAppComponent.this.provideDeviceInfoProvider.get());
    }

    private LibraryIssuesPresenter getLibraryIssuesPresenter() {
      return injectLibraryIssuesPresenter(LibraryIssuesPresenter_Factory.newInstance());
    }

    private LibraryTitlesPresenter getLibraryTitlesPresenter() {
      return injectLibraryTitlesPresenter(LibraryTitlesPresenter_Factory.newInstance());
    }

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

    private LoginRegisterPresenter getLoginRegisterPresenter() {
      return injectLoginRegisterPresenter(LoginRegisterPresenter_Factory.newInstance());
    }

    private LoginTools getLoginTools() {
      return injectLoginTools(LoginTools_Factory.newInstance());
    }

    private LogoutPresenter getLogoutPresenter() {
      return injectLogoutPresenter(LogoutPresenter_Factory.newInstance());
    }

    private MoreFromPublisherAdapter getMoreFromPublisherAdapter() {
      return injectMoreFromPublisherAdapter(MoreFromPublisherAdapter_Factory.newInstance());
    }

    private MoreFromPublisherPresenter getMoreFromPublisherPresenter() {
      return injectMoreFromPublisherPresenter(MoreFromPublisherPresenter_Factory.newInstance());
    }

    private Object getNotificationCentrePresenter() {
      return injectNotificationCentrePresenter(NotificationCentrePresenter_Factory.newInstance());
    }

    private PlusAdvertPresenter getPlusAdvertPresenter() {
      return injectPlusAdvertPresenter(PlusAdvertPresenter_Factory.newInstance());
    }

    private PlusAutoDelete getPlusAutoDelete() {
      return injectPlusAutoDelete(PlusAutoDelete_Factory.newInstance());
    }

    private PlusFavourites getPlusFavourites() {
      return injectPlusFavourites(PlusFavourites_Factory.newInstance());
    }
  }

  private final class ViewComponentImpl implements ViewComponent {

    private ViewComponentImpl(ViewModule viewModuleParam) {}

    private PMFeaturedBanner injectPMFeaturedBanner(PMFeaturedBanner pmFeaturedBanner) {
      PMFeaturedBanner_MembersInjector.injectMImageLoaderStatic(
          pmFeaturedBanner, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return pmFeaturedBanner;
    }

    private PMPoints injectPMPoints(PMPoints pmPoints) {
      PMPoints_MembersInjector.injectMAccountData(
          pmPoints, DaggerAppComponent.this.provideAccountDataProvider.get());
      return pmPoints;
    }

    private Picker360Gallery injectPicker360Gallery(Picker360Gallery picker360Gallery) {
      PickerBase_MembersInjector.injectMAnalyticsSuite(
          picker360Gallery, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      PickerBase_MembersInjector.injectMFileTools(
          picker360Gallery, DaggerAppComponent.this.provideFileToolsProvider.get());
      Picker360Gallery_MembersInjector.injectMGalleryImageUtils(
          picker360Gallery, DaggerAppComponent.this.getGalleryImageUtils());
      return picker360Gallery;
    }

    private PickerAudioView injectPickerAudioView(PickerAudioView pickerAudioView) {
      PickerAudioView_MembersInjector.injectMPresenter(
          pickerAudioView, getPickerAudioViewPresenter());
      return pickerAudioView;
    }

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

    private PickerBase injectPickerBase(PickerBase pickerBase) {
      PickerBase_MembersInjector.injectMAnalyticsSuite(
          pickerBase, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      PickerBase_MembersInjector.injectMFileTools(
          pickerBase, DaggerAppComponent.this.provideFileToolsProvider.get());
      return pickerBase;
    }

    private PickerButton injectPickerButton(PickerButton pickerButton) {
      PickerButton_MembersInjector.injectMImageLoaderStatic(
          pickerButton, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return pickerButton;
    }

    private PickerPanImage injectPickerPanImage(PickerPanImage pickerPanImage) {
      PickerPanImage_MembersInjector.injectMGalleryImageUtils(
          pickerPanImage, DaggerAppComponent.this.getGalleryImageUtils());
      return pickerPanImage;
    }

    private PickerVideoView injectPickerVideoView(PickerVideoView pickerVideoView) {
      PickerBase_MembersInjector.injectMAnalyticsSuite(
          pickerVideoView, DaggerAppComponent.this.provideAnalyticsSuiteProvider.get());
      PickerBase_MembersInjector.injectMFileTools(
          pickerVideoView, DaggerAppComponent.this.provideFileToolsProvider.get());
      PickerVideoView_MembersInjector.injectMPresenter(
          pickerVideoView, getPickerVideoViewPresenter());
      return pickerVideoView;
    }

    private Object injectPickerVideoViewPresenter(Object presenter) {
      BasePickerMediaPresenter_MembersInjector.injectMAudioManager(
          presenter, DaggerAppComponent.this.provideAudioManagerProvider.get());
      BasePickerMediaPresenter_MembersInjector.injectMAppInfo(
          presenter, DaggerAppComponent.this.provideAppInfoProvider.get());
      PickerVideoViewPresenter_MembersInjector.injectMFileTools(
          presenter, DaggerAppComponent.this.provideFileToolsProvider.get());
      return presenter;
    }

    private PickerWebView injectPickerWebView(PickerWebView pickerWebView) {
      PickerWebView_MembersInjector.injectMFileTools(
          pickerWebView, DaggerAppComponent.this.provideFileToolsProvider.get());
      return pickerWebView;
    }

    private PlusHomepageAdvert injectPlusHomepageAdvert(PlusHomepageAdvert plusHomepageAdvert) {
      PlusHomepageAdvert_MembersInjector.injectPlusUser(
          plusHomepageAdvert, DaggerAppComponent.this.getPlusUser());
      return plusHomepageAdvert;
    }

    private PmHomePageCollectionsAdapter injectPmHomePageCollectionsAdapter(
        PmHomePageCollectionsAdapter pmHomePageCollectionsAdapter) {
      PmHomePageCollectionsAdapter_MembersInjector.injectMImageLoader(
          pmHomePageCollectionsAdapter,
          DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return pmHomePageCollectionsAdapter;
    }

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

    private WebViewSearch injectWebViewSearch(WebViewSearch webViewSearch) {
      WebViewSearch_MembersInjector.injectMInputMethodManager(
          webViewSearch, DaggerAppComponent.this.provideInputMethodManagerProvider.get());
      return webViewSearch;
    }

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
  }
}
