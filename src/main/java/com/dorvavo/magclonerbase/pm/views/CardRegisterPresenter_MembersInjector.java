/*
 * Sets the three injectable fields of an existing CardRegisterPresenter from stored providers.
 * injectMembers asks each provider for a value once and hands it to a static setter.
 * CardRegisterPresenter_Factory calls the same setters after constructing a presenter, so both
 * paths write the fields the same way.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.preferences.MCPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRegisterPresenter_MembersInjector implements MembersInjector<CardRegisterPresenter> {
  /**
   * Stored only; this provider is not asked for a value until injectMembers runs.
   */
  private final Provider<MCPreferences> mPreferencesProvider;

  private final Provider<AppRequests> mAppRequestsProvider;

  private final Provider<ImageLoaderStatic> mImageLoaderStaticProvider;

  public CardRegisterPresenter_MembersInjector(Provider<MCPreferences> mPreferencesProvider,
      Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mAppRequestsProvider = mAppRequestsProvider;
    this.mImageLoaderStaticProvider = mImageLoaderStaticProvider;
  }

  public static MembersInjector<CardRegisterPresenter> create(
      Provider<MCPreferences> mPreferencesProvider, Provider<AppRequests> mAppRequestsProvider,
      Provider<ImageLoaderStatic> mImageLoaderStaticProvider) {
    return new CardRegisterPresenter_MembersInjector(mPreferencesProvider, mAppRequestsProvider, mImageLoaderStaticProvider);
  }

  @Override
  public void injectMembers(CardRegisterPresenter instance) {
    // Each setter writes one field and reads none, so the order of these calls has no effect.
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMAppRequests(instance, mAppRequestsProvider.get());
    injectMImageLoaderStatic(instance, mImageLoaderStaticProvider.get());
  }

  /**
   * Direct assignment into a package-visible field; a null argument is stored as given.
   */
  public static void injectMPreferences(CardRegisterPresenter instance,
      MCPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * loadCovers calls this field without checking it, so it must be set before that method runs.
   */
  public static void injectMAppRequests(CardRegisterPresenter instance,
      AppRequests mAppRequests) {
    instance.mAppRequests = mAppRequests;
  }

  /**
   * loadCovers uses this loader for every cover it loads.
   */
  public static void injectMImageLoaderStatic(CardRegisterPresenter instance,
      ImageLoaderStatic mImageLoaderStatic) {
    instance.mImageLoaderStatic = mImageLoaderStatic;
  }
}
