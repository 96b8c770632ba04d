/*
 * Fills fourteen fields of an existing HomeBasePresenter. injectMembers asks each stored provider
 * for a value and passes it to one static setter per field, and each setter assigns the field
 * directly. HomeBasePresenter_Factory.get calls the same static setters, so renaming a presenter
 * field or changing its type has to be matched in both files. The setters write the fields by
 * plain access from this package, so those fields must not be private.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works on a presenter that already exists; it never creates one.
 */
public final class HomeBasePresenter_MembersInjector implements MembersInjector<HomeBasePresenter> {
  /**
   * Holds the same fourteen kinds of provider as the factory, read only inside injectMembers.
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
   * Stores the providers without reading them or checking them for null.
   */
  public HomeBasePresenter_MembersInjector(Provider<StorageLocation> storageLocationProvider,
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

  /**
   * Returns the injector through its interface type; the arguments go straight to the constructor
   * in the same order.
   */
  public static MembersInjector<HomeBasePresenter> create(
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
    return new HomeBasePresenter_MembersInjector(storageLocationProvider, appInfoProvider, deviceInfoProvider, accountDataProvider, loginControllerProvider, installReferrerProvider, contentResolverProvider, userServiceProvider, downloadServiceToolProvider, analyticsSuiteProvider, sharedPreferencesProvider, appUpdateSystemProvider, plusUserProvider, issueTitleServiceProvider);
  }

  /**
   * Each call asks every provider again, so calling it twice on one presenter replaces each field
   * with whatever the providers supply the second time.
   */
  @Override
  public void injectMembers(HomeBasePresenter instance) {
    // Fields are assigned in declaration order; an exception from any provider stops the pass and
    // leaves the later fields as they were.
    injectStorageLocation(instance, storageLocationProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectLoginController(instance, loginControllerProvider.get());
    injectInstallReferrer(instance, installReferrerProvider.get());
    injectContentResolver(instance, contentResolverProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectDownloadServiceTool(instance, downloadServiceToolProvider.get());
    injectAnalyticsSuite(instance, analyticsSuiteProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppUpdateSystem(instance, appUpdateSystemProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
    // The final assignment of the fourteen made in this method.
    injectIssueTitleService(instance, issueTitleServiceProvider.get());
  }

  /**
   * Writes the value as given, including null, with no check on the instance or the argument; the
   * same pattern holds for every setter below.
   */
  public static void injectStorageLocation(HomeBasePresenter instance,
      StorageLocation storageLocation) {
    instance.storageLocation = storageLocation;
  }

  public static void injectAppInfo(HomeBasePresenter instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectDeviceInfo(HomeBasePresenter instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * Sets the account data field.
   */
  public static void injectAccountData(HomeBasePresenter instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  public static void injectLoginController(HomeBasePresenter instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }

  public static void injectInstallReferrer(HomeBasePresenter instance,
      InstallReferrer installReferrer) {
    instance.installReferrer = installReferrer;
  }

  public static void injectContentResolver(HomeBasePresenter instance,
      ContentResolver contentResolver) {
    // Stores the resolver passed in; which ContentResolver that is depends on how its provider was
    // set up.
    instance.contentResolver = contentResolver;
  }

  public static void injectUserService(HomeBasePresenter instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectDownloadServiceTool(HomeBasePresenter instance,
      DownloadServiceTool downloadServiceTool) {
    instance.downloadServiceTool = downloadServiceTool;
  }

  public static void injectAnalyticsSuite(HomeBasePresenter instance,
      AnalyticsSuite analyticsSuite) {
    instance.analyticsSuite = analyticsSuite;
  }

  public static void injectSharedPreferences(HomeBasePresenter instance,
      SharedPreferences sharedPreferences) {
    // Stores the preferences object passed in; which preferences file it is depends on its
    // provider.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppUpdateSystem(HomeBasePresenter instance,
      AppUpdateSystem appUpdateSystem) {
    // Sets the app update field.
    instance.appUpdateSystem = appUpdateSystem;
  }

  public static void injectPlusUser(HomeBasePresenter instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }

  public static void injectIssueTitleService(HomeBasePresenter instance,
      IssueTitleService issueTitleService) {
    // Assigns the last field on the list; a null instance fails here with a NullPointerException,
    // as it does in every setter.
    instance.issueTitleService = issueTitleService;
  }
}
