/*
 * Sets the five injectable fields of a PopupIssuePresenter: the share helper, app info, analytics,
 * device info and the popup's adapter. Each injectMembers call takes one value from every
 * provider, in field order, and hands it to a static setter. The setters are public, so the same
 * fields can be filled without going through a provider.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.PmShare;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupIssuePresenter_MembersInjector implements MembersInjector<PopupIssuePresenter> {
  private final Provider<PmShare> mShareProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<PopupIssueAdapter> mAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers, so a provider that fails
   * does so at injection time, not here.
   */
  public PopupIssuePresenter_MembersInjector(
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

  /**
   * Static factory that forwards to the constructor with the same parameter order.
   */
  public static MembersInjector<PopupIssuePresenter> create(
      Provider<PmShare> mShareProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<PopupIssueAdapter> mAdapterProvider) {
    return new PopupIssuePresenter_MembersInjector(mShareProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mDeviceInfoProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PopupIssuePresenter instance) {
    injectMShare(instance, mShareProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMShare(Object instance, PmShare mShare) {
    ((PopupIssuePresenter) instance).mShare = mShare;
  }

  public static void injectMAppInfo(Object instance, AppInfo mAppInfo) {
    ((PopupIssuePresenter) instance).mAppInfo = mAppInfo;
  }

  public static void injectMAnalyticsSuite(Object instance, AnalyticsSuite mAnalyticsSuite) {
    ((PopupIssuePresenter) instance).mAnalyticsSuite = mAnalyticsSuite;
  }

  public static void injectMDeviceInfo(Object instance, DeviceInfo mDeviceInfo) {
    ((PopupIssuePresenter) instance).mDeviceInfo = mDeviceInfo;
  }

  /**
   * Both the instance and the adapter arrive as Object and are cast, so a value of the wrong type
   * fails here with ClassCastException rather than at the call site. The other setters type their
   * value but still cast the instance.
   */
  public static void injectMAdapter(Object instance, Object mAdapter) {
    ((PopupIssuePresenter) instance).mAdapter = (PopupIssueAdapter) mAdapter;
  }
}
