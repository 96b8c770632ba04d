/*
 * Fills the six injectable fields of a GoogleSettingsFragment. injectMembers first sets the four
 * inherited fields through BaseSettingsFragment_MembersInjector's static setters, then the logout
 * presenter and the settings presenter through setters declared here. Each provider is read once
 * per injectMembers call, so the fragment receives whatever instances the providers return at that
 * moment. Unlike the Amazon fragment injector, this one has no account data or inflater.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.ui.shared.logout.LogoutPresenter;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleSettingsFragment_MembersInjector
    implements MembersInjector<GoogleSettingsFragment> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<MCHelp> helpProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  private final Provider<PlusUser> plusUserProvider;

  /**
   * The m prefix is kept from the target field's name, which also gives the setter below its name
   * injectMLogoutPresenter.
   */
  private final Provider<LogoutPresenter> mLogoutPresenterProvider;

  private final Provider<GoogleSettingsPresenter> presenterProvider;

  public GoogleSettingsFragment_MembersInjector(Provider<AppInfo> appInfoProvider, Provider<MCHelp> helpProvider, Provider<ServerAppInfo> serverAppInfoProvider, Provider<PlusUser> plusUserProvider, Provider<LogoutPresenter> mLogoutPresenterProvider, Provider<GoogleSettingsPresenter> presenterProvider) {  
    this.appInfoProvider = appInfoProvider;
    this.helpProvider = helpProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
    this.plusUserProvider = plusUserProvider;
    this.mLogoutPresenterProvider = mLogoutPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; no provider is read until injectMembers runs.
   */
  public static MembersInjector<GoogleSettingsFragment> create(Provider<AppInfo> appInfoProvider, Provider<MCHelp> helpProvider, Provider<ServerAppInfo> serverAppInfoProvider, Provider<PlusUser> plusUserProvider, Provider<LogoutPresenter> mLogoutPresenterProvider, Provider<GoogleSettingsPresenter> presenterProvider) {  
      return new GoogleSettingsFragment_MembersInjector(appInfoProvider, helpProvider, serverAppInfoProvider, plusUserProvider, mLogoutPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GoogleSettingsFragment instance) {  
    BaseSettingsFragment_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    BaseSettingsFragment_MembersInjector.injectHelp(instance, helpProvider.get());
    BaseSettingsFragment_MembersInjector.injectServerAppInfo(instance, serverAppInfoProvider.get());
    BaseSettingsFragment_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    // Both fragment-specific fields are set after the inherited ones, so by then the base fields
    // are already populated.
    injectMLogoutPresenter(instance, mLogoutPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMLogoutPresenter(GoogleSettingsFragment instance,
      LogoutPresenter mLogoutPresenter) {  
    // Assigns the field directly without checking for null.
    instance.mLogoutPresenter = mLogoutPresenter;
  }

  /**
   * Public and static, so other generated code can set just this presenter on an existing
   * fragment.
   */
  public static void injectPresenter(GoogleSettingsFragment instance,
      GoogleSettingsPresenter presenter) {  
    instance.presenter = presenter;
  }
}
