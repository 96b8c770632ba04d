/*
 * Fills the two injectable fields of a PopupIssueAdapter, its static image loader and its layout
 * inflater, from providers kept since construction. injectMembers asks each provider for a value
 * on every call and passes it to the matching static setter, which can also be called directly
 * with a value and no provider.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupIssueAdapter_MembersInjector implements MembersInjector<PopupIssueAdapter> {
  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  public PopupIssueAdapter_MembersInjector(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
  }

  public static MembersInjector<PopupIssueAdapter> create(
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider,
      Provider<LayoutInflater> mLayoutInflaterProvider) {
    return new PopupIssueAdapter_MembersInjector(mImageLoaderStaticProvider, mLayoutInflaterProvider);
  }

  @Override
  public void injectMembers(PopupIssueAdapter instance) {
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a PopupIssueAdapter throws
   * ClassCastException; the inflater setter below behaves the same way.
   */
  public static void injectMImageLoaderStatic(Object instance, ImageLoaderStatic mImageLoaderStatic) {
    ((PopupIssueAdapter) instance).mImageLoaderStatic = mImageLoaderStatic;
  }

  public static void injectMLayoutInflater(Object instance, LayoutInflater mLayoutInflater) {
    ((PopupIssueAdapter) instance).mLayoutInflater = mLayoutInflater;
  }
}
