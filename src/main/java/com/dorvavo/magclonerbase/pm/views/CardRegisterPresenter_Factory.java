/*
 * Creates a CardRegisterPresenter with its empty constructor, then sets its three fields through
 * CardRegisterPresenter_MembersInjector's static setters. Only get() performs both steps. A
 * presenter from newInstance() alone has no mAppRequests or mImageLoaderStatic, and loadCovers
 * needs both.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRegisterPresenter_Factory implements Factory<CardRegisterPresenter> {
  private final Provider<MCPreferences> mPreferencesProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public CardRegisterPresenter_Factory(Provider<MCPreferences> mPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  @Override
  public CardRegisterPresenter get() {
    // Each get() asks all three providers for fresh values. Whether two presenters share an object
    // depends on what each provider returns.
    CardRegisterPresenter instance = newInstance();
    CardRegisterPresenter_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    CardRegisterPresenter_MembersInjector.injectMAppRequests(instance, mAppRequestsProvider.get());
    CardRegisterPresenter_MembersInjector.injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same three providers in the same order.
   */
  public static CardRegisterPresenter_Factory create(Provider<MCPreferences> mPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new CardRegisterPresenter_Factory(mPreferencesProvider, mAppRequestsProvider, mImageLoaderStaticProvider);
  }

  /**
   * Only constructs the presenter; none of its fields are set here.
   */
  public static CardRegisterPresenter newInstance() {
    return new CardRegisterPresenter();
  }
}
