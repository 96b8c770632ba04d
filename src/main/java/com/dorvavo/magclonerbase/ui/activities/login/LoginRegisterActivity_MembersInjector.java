/*
 * Fills the injected fields of LoginRegisterActivity from nine providers: five for BaseActivity,
 * two for PopupBase, and two for the activity's own presenter and AccountManager fields.
 * injectMembers assigns them from the base class down and calls each provider once. DeviceInfo and
 * ImageLoaderStatic are each written twice, once through the BaseActivity injector and once
 * through the PopupBase injector, each time from its own provider.
 */
package com.dorvavo.magclonerbase.ui.activities.login;

import android.accounts.AccountManager;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  /**
   * A second DeviceInfo provider, used only for the PopupBase write; it may return a different
   * instance than mDeviceInfoProvider.
   */
  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  /**
   * A second ImageLoaderStatic provider, used only for the PopupBase write.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  /**
   * The two pairs of same-typed parameters would still compile if swapped, so the argument order
   * has to match the field assignments exactly.
   */
  public LoginRegisterActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mLoginRegisterPresenterProvider = mLoginRegisterPresenterProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<LoginRegisterPresenter> mLoginRegisterPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    // Arguments go through in the same order as the constructor's parameters, which keeps each
    // duplicate-typed provider paired with the right field.
    return new LoginRegisterActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mImageLoaderStaticProvider2, mLoginRegisterPresenterProvider, mAccountManagerProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // The BaseActivity fields are written first.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    // These run after the BaseActivity writes, so if both target the same field, the PopupBase
    // value is the one that stays.
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    injectMLoginRegisterPresenter(instance, mLoginRegisterPresenterProvider.get());
    injectMAccountManager(instance, mAccountManagerProvider.get());
  }

  /**
   * Both activity fields have package access, so this same-package class assigns them directly.
   */
  public static void injectMLoginRegisterPresenter(LoginRegisterActivity instance, LoginRegisterPresenter mLoginRegisterPresenter) {
    instance.mLoginRegisterPresenter = mLoginRegisterPresenter;
  }

  public static void injectMAccountManager(LoginRegisterActivity instance, AccountManager mAccountManager) {
    instance.mAccountManager = mAccountManager;
  }
}
