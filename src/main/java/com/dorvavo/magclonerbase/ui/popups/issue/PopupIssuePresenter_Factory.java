/*
 * Dagger factory that builds a PopupIssuePresenter and then fills its five injected fields from
 * providers. The constructor takes no arguments, so every dependency arrives by field injection
 * through PopupIssuePresenter_MembersInjector after newInstance returns. Each get call asks every
 * provider again. Whether presenters share their share helper, app info, analytics, device info
 * and adapter therefore depends on how those providers are scoped.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.PmShare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupIssuePresenter_Factory implements Factory<PopupIssuePresenter> {
  private final Provider<PmShare> mShareProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PopupIssueAdapter> mAdapterProvider;

  public PopupIssuePresenter_Factory(
      Provider<PmShare> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<PopupIssueAdapter> mAdapterProvider) {
    this.mShareProvider = mShareProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PopupIssuePresenter get() {
    // Construction happens before any injection, so the presenter's fields are still unset while
    // its constructor runs.
    PopupIssuePresenter instance = newInstance();
    PopupIssuePresenter_MembersInjector.injectMShare(instance, mShareProvider.get());
    PopupIssuePresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    PopupIssuePresenter_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    PopupIssuePresenter_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    PopupIssuePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static builder that takes the same providers in the same order as the constructor.
   */
  public static PopupIssuePresenter_Factory create(
      Provider<PmShare> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<PopupIssueAdapter> mAdapterProvider) {
    return new PopupIssuePresenter_Factory(
        mShareProvider,
        mAppInfoProvider,
        mAnalyticsSuiteProvider,
        mDeviceInfoProvider,
        mAdapterProvider);
  }

  /**
   * Returns a presenter with no fields injected, so a caller using this alone must inject the
   * fields itself.
   */
  public static PopupIssuePresenter newInstance() {
    return new PopupIssuePresenter();
  }
}
