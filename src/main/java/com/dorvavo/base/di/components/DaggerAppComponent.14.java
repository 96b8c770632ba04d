package com.dorvavo.base.di.components;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.ImageLoaderModule_ProvideDecodebitmapFactory;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.di.modules.ReaderModule_ProvideGetBitmapFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvideOrientationUtilFactory;
import com.dorvavo.base.di.modules.ReaderModule_ProvidePickerViewsFactory;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerbase.ui.activities.morefrompub.MoreFromPublisherActivity;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageAmazonPurchasing;
import com.dorvavo.magclonerbase.ui.fragments.titlepage.purchasing.TitlePageGooglePurchasing;
import com.dorvavo.magclonerbase.ui.popups.PopupAmazonMigration;
import com.dorvavo.magclonerbase.ui.preferences.AmazonSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.BaseSettingsFragment;
import com.dorvavo.magclonerbase.ui.preferences.GoogleSettingsFragment;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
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
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage_MembersInjector;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView_MembersInjector;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.MagazineView_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.PmShare;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountData> provideAccountDataProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  private Provider<PmShare> provideShareProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private final ImageLoaderModule imageLoaderModule;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<DBBookmarks> provideBookmarksProvider;

  private Provider<ReaderUtils> readerUtilsProvider;

  private final class ActivityComponentImpl implements ActivityComponent {

    private final class ReaderSubComponentImpl implements ReaderSubComponent {
      private GetBitmap getGetBitmap() {
        return ReaderModule_ProvideGetBitmapFactory.provideGetBitmap(
            readerModule,
            ImageLoaderModule_ProvideDecodebitmapFactory.provideDecodebitmap(
                DaggerAppComponent.this.imageLoaderModule),
            DaggerAppComponent.this.provideFilePathBuilderProvider.get(),
            getOrientationUtil());
      }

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

      private CustomScrollViewPage injectCustomScrollViewPage(CustomScrollViewPage instance) {
        CustomScrollViewPage_MembersInjector.injectMOrientationUtil(
            instance, getOrientationUtil());
        return instance;
      }

      private BookmarksController injectBookmarksController(BookmarksController instance) {
        BookmarksController_MembersInjector.injectMOrientationUtil(
            instance, getOrientationUtil());
        BookmarksController_MembersInjector.injectMDBBookmarks(
            instance, DaggerAppComponent.this.provideBookmarksProvider.get());
        return instance;
      }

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

      private MagazineView injectMagazineView(MagazineView instance) {
        MagazineView_MembersInjector.injectMDeviceInfo(
            instance, DaggerAppComponent.this.provideDeviceInfoProvider.get());
        MagazineView_MembersInjector.injectMReaderPreferences(
            instance, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
        MagazineView_MembersInjector.injectMOrientationUtil(instance, getOrientationUtil());
        return instance;
      }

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
        ReaderBaseActivity_MembersInjector.injectMGetBitmap(instance, getGetBitmap());
        ReaderBaseActivity_MembersInjector.injectMFileTools(
            instance, DaggerAppComponent.this.provideFileToolsProvider.get());
        ReaderBaseActivity_MembersInjector.injectMReaderUtils(
            instance, DaggerAppComponent.this.readerUtilsProvider.get());
        return instance;
      }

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

      private OrientationUtil getOrientationUtil() {
        return ReaderModule_ProvideOrientationUtilFactory.provideOrientationUtil(
            readerModule, DaggerAppComponent.this.provideReaderPreferencesProvider.get());
      }

      private Object getReaderCustomPresenter() {
        return injectReaderCustomPresenter(ReaderCustomPresenter_Factory.newInstance());
      }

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

      private Object getReaderPrintPresenter() {
        return injectReaderPrintPresenter(ReaderPrintPresenter_Factory.newInstance());
      }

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

      private Object getReaderPrintTextEpubPresenter() {
        return injectReaderPrintTextEpubPresenter(ReaderPrintTextEpubPresenter_Factory.newInstance());
      }

      private final ReaderModule readerModule;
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

    @Override
    public void inject(TitlePageAmazonPurchasing titlePageAmazonPurchasing) {}

    @Override
    public void inject(TitlePageGooglePurchasing titlePageGooglePurchasing) {}
  }
}
