/*
 * Fills the injectable fields of an AmazonSettingsFragment from seven providers. injectMembers
 * calls get on every provider at injection time. It assigns the four inherited fields through
 * BaseSettingsFragment_MembersInjector's static setters and the three fields declared on this
 * fragment through its own static setters. Because get runs on each injection, two injected
 * fragments share an object only if the provider behind it hands back the same one. The setters
 * write the fields directly, so those fields must be visible from this package.
 */
package com.dorvavo.magclonerbase.ui.preferences;

import android.view.LayoutInflater;

import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonSettingsFragment_MembersInjector
    implements MembersInjector<AmazonSettingsFragment> {
  /**
   * Supplies the inherited appInfo field; the next three providers likewise feed inherited fields,
   * and the last three feed this fragment's own fields.
   */
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<MCHelp> helpProvider;

  private final Provider<ServerAppInfo> serverAppInfoProvider;

  private final Provider<PlusUser> plusUserProvider;

  private final Provider<AmazonSettingsPresenter> presenterProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public AmazonSettingsFragment_MembersInjector(Provider<AppInfo> appInfoProvider, Provider<MCHelp> helpProvider, Provider<ServerAppInfo> serverAppInfoProvider, Provider<PlusUser> plusUserProvider, Provider<AmazonSettingsPresenter> presenterProvider, Provider<AccountData> accountDataProvider, Provider<LayoutInflater> inflaterProvider) {  
    this.appInfoProvider = appInfoProvider;
    this.helpProvider = helpProvider;
    this.serverAppInfoProvider = serverAppInfoProvider;
    this.plusUserProvider = plusUserProvider;
    this.presenterProvider = presenterProvider;
    this.accountDataProvider = accountDataProvider;
    this.inflaterProvider = inflaterProvider;
  }

  /**
   * Static entry point that only wraps the seven providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<AmazonSettingsFragment> create(Provider<AppInfo> appInfoProvider, Provider<MCHelp> helpProvider, Provider<ServerAppInfo> serverAppInfoProvider, Provider<PlusUser> plusUserProvider, Provider<AmazonSettingsPresenter> presenterProvider, Provider<AccountData> accountDataProvider, Provider<LayoutInflater> inflaterProvider) {  
      return new AmazonSettingsFragment_MembersInjector(appInfoProvider, helpProvider, serverAppInfoProvider, plusUserProvider, presenterProvider, accountDataProvider, inflaterProvider);
  }

  @Override
  public void injectMembers(AmazonSettingsFragment instance) {  
    // Inherited fields are set before the fragment's own ones, reusing the base injector's setters
    // rather than duplicating the assignments.
    BaseSettingsFragment_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    BaseSettingsFragment_MembersInjector.injectHelp(instance, helpProvider.get());
    BaseSettingsFragment_MembersInjector.injectServerAppInfo(instance, serverAppInfoProvider.get());
    BaseSettingsFragment_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectInflater(instance, inflaterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a provider that returns null leaves presenter
   * null.
   */
  public static void injectPresenter(AmazonSettingsFragment instance,
      AmazonSettingsPresenter presenter) {  
    instance.presenter = presenter;
  }

  public static void injectAccountData(AmazonSettingsFragment instance,
      AccountData accountData) {  
    instance.accountData = accountData;
  }

  /**
   * Sets the LayoutInflater the fragment will use; like the other setters it is public and static
   * so other code can inject this one field alone.
   */
  public static void injectInflater(AmazonSettingsFragment instance,
      LayoutInflater inflater) {  
    instance.inflater = inflater;
  }
}
