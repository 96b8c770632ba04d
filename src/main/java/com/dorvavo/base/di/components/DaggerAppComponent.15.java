package com.dorvavo.base.di.components;

import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.NotificationsModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.di.modules.ReaderModule_ProvidePickerViewsFactory;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.activities.ReaderBaseActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintTextEpubPresenter_MembersInjector;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.custombuild.CustomScrollViewPage;
import com.dorvavo.magclonerreader.reader.custombuild.CustomView;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker;
import com.dorvavo.magclonerreader.reader.picker.StandardPicker_MembersInjector;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity;
import com.dorvavo.magclonerreader.reader.share.ReaderShareActivity_MembersInjector;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem;
import com.dorvavo.magclonerreader.reader.views.ViewPickerGalleryItem_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.textReaderUi.DBArticles;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final NetworkingModule networkingModule;

  private final AppModule appModule;

  private final FileModule fileModule;

  private final ImageLoaderModule imageLoaderModule;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<ReaderPreferences> provideReaderPreferencesProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<DBArticles> provideDbArticlesProvider;

  private final class ActivityComponentImpl implements ActivityComponent {

    private final class ReaderSubComponentImpl implements ReaderSubComponent {
      private ReaderSubComponentImpl(ReaderModule readerModule) {
        this.readerModule = readerModule;
      }

      private final ReaderModule readerModule;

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

      private ViewPickerGalleryItem injectViewPickerGalleryItem(ViewPickerGalleryItem instance) {
        ViewPickerGalleryItem_MembersInjector.injectMGalleryImageUtils(instance, getGalleryImageUtils());
        ViewPickerGalleryItem_MembersInjector.injectMAddPickerViews(instance, ReaderModule_ProvidePickerViewsFactory.providePickerViews(readerModule));
        return instance;
      }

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

      private StandardPicker injectStandardPicker(StandardPicker instance) {
        StandardPicker_MembersInjector.injectMAddPickerViews(instance, ReaderModule_ProvidePickerViewsFactory.providePickerViews(readerModule));
        return instance;
      }
    }
  }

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

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder imageLoaderModule(ImageLoaderModule imageLoaderModule) {
      this.imageLoaderModule = Preconditions.checkNotNull(imageLoaderModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appIndexModule(AppIndexModule appIndexModule) {
      this.appIndexModule = Preconditions.checkNotNull(appIndexModule);
      return this;
    }

    public Builder appRequestsModule(AppRequestsModule appRequestsModule) {
      this.appRequestsModule = Preconditions.checkNotNull(appRequestsModule);
      return this;
    }

    public Builder downloaderModule(DownloaderModule downloaderModule) {
      this.downloaderModule = Preconditions.checkNotNull(downloaderModule);
      return this;
    }

    public Builder epubModule(EpubModule epubModule) {
      this.epubModule = Preconditions.checkNotNull(epubModule);
      return this;
    }

    public Builder filteringModule(FilteringModule filteringModule) {
      this.filteringModule = Preconditions.checkNotNull(filteringModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder infoModule(InfoModule infoModule) {
      this.infoModule = Preconditions.checkNotNull(infoModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder purchasingModule(PurchasingModule purchasingModule) {
      this.purchasingModule = Preconditions.checkNotNull(purchasingModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder readerRequestsModule(ReaderRequestsModule readerRequestsModule) {
      this.readerRequestsModule = Preconditions.checkNotNull(readerRequestsModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder volleyModule(VolleyModule volleyModule) {
      this.volleyModule = Preconditions.checkNotNull(volleyModule);
      return this;
    }

    public AppComponent build() {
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
      return new DaggerAppComponent(imageLoaderModule, readerRequestsModule, volleyModule, infoModule,
          preferenceModule, userDataModule, fileModule, shareModule, downloaderModule, networkingModule,
          epubModule, analyticsModule, filteringModule, appRequestsModule, storeModule, localModule,
          appIndexModule, utilsModule, pushModule, purchasingModule, firebaseModule, appModule);
    }
  }
}
