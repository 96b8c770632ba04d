/*
 * Fills the `@Inject` fields of the gift activation activity from seven providers. It assigns five
 * inherited base-activity fields through that class's static helpers, then the presenter and the
 * account manager through the helpers declared here. The constructor and `create` only store the
 * providers, and `injectMembers` calls each provider's `get` once per injection.
 */
package com.dorvavo.magclonerbase.ui.activities.gifting;

import android.accounts.AccountManager;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftActivationActivity_MembersInjector implements MembersInjector<GiftActivationActivity> {
  /**
   * One provider per injected field. Each `get` happens inside `injectMembers`, not at
   * construction.
   */
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<GiftActivationRegisterPresenter> mGiftActivationPresenterProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  /**
   * The argument order must match `create` and the order in which the component passes providers.
   */
  public GiftActivationActivity_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<GiftActivationRegisterPresenter> mGiftActivationPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mGiftActivationPresenterProvider = mGiftActivationPresenterProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  /**
   * Factory the component uses. It is equivalent to calling the constructor.
   */
  public static MembersInjector<GiftActivationActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<GiftActivationRegisterPresenter> mGiftActivationPresenterProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    return new GiftActivationActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mGiftActivationPresenterProvider, mAccountManagerProvider);
  }

  @Override
  public void injectMembers(GiftActivationActivity instance) {
    // Base-activity fields are assigned before this activity's own two fields.
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectMGiftActivationPresenter(instance, mGiftActivationPresenterProvider.get());
    injectMAccountManager(instance, mAccountManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * activity's package.
   */
  public static void injectMGiftActivationPresenter(GiftActivationActivity instance, GiftActivationRegisterPresenter mGiftActivationPresenter) {
    instance.mGiftActivationPresenter = mGiftActivationPresenter;
  }

  public static void injectMAccountManager(GiftActivationActivity instance, AccountManager mAccountManager) {
    instance.mAccountManager = mAccountManager;
  }
}
