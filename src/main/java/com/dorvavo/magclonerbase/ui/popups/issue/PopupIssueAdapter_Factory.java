/*
 * Builds a PopupIssueAdapter for Dagger. get creates one with the no-argument constructor and then
 * fills its two injected fields from their providers, so each call returns a new adapter with
 * fresh lookups.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupIssueAdapter_Factory implements Factory<PopupIssueAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PopupIssueAdapter_Factory(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  @Override
  public PopupIssueAdapter get() {
    PopupIssueAdapter instance = newInstance();
    // The fields are set after construction, so the adapter's constructor cannot use them.
    PopupIssueAdapter_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    PopupIssueAdapter_MembersInjector.injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    return instance;
  }

  public static PopupIssueAdapter_Factory create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PopupIssueAdapter_Factory(mImageLoaderStaticProvider, mLayoutInflaterProvider);
  }

  /**
   * Calls the package-private constructor, which is why this factory sits in the adapter's
   * package.
   */
  public static PopupIssueAdapter newInstance() {
    return new PopupIssueAdapter();
  }
}
