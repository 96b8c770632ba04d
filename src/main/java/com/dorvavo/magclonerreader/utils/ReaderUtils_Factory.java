/*
 * Creates ReaderUtils instances for Dagger. get() builds one with the no-argument constructor and
 * then sets each of the five injected fields through ReaderUtils_MembersInjector's static setters.
 * It takes a value from each Provider on every call, so whether those values are shared depends on
 * the providers' scopes. newInstance skips injection entirely.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.base.api.ReaderService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link ReaderUtils}.
 */
public final class ReaderUtils_Factory implements Factory<ReaderUtils> {
  /**
   * Providers are only stored here and are not queried until get().
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<ReaderService> readerServiceProvider;

  public ReaderUtils_Factory(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<ReaderService> readerServiceProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mReaderRequestsProvider = mReaderRequestsProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mAccountDataProvider = mAccountDataProvider;
    this.readerServiceProvider = readerServiceProvider;
  }

  @Override
  public ReaderUtils get() {
    // ReaderUtils uses field injection only, so the fields can be set only after construction;
    // until then they are null.
    ReaderUtils instance = new ReaderUtils();
    ReaderUtils_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    ReaderUtils_MembersInjector.injectMReaderRequests(instance, mReaderRequestsProvider.get());
    ReaderUtils_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    ReaderUtils_MembersInjector.injectMAccountData(instance, mAccountDataProvider.get());
    ReaderUtils_MembersInjector.injectReaderService(instance, readerServiceProvider.get());
    return instance;
  }

  public static ReaderUtils_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<ReaderService> readerServiceProvider) {
    return new ReaderUtils_Factory(
        mSharedPreferencesProvider,
        mReaderRequestsProvider,
        mDeviceInfoProvider,
        mAccountDataProvider,
        readerServiceProvider);
  }

  /**
   * The returned object has every injected field still null, so a caller must inject its members
   * before using it.
   */
  public static ReaderUtils newInstance() {
    return new ReaderUtils();
  }
}
