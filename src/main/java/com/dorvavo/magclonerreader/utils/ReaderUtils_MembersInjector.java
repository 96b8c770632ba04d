/*
 * Fills the @Inject fields of an existing ReaderUtils. injectMembers takes a value from each of
 * five providers and passes it to a matching static setter, which assigns the field directly.
 * ReaderUtils_Factory.get uses the same setters, so both creation paths set the fields the same
 * way. None of the setters checks for null.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.base.api.ReaderService;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderUtils_MembersInjector implements MembersInjector<ReaderUtils> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<ReaderRequests> mReaderRequestsProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<AccountData> mAccountDataProvider;

  private final Provider<ReaderService> readerServiceProvider;

  public ReaderUtils_MembersInjector(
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

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<ReaderUtils> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<ReaderRequests> mReaderRequestsProvider,
      Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<AccountData> mAccountDataProvider,
      Provider<ReaderService> readerServiceProvider) {
    return new ReaderUtils_MembersInjector(
        mSharedPreferencesProvider,
        mReaderRequestsProvider,
        mDeviceInfoProvider,
        mAccountDataProvider,
        readerServiceProvider);
  }

  @Override
  public void injectMembers(ReaderUtils instance) {
    // Each provider's get runs once per injectMembers call, in this fixed order.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMReaderRequests(instance, mReaderRequestsProvider.get());
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMAccountData(instance, mAccountDataProvider.get());
    injectReaderService(instance, readerServiceProvider.get());
  }

  /**
   * Assigning from this class works only because ReaderUtils declares its injected fields without
   * private access.
   */
  public static void injectMSharedPreferences(
      ReaderUtils instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMReaderRequests(ReaderUtils instance, ReaderRequests mReaderRequests) {
    instance.mReaderRequests = mReaderRequests;
  }

  public static void injectMDeviceInfo(ReaderUtils instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }

  public static void injectMAccountData(ReaderUtils instance, AccountData mAccountData) {
    instance.mAccountData = mAccountData;
  }

  public static void injectReaderService(ReaderUtils instance, ReaderService readerService) {
    instance.readerService = readerService;
  }
}
