/*
 * Produces MoreFromPublisherAdapter instances for the Dagger graph by calling the adapter's
 * package-visible empty constructor, then setting the layout inflater and image loader through
 * MoreFromPublisherAdapter_MembersInjector. Each get() returns a new adapter and reads both
 * providers once.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreFromPublisherAdapter_Factory implements Factory<MoreFromPublisherAdapter> {
  private final Provider<LayoutInflater> mLayoutInflaterProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public MoreFromPublisherAdapter_Factory(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mLayoutInflaterProvider = mLayoutInflaterProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  @Override
  public MoreFromPublisherAdapter get() {
    // The adapter cannot inflate rows or load images until both fields below are set, so it is
    // returned only after the two inject calls.
    MoreFromPublisherAdapter instance = newInstance();
    MoreFromPublisherAdapter_MembersInjector.injectMLayoutInflater(instance, mLayoutInflaterProvider.get());
    MoreFromPublisherAdapter_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    return instance;
  }

  public static MoreFromPublisherAdapter_Factory create(
      Provider<LayoutInflater> mLayoutInflaterProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new MoreFromPublisherAdapter_Factory(mLayoutInflaterProvider, mImageLoaderStaticProvider);
  }

  /**
   * Constructs without injection; an adapter made here has neither field set, so its getView fails
   * on the first row.
   */
  public static MoreFromPublisherAdapter newInstance() {
    return new MoreFromPublisherAdapter();
  }
}
