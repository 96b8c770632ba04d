/*
 * Sets a MagazinePage's mDeviceInfo field from a Provider. injectMembers pulls a value on each
 * call, while injectMDeviceInfo sets the field from a value the caller already has.
 */
package com.dorvavo.magclonerreader.reader.views;

import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazinePage_MembersInjector implements MembersInjector<MagazinePage> {
  private final Provider<DeviceInfo> mDeviceInfoProvider;

  public MagazinePage_MembersInjector(Provider<DeviceInfo> mDeviceInfoProvider) {
    this.mDeviceInfoProvider = mDeviceInfoProvider;
  }

  public static MembersInjector<MagazinePage> create(Provider<DeviceInfo> mDeviceInfoProvider) {
    return new MagazinePage_MembersInjector(mDeviceInfoProvider);
  }

  @Override
  public void injectMembers(MagazinePage instance) {
    injectMDeviceInfo(instance, mDeviceInfoProvider.get());
  }

  public static void injectMDeviceInfo(MagazinePage instance, DeviceInfo mDeviceInfo) {
    instance.mDeviceInfo = mDeviceInfo;
  }
}
