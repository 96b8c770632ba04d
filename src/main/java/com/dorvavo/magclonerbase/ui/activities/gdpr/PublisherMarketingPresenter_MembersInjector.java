/*
 * Injects a PublisherMarketingPresenter whose injected fields are exactly the four it inherits
 * from BaseGdprPresenter. injectMembers pulls one value from each provider and passes it to
 * BaseGdprPresenter_MembersInjector's static setters, so this class writes no fields of its own.
 * Adding an injected field to PublisherMarketingPresenter would need a new provider here and an
 * extra step in injectMembers.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr;

import com.dorvavo.base.api.UserService;
import com.dorvavo.base.utils.StringUtils;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublisherMarketingPresenter_MembersInjector
    implements MembersInjector<PublisherMarketingPresenter> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountData> accountDataProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  public PublisherMarketingPresenter_MembersInjector(
      Provider<AppInfo> appInfoProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountData> accountDataProvider) {
    this.appInfoProvider = appInfoProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.userServiceProvider = userServiceProvider;
    this.accountDataProvider = accountDataProvider;
  }

  public static MembersInjector<PublisherMarketingPresenter> create(
      Provider<AppInfo> appInfoProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<UserService> userServiceProvider,
      Provider<AccountData> accountDataProvider) {
    return new PublisherMarketingPresenter_MembersInjector(
        appInfoProvider, stringUtilsProvider, userServiceProvider, accountDataProvider);}

  @Override
  public void injectMembers(PublisherMarketingPresenter instance) {
    // Same order as the base injector: appInfo, stringUtils, userService, then accountData, with
    // one get per provider on each call.
    BaseGdprPresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    BaseGdprPresenter_MembersInjector.injectStringUtils(instance, stringUtilsProvider.get());
    BaseGdprPresenter_MembersInjector.injectUserService(instance, userServiceProvider.get());
    BaseGdprPresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
  }
}
