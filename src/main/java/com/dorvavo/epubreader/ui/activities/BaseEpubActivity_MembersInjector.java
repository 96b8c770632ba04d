/*
 * Fills the injectable fields of a BaseEpubActivity from ten providers. The first five go to the
 * fields every activity has, through BaseActivity_MembersInjector, and the last five to the epub
 * activity's own fields. Each provider is asked for a value once per injectMembers call, in a
 * fixed order. The static inject methods are public, so injectors for subclasses such as
 * SearchActivity_MembersInjector reuse them for the inherited fields.
 */
package com.dorvavo.epubreader.ui.activities;

import android.view.LayoutInflater;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseEpubActivity_MembersInjector implements MembersInjector<BaseEpubActivity> {
  // Feeds the ImageLoaderStatic field that BaseActivity_MembersInjector sets.
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<BaseEpubPresenter> mPresenterProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  // A second ImageLoaderStatic provider, for the assignment made through the BaseEpubActivity type
  // by injectMImageLoaderStatic below.
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<ReaderOptions> mReaderOptionsProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  // Only stores the providers; none is called until injectMembers.
  public BaseEpubActivity_MembersInjector(Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mReaderOptionsProvider = mReaderOptionsProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  // Takes the same arguments in the same order as the constructor. The two ImageLoaderStatic
  // providers share a type, so swapping them compiles but feeds the wrong assignment.
  public static MembersInjector<BaseEpubActivity> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<BaseEpubPresenter> mPresenterProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<ReaderOptions> mReaderOptionsProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new BaseEpubActivity_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mPresenterProvider, mReaderRequestsProvider, mImageLoaderStaticProvider2, mReaderOptionsProvider, mLayoutInflaterProvider);
  }

  // Sets the base activity fields first and the epub fields after them. It only assigns fields on
  // an existing instance, so each call overwrites whatever values were there.
  @Override
  public void injectMembers(BaseEpubActivity instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMReaderRequests(instance, mReaderRequestsProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    injectMReaderOptions(instance, mReaderOptionsProvider.get());
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
  }

  // Writes the package-visible field directly, so that field can't be made private without
  // breaking this.
  public static void injectMPresenter(BaseEpubActivity instance, BaseEpubPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMReaderRequests(BaseEpubActivity instance,
      ReaderRequests mReaderRequests) {
    instance.mReaderRequests = mReaderRequests;
  }

  // Assigns through the BaseEpubActivity static type, with the value from the second
  // ImageLoaderStatic provider.
  public static void injectMImageLoaderStatic(BaseEpubActivity instance,
      ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }

  public static void injectMReaderOptions(BaseEpubActivity instance, ReaderOptions mReaderOptions) {
    instance.mReaderOptions = mReaderOptions;
  }

  // The inflater comes from whatever the component binds for LayoutInflater; nothing here ties it
  // to this activity.
  public static void injectMLayoutInflater(BaseEpubActivity instance,
      LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }
}
