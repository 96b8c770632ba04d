/*
 * Fills the two injectable fields of a MoreFromPublisherAdapter, the layout inflater and the
 * static image loader, from a pair of providers held since construction. injectMembers pulls one
 * value from each provider at call time and hands it to a static setter, so the same setters can
 * also be called directly with values already in hand.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFromPublisherAdapter_MembersInjector implements MembersInjector<MoreFromPublisherAdapter> {
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public MoreFromPublisherAdapter_MembersInjector(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<MoreFromPublisherAdapter> create(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new MoreFromPublisherAdapter_MembersInjector(
        mLayoutInflaterProvider, mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(MoreFromPublisherAdapter instance) {
    // Each call asks the providers again, so whether two adapters share an inflater or loader
    // depends on how those providers are scoped, not on this class.
    injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  public static void injectMLayoutInflater(
      MoreFromPublisherAdapter instance, LayoutInflater mLayoutInflater) {
    instance.mLayoutInflater = mLayoutInflater;
  }

  public static void injectMImageLoaderStatic(
      MoreFromPublisherAdapter instance, ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
