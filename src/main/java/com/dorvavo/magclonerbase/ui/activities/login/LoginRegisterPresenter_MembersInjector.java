/*
 * Sets the nine injectable fields of an existing LoginRegisterPresenter. injectMembers pulls one
 * value from each stored Provider and passes it to the matching static inject method, which writes
 * straight into the presenter's field. LoginRegisterPresenter_Factory calls those same static
 * methods after constructing a presenter, so both paths assign the same fields in the same order.
 * Because each write is a plain field assignment from another class, the presenter's fields must
 * stay visible from this package.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.content.res.Resources;

import com.dorvavo.base.api.UserService;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterPresenter_MembersInjector implements MembersInjector<LoginRegisterPresenter> {
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public LoginRegisterPresenter_MembersInjector(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider) {
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Hands back the injector typed only as MembersInjector, so callers depend on nothing but
   * injectMembers.
   */
  public static MembersInjector<LoginRegisterPresenter> create(
      Provider<AppRequests> mAppRequestsProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<Resources> mResourcesProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider) {
    return new LoginRegisterPresenter_MembersInjector(mAppRequestsProvider, mAccountDataProvider, mAppInfoProvider, fileToolsProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider, mResourcesProvider, stringUtilsProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(LoginRegisterPresenter instance) {
    // Fields are filled in declaration order and each value is fetched just before it is written,
    // so if a provider throws, the fields before it are already assigned and the ones after it are
    // left as they were.
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectFileTools(instance, fileToolsProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Writes the field directly and replaces any value already there, so injecting the same
   * presenter twice simply overwrites with the second set of values.
   */
  public static void injectMAppRequests(LoginRegisterPresenter instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMAccountData(LoginRegisterPresenter instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectMAppInfo(LoginRegisterPresenter instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }

  public static void injectFileTools(LoginRegisterPresenter instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }

  public static void injectMDeviceInfo(LoginRegisterPresenter instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMAnalyticsSuite(LoginRegisterPresenter instance, AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }

  /**
   * The Resources object is stored as handed out by the graph; this injector does not choose which
   * configuration or context it belongs to.
   */
  public static void injectMResources(LoginRegisterPresenter instance, Resources mResources) {
    instance.mResources = mResources;
  }

  public static void injectStringUtils(LoginRegisterPresenter instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  /**
   * Last of the nine writes in both injectMembers and the factory's get(), so once it returns
   * every injectable field of the presenter has been assigned.
   */
  public static void injectUserService(LoginRegisterPresenter instance, UserService userService) {
    instance.userService = userService;
  }
}
