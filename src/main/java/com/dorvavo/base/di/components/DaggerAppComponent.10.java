package com.dorvavo.base.di.components;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ActivityModule_ProvideAdapterFactory;
import com.dorvavo.base.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import com.dorvavo.base.di.modules.AppModule;
import com.dorvavo.base.di.modules.AppModule_ProvideRealmFactory;
import com.dorvavo.base.di.modules.FileModule;
import com.dorvavo.base.di.modules.FileModule_ProvideGsonFactory;
import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchaseGoogle;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerbase.views.cards.PmCardView_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.api.client.PlusApi;
import com.dorvavo.pocketmagsplus.api.client.PlusFavouritesApi;
import com.dorvavo.pocketmagsplus.database.PlusDbBase_MembersInjector;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.database.PlusLibrary_MembersInjector;
import com.dorvavo.pocketmagsplus.database.PlusReadTime;
import com.dorvavo.pocketmagsplus.database.PlusTitles;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete_MembersInjector;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites;
import com.dorvavo.pocketmagsplus.favourites.PlusFavourites_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter;
import com.dorvavo.pocketmagsplus.ui.advert.PlusAdvertPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusAllMagazinesPresenter;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup;
import com.dorvavo.pocketmagsplus.ui.allmagazines.PlusFilterPopup_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter;
import com.dorvavo.pocketmagsplus.ui.featured.PlusFeaturedPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.BasePlusLibraryPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListFragment;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryListPresenter;
import com.dorvavo.pocketmagsplus.ui.library.PlusLibraryPresenter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsActivity_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsAdapter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter;
import com.dorvavo.pocketmagsplus.ui.managedownloads.PlusManageDownloadsPresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment_MembersInjector;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter;
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePagePresenter_MembersInjector;
import com.dorvavo.pocketmagsplus.user.PlusUser;
import com.dorvavo.pocketmagsplus.user.PlusUser_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ReaderRequests> provideReaderRequestsProvider;

  private Provider<AnalyticsSuite> provideAnalyticsSuiteProvider;

  private Provider<ImageLoaderStatic> provideImageLoaderStaticProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<DeviceInfo> provideDeviceInfoProvider;

  private Provider<StorageLocation> provideStorageLocationProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<PlusApi> providePlusApiProvider;

  private Provider<PlusAllMagazinesPresenter> plusAllMagazinesPresenterProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FileTools> provideFileToolsProvider;

  private Provider<PlusFavouritesApi> providePlusFavouritesApiProvider;

  private Provider<SetCardItems> provideSetCardItemsProvider;

  private Provider<Pricing> providePricingProvider;

  private final AppModule appModule;

  private Provider<AccountData> provideAccountDataProvider;

  private final FileModule fileModule;

  private Provider<PurchaseGoogle> providePurchaseGoogleProvider;

  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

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

    private PlusAllMagazinesFragment injectPlusAllMagazinesFragment(PlusAllMagazinesFragment instance) {
      BaseFragment_MembersInjector.injectMReaderRequests(
          instance, DaggerAppComponent.this.provideReaderRequestsProvider.get());
      BaseFragment_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      BaseFragment_MembersInjector.injectMStorageLocation(
          instance, DaggerAppComponent.this.provideStorageLocationProvider.get());
      BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, getStartReadMagazineUtil());
      PlusAllMagazinesFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.plusAllMagazinesPresenterProvider.get());
      PlusAllMagazinesFragment_MembersInjector.injectPopup(instance, getPlusFilterPopup());
      return instance;
    }

    private PlusAutoDelete injectPlusAutoDelete(PlusAutoDelete instance) {
      PlusAutoDelete_MembersInjector.injectSharedPreferences(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      PlusAutoDelete_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      PlusAutoDelete_MembersInjector.injectFileTools(instance, DaggerAppComponent.this.provideFileToolsProvider.get());
      return instance;
    }

    private PlusFavourites injectPlusFavourites(PlusFavourites instance) {
      PlusFavourites_MembersInjector.injectPlusFavouritesApi(
          instance, DaggerAppComponent.this.providePlusFavouritesApiProvider.get());
      return instance;
    }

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

    private PlusFilterPopup injectPlusFilterPopup(PlusFilterPopup instance) {
      PlusFilterPopup_MembersInjector.injectInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

    private PlusLibrary injectPlusLibrary(PlusLibrary instance) {
      PlusDbBase_MembersInjector.injectRealm(
          instance, AppModule_ProvideRealmFactory.provideRealm(DaggerAppComponent.this.appModule));
      PlusDbBase_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      PlusLibrary_MembersInjector.injectPlusTitles(instance, getPlusTitles());
      return instance;
    }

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

    private PlusLibraryListPresenter injectPlusLibraryListPresenter(PlusLibraryListPresenter instance) {
      BasePlusLibraryPresenter_MembersInjector.injectFavourites(instance, getPlusFavourites());
      BasePlusLibraryPresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      BasePlusLibraryPresenter_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      BasePlusLibraryPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

    private PlusLibraryPresenter injectPlusLibraryPresenter(PlusLibraryPresenter instance) {
      BasePlusLibraryPresenter_MembersInjector.injectFavourites(instance, getPlusFavourites());
      BasePlusLibraryPresenter_MembersInjector.injectAdapter(
          instance, ActivityModule_ProvideAdapterFactory.provideAdapter(activityModule));
      BasePlusLibraryPresenter_MembersInjector.injectPlusLibrary(instance, getPlusLibrary());
      BasePlusLibraryPresenter_MembersInjector.injectResources(
          instance, DaggerAppComponent.this.provideResourcesProvider.get());
      return instance;
    }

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

    private PlusManageDownloadsAdapter injectPlusManageDownloadsAdapter(PlusManageDownloadsAdapter instance) {
      PlusManageDownloadsAdapter_MembersInjector.injectLayoutInflater(
          instance, ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule));
      return instance;
    }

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

    private PlusReadTime injectPlusReadTime(PlusReadTime instance) {
      PlusDbBase_MembersInjector.injectRealm(
          instance, AppModule_ProvideRealmFactory.provideRealm(DaggerAppComponent.this.appModule));
      PlusDbBase_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      return instance;
    }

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

    private PlusTitles injectPlusTitles(PlusTitles instance) {
      PlusDbBase_MembersInjector.injectRealm(
          instance, AppModule_ProvideRealmFactory.provideRealm(DaggerAppComponent.this.appModule));
      PlusDbBase_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      return instance;
    }

    private PlusUser injectPlusUser(PlusUser instance) {
      PlusUser_MembersInjector.injectPlusApi(instance, DaggerAppComponent.this.providePlusApiProvider.get());
      PlusUser_MembersInjector.injectSharedPreferences(
          instance, DaggerAppComponent.this.provideSharedPreferencesProvider.get());
      PlusUser_MembersInjector.injectGson(instance, FileModule_ProvideGsonFactory.provideGson(DaggerAppComponent.this.fileModule));
      PlusUser_MembersInjector.injectAccountData(instance, DaggerAppComponent.this.provideAccountDataProvider.get());
      return instance;
    }

    private PmCardView injectPmCardView(PmCardView instance) {
      PmCardView_MembersInjector.injectMSetCardItems(
          instance, DaggerAppComponent.this.provideSetCardItemsProvider.get());
      PmCardView_MembersInjector.injectMPricing(instance, DaggerAppComponent.this.providePricingProvider.get());
      PmCardView_MembersInjector.injectMImageLoaderStatic(
          instance, DaggerAppComponent.this.provideImageLoaderStaticProvider.get());
      return instance;
    }
  }
}
