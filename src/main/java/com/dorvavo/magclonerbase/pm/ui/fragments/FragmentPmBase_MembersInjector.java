/*
 * Fills the injected fields of a FragmentPmBase instance from eight Providers. injectMembers first
 * sets the four fields that belong to BaseFragment through BaseFragment_MembersInjector's static
 * setters. It then sets the four fields declared on FragmentPmBase through this class's own static
 * setters. get() is called on each provider every time an instance is injected, so whether
 * instances are shared depends on how the providers are scoped. The create factory and the
 * constructor take the same eight providers in the same order.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import com.dorvavo.base.ui.BaseFragment_MembersInjector;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPmBase_MembersInjector implements MembersInjector<FragmentPmBase> {
  /**
   * The first four providers supply BaseFragment fields; they appear in the same order in the
   * constructor, in create and in injectMembers.
   */
  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<StorageLocation> mStorageLocationProvider;

  private final Provider<StartReadMagazineUtil> startReadMagazineUtilProvider;

  /**
   * The remaining four providers supply fields declared on FragmentPmBase itself.
   */
  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public FragmentPmBase_MembersInjector(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<StorageLocation> mStorageLocationProvider, Provider<StartReadMagazineUtil> startReadMagazineUtilProvider, Provider<AppRequests> mAppRequestsProvider, Provider<AppInfo> mAppInfoProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mStorageLocationProvider = mStorageLocationProvider;
    this.startReadMagazineUtilProvider = startReadMagazineUtilProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
  }

  public static MembersInjector<FragmentPmBase> create(Provider<ReaderRequests> mReaderRequestsProvider, Provider<ImageLoaderStatic> mImageLoaderStaticProvider, Provider<StorageLocation> mStorageLocationProvider, Provider<StartReadMagazineUtil> startReadMagazineUtilProvider, Provider<AppRequests> mAppRequestsProvider, Provider<AppInfo> mAppInfoProvider, Provider<DeviceInfo> mDeviceInfoProvider, Provider<AnalyticsSuite> mAnalyticsSuiteProvider) {
    return new FragmentPmBase_MembersInjector(mReaderRequestsProvider, mImageLoaderStaticProvider, mStorageLocationProvider, startReadMagazineUtilProvider, mAppRequestsProvider, mAppInfoProvider, mDeviceInfoProvider, mAnalyticsSuiteProvider);
  }

  @Override
  public void injectMembers(FragmentPmBase instance) {
    // The superclass fields are set before the subclass fields, and each provider supplies exactly
    // one field.
    BaseFragment_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    BaseFragment_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseFragment_MembersInjector.injectMStorageLocation(instance, mStorageLocationProvider.get());
    BaseFragment_MembersInjector.injectStartReadMagazineUtil(instance, startReadMagazineUtilProvider.get());
    // These four assign FragmentPmBase's protected fields directly, which works because this class
    // is in the same package.
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
  }

  /**
   * Public and static, so one field can be set without building an injector instance.
   */
  public static void injectMAppRequests(FragmentPmBase instance, AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  public static void injectMAppInfo(FragmentPmBase instance, AppInfo mAppInfo) {
    instance.mAppInfo = mAppInfo;
  }

  public static void injectMDeviceInfo(FragmentPmBase instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMAnalyticsSuite(FragmentPmBase instance, AnalyticsSuite mAnalyticsSuite) {
    instance.mAnalyticsSuite = mAnalyticsSuite;
  }
}
