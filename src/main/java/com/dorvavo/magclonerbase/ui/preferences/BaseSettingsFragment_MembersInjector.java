/*
 * Sets the four fields that every settings fragment inherits from BaseSettingsFragment.
 * injectMembers reads each provider once and passes the result to a public static setter. The
 * Amazon and Google fragment injectors call those same setters for their inherited fields. That
 * sharing keeps the assignment of appInfo, help, serverAppInfo and plusUser in one place, so
 * renaming or retyping one of those fields only touches its setter here.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSettingsFragment_MembersInjector implements MembersInjector<BaseSettingsFragment> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<MCHelp> helpProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  private final Provider<PlusUser> plusUserProvider;

  public BaseSettingsFragment_MembersInjector(Provider<AppInfo> appInfoProvider, Provider<MCHelp> helpProvider, Provider<ServerAppInfo> serverAppInfoProvider, Provider<PlusUser> plusUserProvider) {  
    this.appInfoProvider = appInfoProvider;
    this.helpProvider = helpProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
    this.plusUserProvider = plusUserProvider;
  }

  public static MembersInjector<BaseSettingsFragment> create(Provider<AppInfo> appInfoProvider, Provider<MCHelp> helpProvider, Provider<ServerAppInfo> serverAppInfoProvider, Provider<PlusUser> plusUserProvider) {  
      return new BaseSettingsFragment_MembersInjector(appInfoProvider, helpProvider, serverAppInfoProvider, plusUserProvider);
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {  
    // Order is appInfo, help, serverAppInfo, plusUser; the subclass injectors repeat this order
    // before setting their own fields.
    injectAppInfo(instance, appInfoProvider.get());
    injectHelp(instance, helpProvider.get());
    injectServerAppInfo(instance, serverAppInfoProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
  }

  /**
   * Static so subclass injectors can fill inherited fields without holding an instance of this
   * injector.
   */
  public static void injectAppInfo(BaseSettingsFragment instance, AppInfo appInfo) {  
    instance.appInfo = appInfo;
  }

  public static void injectHelp(BaseSettingsFragment instance, MCHelp help) {  
    instance.help = help;
  }

  public static void injectServerAppInfo(BaseSettingsFragment instance,
      ServerAppInfo serverAppInfo) {  
    instance.serverAppInfo = serverAppInfo;
  }

  /**
   * Direct field write; the field must be accessible from this package for this to compile.
   */
  public static void injectPlusUser(BaseSettingsFragment instance, PlusUser plusUser) {  
    instance.plusUser = plusUser;
  }
}
