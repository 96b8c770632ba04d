/*
 * Builds fully injected UpdatedTermsPresenter instances for Dagger. get calls the no-argument
 * constructor, then fills the four fields inherited from BaseGdprPresenter through the base
 * injector's static setters. It then sets Android Resources through
 * UpdatedTermsPresenter_MembersInjector and returns the presenter. Every get call creates a new
 * presenter and pulls fresh values from all five providers. newInstance returns a bare presenter
 * with none of these fields set, leaving injection to the caller.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import android.content.res.Resources;

import com.dorvavo.base.api.UserService;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedTermsPresenter_Factory
    implements Factory<UpdatedTermsPresenter> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountData> accountDataProvider;

  /**
   * Feeds the one field that UpdatedTermsPresenter adds on top of the base presenter's four.
   */
  private final Provider<Resources> resourcesProvider;

  public UpdatedTermsPresenter_Factory(
      Provider<AppInfo> appInfoProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountData> accountDataProvider,
      Provider<Resources> resourcesProvider) {
    this.appInfoProvider = appInfoProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userServiceProvider = userServiceProvider;
    this.accountDataProvider = accountDataProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UpdatedTermsPresenter get() {
    // Construction comes before injection, so the presenter's constructor cannot rely on any
    // injected field.
    UpdatedTermsPresenter instance = new UpdatedTermsPresenter();
    BaseGdprPresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    BaseGdprPresenter_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseGdprPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseGdprPresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    // Resources is set last, through the presenter's own injector, because the base injector has
    // no setter for it.
    UpdatedTermsPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static UpdatedTermsPresenter_Factory create(
      Provider<AppInfo> appInfoProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountData> accountDataProvider,
      Provider<Resources> resourcesProvider) {
    return new UpdatedTermsPresenter_Factory(
        appInfoProvider,
        stringUtilsProvider,
        userServiceProvider,
        accountDataProvider,
        resourcesProvider);
  }

  /**
   * Skips every provider, so the caller must inject all five fields before the presenter is used.
   */
  public static UpdatedTermsPresenter newInstance() {
    return new UpdatedTermsPresenter();
  }
}
