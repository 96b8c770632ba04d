/*
 * Fills the four dependency fields of a BaseGdprPresenter after it has been constructed, following
 * Dagger's MembersInjector contract. create wraps four javax.inject Providers in an injector, and
 * injectMembers asks each provider for one value and hands it to a per-field static setter. The
 * setters are public and static, so injectors and factories for subclasses can fill these
 * inherited fields without creating an instance of this class. Each injectMembers call goes back
 * to the providers, so whether presenters share an object depends on how each provider is scoped.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import com.dorvavo.base.api.UserService;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T only carries the presenter's view type through, so one injector class serves a
 * BaseGdprPresenter with any BaseView.
 */
public final class BaseGdprPresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<BaseGdprPresenter<T>> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountData> accountDataProvider;

  public BaseGdprPresenter_MembersInjector(
      Provider<AppInfo> appInfoProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountData> accountDataProvider) {
    this.appInfoProvider = appInfoProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userServiceProvider = userServiceProvider;
    this.accountDataProvider = accountDataProvider;
  }

  public static <T extends BaseView> MembersInjector<BaseGdprPresenter<T>> create(
      Provider<AppInfo> appInfoProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountData> accountDataProvider) {
    return new BaseGdprPresenter_MembersInjector<T>(
        appInfoProvider, stringUtilsProvider, userServiceProvider, accountDataProvider);}

  @Override
  public void injectMembers(BaseGdprPresenter<T> instance) {
    // Fields are filled in a fixed order (appInfo, stringUtils, userService, accountData), and
    // each provider's get runs once per call.
    injectAppInfo(instance, appInfoProvider.get());
    injectStringUtils(instance, stringUtilsProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAccountData(instance, accountDataProvider.get());
  }

  public static <T extends BaseView> void injectAppInfo(
      BaseGdprPresenter<T> instance, AppInfo appInfo) {
    // Writes the field directly, replacing any earlier value without checking for null, so the
    // field must be visible to this package.
    instance.appInfo = appInfo;
  }

  public static <T extends BaseView> void injectStringUtils(
      BaseGdprPresenter<T> instance, StringUtils stringUtils) {
    instance.stringUtils = stringUtils;
  }

  public static <T extends BaseView> void injectUserService(
      BaseGdprPresenter<T> instance, UserService userService) {
    instance.userService = userService;
  }

  public static <T extends BaseView> void injectAccountData(
      BaseGdprPresenter<T> instance, AccountData accountData) {
    instance.accountData = accountData;
  }
}
