package com.dorvavo.base.di.components;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.dorvavo.base.api.UserService;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.application.BaseApplication_MembersInjector;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.AnalyticsModule;
import com.dorvavo.base.di.modules.AppIndexModule;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppRequestsModule;
import com.dorvavo.base.di.modules.DownloaderModule;
import com.dorvavo.base.di.modules.EpubModule;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FileModule_ProvideGsonFactory;
import com.dorvavo.base.di.modules.FilteringModule;
import com.dorvavo.base.di.modules.FirebaseModule;
import com.dorvavo.base.di.modules.ImageLoaderModule;
import com.dorvavo.base.di.modules.InfoModule;
import com.dorvavo.base.di.modules.LocalModule;
import com.dorvavo.base.di.modules.NetworkingModule;
import com.dorvavo.base.di.modules.PreferenceModule;
import com.dorvavo.base.di.modules.PurchasingModule;
import com.dorvavo.base.di.modules.PushModule;
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.base.notifications.NotificationUtils_MembersInjector;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.analytics.InstallReferrer_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_Factory;
import com.dorvavo.magclonerbase.pm.views.CardRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView_MembersInjector;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.PushNotification_MembersInjector;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler_MembersInjector;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver_MembersInjector;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.BaseListDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues_MembersInjector;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerbase.views.EndOfPreviewView_MembersInjector;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.IssuePinProgress_MembersInjector;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader_MembersInjector;
import com.dorvavo.magclonerreader.downloaders.issuedownload.PrintIssueDownload;
import com.dorvavo.magclonerreader.downloaders.notifications.IssueDownloadNotifications;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter;
import com.dorvavo.magclonerreader.reader.adapters.BaseReaderAdapter_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler;
import com.dorvavo.magclonerreader.reader.adapters.CustomThumbnailAdapterRecycler_MembersInjector;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController_MembersInjector;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoViewPresenter_Factory;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.reader.views.MagazinePage_MembersInjector;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.user.PlusUser;
import com.dorvavo.pocketmagsplus.user.PlusUser_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<AppRequests> provideAppRequestsProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<ThumbnailImageLoader> provideThumbnailImageLoaderProvider;

  private Provider<FilePathBuilder> provideFilePathBuilderProvider;

  private Provider<PrintIssueDownload> providePrintIssueDownloadProvider;

  private Provider<CustomIssueDownload> provideCustomIssueDownloadProvider;

  private Provider<IssueDownloadNotifications> provideIssueDownloadNotificationsProvider;

  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<ServerAppInfo> provideServerAppInfoProvider;

  private Provider<ServerDataCustomBuild> provideServerDataCustomBuildProvider;

  private Provider<PlusApi> providePlusApiProvider;

  private Provider<AccountData> provideAccountDataProvider;

  private Provider<MCPreferences> provideMCPreferencesProvider;

  private Provider<PushNotification> pushNotificationProvider;

  private Provider<ReaderOptions> providerReaderOptionsProvider;

  private final ImageLoaderModule imageLoaderModule;

  private final FileModule fileModule;

  private final NetworkingModule networkingModule;

  private final AppModule appModule;

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    return instance;
  }

  private ClientLoginDialog injectClientLoginDialog(ClientLoginDialog instance) {
    BaseListDialog_MembersInjector.injectMServerAppInfo(instance, provideServerAppInfoProvider.get());
    ClientLoginDialog_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    return instance;
  }

  private ContentsController injectContentsController(ContentsController instance) {
    ContentsController_MembersInjector.injectMReaderRequests(instance, provideReaderRequestsProvider.get());
    return instance;
  }

  private DialogFragmentTextOptions injectDialogFragmentTextOptions(DialogFragmentTextOptions instance) {
    DialogFragmentTextOptions_MembersInjector.injectMReaderOptions(instance, providerReaderOptionsProvider.get());
    return instance;
  }

  private EpubDownloader injectEpubDownloader(EpubDownloader instance) {
    EpubDownloader_MembersInjector.injectMFileTools(instance, provideFileToolsProvider.get());
    EpubDownloader_MembersInjector.injectMOkHttpClient(instance, getOkHttpClient());
    EpubDownloader_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
    return instance;
  }

  private GcmBroadcastReceiver injectGcmBroadcastReceiver(GcmBroadcastReceiver instance) {
    GcmBroadcastReceiver_MembersInjector.injectMPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  private GetCustomIssues injectGetCustomIssues(GetCustomIssues instance) {
    GetCustomIssues_MembersInjector.injectMServerDataCustomBuild(instance, provideServerDataCustomBuildProvider.get());
    return instance;
  }

  private InstallReferrer injectInstallReferrer(InstallReferrer instance) {
    InstallReferrer_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
    InstallReferrer_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private IssueDownloadService injectIssueDownloadService(IssueDownloadService instance) {
    IssueDownloadService_MembersInjector.injectMPrintIssueDownload(instance, providePrintIssueDownloadProvider.get());
    IssueDownloadService_MembersInjector.injectMCustomIssueDownload(instance, provideCustomIssueDownloadProvider.get());
    IssueDownloadService_MembersInjector.injectMIssueDownloadNotifications(instance, provideIssueDownloadNotificationsProvider.get());
    IssueDownloadService_MembersInjector.injectMNotificationManager(instance, provideNotificationManagerProvider.get());
    return instance;
  }

  private LoginRegisterPresenter injectLoginRegisterPresenter(LoginRegisterPresenter instance) {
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

  private MyADMMessageHandler injectMyADMMessageHandler(MyADMMessageHandler instance) {
    MyADMMessageHandler_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
    MyADMMessageHandler_MembersInjector.injectMPreferences(instance, provideMCPreferencesProvider.get());
    MyADMMessageHandler_MembersInjector.injectMPushNotification(instance, pushNotificationProvider.get());
    return instance;
  }

  private NotificationUtils injectNotificationUtils(NotificationUtils instance) {
    NotificationUtils_MembersInjector.injectMNotificationManager(instance, provideNotificationManagerProvider.get());
    NotificationUtils_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    NotificationUtils_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    return instance;
  }

  private PlusUser injectPlusUser(PlusUser instance) {
    PlusUser_MembersInjector.injectPlusApi(instance, providePlusApiProvider.get());
    PlusUser_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    PlusUser_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(fileModule));
    PlusUser_MembersInjector.injectAccountData(instance, provideAccountDataProvider.get());
    return instance;
  }

  private PushNotification injectPushNotification(PushNotification instance) {
    PushNotification_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    PushNotification_MembersInjector.injectMAnalyticsSuite(instance, provideAnalyticsSuiteProvider.get());
    PushNotification_MembersInjector.injectMNotificationUtils(instance, getNotificationUtils());
    PushNotification_MembersInjector.injectMApplication(instance, provideApplicationProvider.get());
    return instance;
  }

  private RestorePurchaseDialog injectRestorePurchaseDialog(RestorePurchaseDialog instance) {
    BaseListDialog_MembersInjector.injectMServerAppInfo(instance, provideServerAppInfoProvider.get());
    RestorePurchaseDialog_MembersInjector.injectMAppInfo(instance, provideAppInfoProvider.get());
    RestorePurchaseDialog_MembersInjector.injectMAccountData(instance, provideAccountDataProvider.get());
    RestorePurchaseDialog_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  private WelcomeTourAnimatedView injectWelcomeTourAnimatedView(WelcomeTourAnimatedView instance) {
    WelcomeTourAnimatedView_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
    return instance;
  }

  @Override
  public void inject(ContentsController paramContentsController) {
    injectContentsController(paramContentsController);
  }

  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public ViewComponent plusViewComponent(ViewModule viewModule) {
    Preconditions.checkNotNull(viewModule);
    return new ViewComponentImpl(viewModule);
  }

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
    initialize(imageLoaderModule, readerRequestsModule, volleyModule, infoModule, preferenceModule, userDataModule,
        fileModule, shareModule, downloaderModule, networkingModule, epubModule, analyticsModule, filteringModule,
        appRequestsModule, storeModule, localModule, appIndexModule, utilsModule, pushModule, purchasingModule,
        firebaseModule, appModule);
  }

  @Override
  public void inject(IssueDownloadService paramIssueDownloadService) {
    injectIssueDownloadService(paramIssueDownloadService);
  }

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

  @Override
  public void inject(BaseApplication paramBaseApplication) {
    injectBaseApplication(paramBaseApplication);
  }

  @Override
  public void inject(GcmBroadcastReceiver paramGcmBroadcastReceiver) {
    injectGcmBroadcastReceiver(paramGcmBroadcastReceiver);
  }

  @Override
  public void inject(ServerDataCustomBuild paramServerDataCustomBuild) {
  }

  private final class ViewComponentImpl implements ViewComponent {
    private ViewComponentImpl(ViewModule viewModule) {
    }

    private CardRegisterPresenter getCardRegisterPresenter() {
      return injectCardRegisterPresenter(CardRegisterPresenter_Factory.newInstance());
    }

    private Object getPickerAudioViewPresenter() {
      return injectPickerAudioViewPresenter(PickerAudioViewPresenter_Factory.newInstance());
    }

    private Object getPickerVideoViewPresenter() {
      return injectPickerVideoViewPresenter(PickerVideoViewPresenter_Factory.newInstance());
    }

    private BaseReaderAdapter injectBaseReaderAdapter(BaseReaderAdapter instance) {
      BaseReaderAdapter_MembersInjector.injectMThumbnailImageLoader(instance, provideThumbnailImageLoaderProvider.get());
      BaseReaderAdapter_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
      return instance;
    }

    private CardRegisterPresenter injectCardRegisterPresenter(CardRegisterPresenter instance) {
      CardRegisterPresenter_MembersInjector.injectMPreferences(instance, provideMCPreferencesProvider.get());
      CardRegisterPresenter_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      CardRegisterPresenter_MembersInjector.injectMImageLoaderStatic(instance, provideImageLoaderStaticProvider.get());
      return instance;
    }

    private CardRegisterView injectCardRegisterView(CardRegisterView instance) {
      CardRegisterView_MembersInjector.injectMPresenter(instance, getCardRegisterPresenter());
      return instance;
    }

    private CustomThumbnailAdapterRecycler injectCustomThumbnailAdapterRecycler(CustomThumbnailAdapterRecycler instance) {
      CustomThumbnailAdapterRecycler_MembersInjector.injectMLoader(instance, provideThumbnailImageLoaderProvider.get());
      CustomThumbnailAdapterRecycler_MembersInjector.injectMFilePathBuilder(instance, provideFilePathBuilderProvider.get());
      return instance;
    }

    private EndOfPreviewView injectEndOfPreviewView(EndOfPreviewView instance) {
      EndOfPreviewView_MembersInjector.injectMAppRequests(instance, provideAppRequestsProvider.get());
      return instance;
    }

    private IssuePinProgress injectIssuePinProgress(IssuePinProgress instance) {
      IssuePinProgress_MembersInjector.injectFileTools(instance, provideFileToolsProvider.get());
      return instance;
    }

    private MagazinePage injectMagazinePage(MagazinePage instance) {
      MagazinePage_MembersInjector.injectMDeviceInfo(instance, provideDeviceInfoProvider.get());
      return instance;
    }

  }
}
