/*
 * Fills a PopupSubscriptions screen in layers: five fields inherited from BaseActivity, two from
 * PopupBase, then the popup's own presenter and layout inflater. injectMembers draws one value
 * from each of the nine providers per call. It assigns each value through the static setter of the
 * class that declares the field, base class first. Device info and the image loader are each
 * supplied twice, once per base level, by distinct providers, so the two copies are the same
 * object only if those providers make them so.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.view.LayoutInflater;

import com.dorvavo.base.ui.BaseActivity_MembersInjector;
import com.dorvavo.base.ui.PopupBase_MembersInjector;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupSubscriptions_MembersInjector implements MembersInjector<PopupSubscriptions> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<AnalyticsSuite> mAnalyticsSuiteProvider;

  private final Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider2;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider2;

  private final Provider<PopupSubscriptionsPresenter> mPresenterProvider;

  /**
   * Provider for the popup's own inflater field, the one dependency here that
   * PopupIssue_MembersInjector does not also have.
   */
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  /**
   * Takes nine providers in field order. Parameters of the same type, the two DeviceInfo ones and
   * the two ImageLoaderStatic ones, can be swapped without a compile error, which would swap which
   * base class receives which value.
   */
  public PopupSubscriptions_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<PopupSubscriptionsPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.mAnalyticsSuiteProvider = mAnalyticsSuiteProvider;
    this.mStartReadMagazineUtilProvider = mStartReadMagazineUtilProvider;
    this.mDeviceInfoProvider2 = mDeviceInfoProvider2;
    this.mImageLoaderStaticProvider2 = mImageLoaderStaticProvider2;
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<PopupSubscriptions> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AppInfo> mAppInfoProvider,
      Provider<AnalyticsSuite> mAnalyticsSuiteProvider,
      Provider<StartReadMagazineUtil> mStartReadMagazineUtilProvider,
      Provider<DeviceInfo> mDeviceInfoProvider2,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider2,
      Provider<PopupSubscriptionsPresenter> mPresenterProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PopupSubscriptions_MembersInjector(mImageLoaderStaticProvider, mDeviceInfoProvider, mAppInfoProvider, mAnalyticsSuiteProvider, mStartReadMagazineUtilProvider, mDeviceInfoProvider2, mImageLoaderStaticProvider2, mPresenterProvider, mLayoutInflaterProvider);
  }

  /**
   * The popup's own fields are set last, after every inherited one. Each setter only assigns, so
   * any reading of these fields happens later in the popup's own code, not here.
   */
  @Override
  public void injectMembers(PopupSubscriptions instance) {
    BaseActivity_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    BaseActivity_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    BaseActivity_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsSuite(instance, mAnalyticsSuiteProvider.get());
    BaseActivity_MembersInjector.injectMStartReadMagazineUtil(instance, mStartReadMagazineUtilProvider.get());
    PopupBase_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider2.get());
    PopupBase_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider2.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
  }

  /**
   * Casts an Object to PopupSubscriptionsPresenter, so a wrongly typed value fails here with
   * ClassCastException rather than at the caller.
   */
  public static void injectMPresenter(PopupSubscriptions instance, Object mPresenter) {
    instance.mPresenter = (PopupSubscriptionsPresenter) mPresenter;
  }

  /**
   * Unlike the presenter setter, this one takes a typed inflater, so a wrong argument is caught at
   * compile time.
   */
  public static void injectMLayoutInflater(PopupSubscriptions instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }
}
