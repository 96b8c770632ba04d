/*
 * Declares the application-level Dagger component whose modules supply the shared bindings, and
 * which injects objects created outside Dagger, such as the application, services, dialogs and
 * controllers. Both subcomponents, ActivityComponent and ViewComponent, are produced from it and
 * inherit all of these bindings, so it must exist before either of them can be built.
 */
package com.dorvavo.base.di.components;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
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
import com.dorvavo.base.di.modules.ReaderRequestsModule;
import com.dorvavo.base.di.modules.ShareModule;
import com.dorvavo.base.di.modules.StoreModule;
import com.dorvavo.base.di.modules.UserDataModule;
import com.dorvavo.base.di.modules.UtilsModule;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.base.di.modules.VolleyModule;
import com.dorvavo.epubreader.ui.fragments.DialogFragmentTextOptions;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerbase.push.PushNotification;
import com.dorvavo.magclonerbase.push.amazon.MyADMMessageHandler;
import com.dorvavo.magclonerbase.push.google.GcmBroadcastReceiver;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.reader.controllers.ContentsController;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import dagger.Component;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {
        /* Reader App */
        ImageLoaderModule.class,
        ReaderRequestsModule.class,
        VolleyModule.class,
        InfoModule.class,
        PreferenceModule.class,
        UserDataModule.class,
        FileModule.class,
        ShareModule.class,
        DownloaderModule.class,
        NetworkingModule.class,
        EpubModule.class,
        AnalyticsModule.class,
        FilteringModule.class,
        /* App */
        AppRequestsModule.class,
        StoreModule.class,
        LocalModule.class,
        AppIndexModule.class,
        NotificationsModule.class,
        UtilsModule.class,
        PushModule.class,
        PurchasingModule.class,
        FirebaseModule.class,
        AppModule.class
})
public interface AppComponent {

    // The application object is instantiated by Android, not by Dagger, so its @Inject members are
    // filled only by this call and never through a constructor.
    void inject(BaseApplication application);

    /* Epub */
    void inject(DialogFragmentTextOptions object);

    /* Base */
    void inject(InstallReferrer installReferrer);
    void inject(PushNotification pushNotification);
    void inject(MyADMMessageHandler object);
    void inject(GcmBroadcastReceiver object);
    // LoginRegisterPresenter is injected here with application bindings only, unlike the settings
    // presenters injected through ActivityComponent, so it cannot depend on anything from
    // ActivityModule.
    void inject(LoginRegisterPresenter object);

    /* Dialogs */
    void inject(ClientLoginDialog object);
    void inject(RestorePurchaseDialog object);

    /* Views */
    void inject(WelcomeTourAnimatedView object);

    /* Reader */
    void inject(IssueDownloadService object);

    // Because these classes are injected from this component, they reach only bindings from the
    // listed modules and none from ActivityModule or ViewModule.
    void inject(EpubDownloader object);

    void inject(ContentsController object);

    void inject(ServerDataCustomBuild object);

    /* Plus */
    ActivityComponent plusActivityComponent(ActivityModule module);
    // Each call returns a new subcomponent instance tied to the module passed in; singletons from
    // this component are shared with it, and the two subcomponents are siblings, so neither sees
    // the other's module.
    ViewComponent plusViewComponent(ViewModule module);
}
