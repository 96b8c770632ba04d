/*
 * Builds a fully wired HomeBasePresenter for Dagger. The constructor or create stores fourteen
 * providers without calling any of them. Each get call first makes a bare presenter through
 * newInstance, then asks every provider for a value and passes it to the matching static setter on
 * HomeBasePresenter_MembersInjector, which writes it into the presenter's field. The fields are
 * filled only after the presenter's constructor has returned, so that constructor cannot rely on
 * any of them.
 */
package com.dorvavo.magclonerbase.ui.activities.home.base;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.base.api.UserService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginController;
import com.dorvavo.magclonerbase.analytics.InstallReferrer;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get returns a new presenter, but whether the objects placed in it are new or shared
 * depends on the scope of the provider that supplied them.
 */
public final class HomeBasePresenter_Factory implements Factory<HomeBasePresenter> {
  /**
   * Holds one provider per injected presenter field; none of them is read before get runs.
   */
  private final Provider<StorageLocation> storageLocationProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<LoginController> loginControllerProvider;

  private final Provider<InstallReferrer> installReferrerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DownloadServiceTool> downloadServiceToolProvider;

  private final Provider<AnalyticsSuite> analyticsSuiteProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUpdateSystem> appUpdateSystemProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<IssueTitleService> issueTitleServiceProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only fails with a
   * NullPointerException when get reaches it.
   */
  public HomeBasePresenter_Factory(Provider<StorageLocation> storageLocationProvider,
      Provider<AppInfo> appInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<InstallReferrer> installReferrerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UserService> userServiceProvider,
      Provider<DownloadServiceTool> downloadServiceToolProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUpdateSystem> appUpdateSystemProvider, Provider<PlusUser> plusUserProvider,
      Provider<IssueTitleService> issueTitleServiceProvider) {
    this.storageLocationProvider = storageLocationProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.accountDataProvider = accountDataProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.installReferrerProvider = installReferrerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.userServiceProvider = userServiceProvider;
    this.downloadServiceToolProvider = downloadServiceToolProvider;
    this.analyticsSuiteProvider = analyticsSuiteProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUpdateSystemProvider = appUpdateSystemProvider;
    this.plusUserProvider = plusUserProvider;
    this.issueTitleServiceProvider = issueTitleServiceProvider;
  }

  @Override
  public HomeBasePresenter get() {
    // The presenter is created before any provider is asked for a value.
    HomeBasePresenter instance = newInstance();
    // Values are fetched and assigned one at a time in this order; if a provider throws, the later
    // fields stay unset and no presenter is returned.
    HomeBasePresenter_MembersInjector.injectStorageLocation(instance, storageLocationProvider.get());
    HomeBasePresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    HomeBasePresenter_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    HomeBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    HomeBasePresenter_MembersInjector.injectLoginController(instance, loginControllerProvider.get());
    HomeBasePresenter_MembersInjector.injectInstallReferrer(instance, installReferrerProvider.get());
    HomeBasePresenter_MembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    HomeBasePresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    HomeBasePresenter_MembersInjector.injectDownloadServiceTool(instance, downloadServiceToolProvider.get());
    HomeBasePresenter_MembersInjector.injectAnalyticsSuite(instance, analyticsSuiteProvider.get());
    HomeBasePresenter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    HomeBasePresenter_MembersInjector.injectAppUpdateSystem(instance, appUpdateSystemProvider.get());
    HomeBasePresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    // The last of the fourteen fields; a new field on the presenter is left unset by this factory
    // unless a line is added here and in the injector.
    HomeBasePresenter_MembersInjector.injectIssueTitleService(instance, issueTitleServiceProvider.get());
    return instance;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor; since several
   * parameters share a shape, swapping two arguments of the same type would compile and wire the
   * wrong value.
   */
  public static HomeBasePresenter_Factory create(
      Provider<StorageLocation> storageLocationProvider, Provider<AppInfo> appInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AccountData> accountDataProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<InstallReferrer> installReferrerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UserService> userServiceProvider,
      Provider<DownloadServiceTool> downloadServiceToolProvider,
      Provider<AnalyticsSuite> analyticsSuiteProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUpdateSystem> appUpdateSystemProvider, Provider<PlusUser> plusUserProvider,
      Provider<IssueTitleService> issueTitleServiceProvider) {
    return new HomeBasePresenter_Factory(storageLocationProvider, appInfoProvider, deviceInfoProvider, accountDataProvider, loginControllerProvider, installReferrerProvider, contentResolverProvider, userServiceProvider, downloadServiceToolProvider, analyticsSuiteProvider, sharedPreferencesProvider, appUpdateSystemProvider, plusUserProvider, issueTitleServiceProvider);
  }

  /**
   * Calls the presenter's no-argument constructor and nothing else, so the returned object has
   * none of the fourteen fields that get fills.
   */
  public static HomeBasePresenter newInstance() {
    return new HomeBasePresenter();
  }
}
