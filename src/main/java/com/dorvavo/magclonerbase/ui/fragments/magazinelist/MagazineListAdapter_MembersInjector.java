/*
 * Sets the injected fields of an existing MagazineListAdapter, either both at once through
 * injectMembers or one at a time through the static inject methods, which the adapter factory also
 * calls. The fields are written directly, so they must stay visible to this package rather than
 * private.
 */
package com.dorvavo.magclonerbase.ui.fragments.magazinelist;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazineListAdapter_MembersInjector<T extends BaseIssueTitle>
    implements MembersInjector<MagazineListAdapter<T>> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public MagazineListAdapter_MembersInjector(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static <T extends BaseIssueTitle> MembersInjector<MagazineListAdapter<T>> create(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new MagazineListAdapter_MembersInjector<T>(
        layoutInflaterProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(MagazineListAdapter<T> instance) {
    // The inflater is set before the device info, and each call pulls a fresh value from its
    // provider, so injecting the same adapter twice overwrites both fields.
    injectLayoutInflater(instance, layoutInflaterProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static <T extends BaseIssueTitle> void injectLayoutInflater(
      MagazineListAdapter<T> instance, LayoutInflater layoutInflater) {
    instance.layoutInflater = layoutInflater;
  }

  public static <T extends BaseIssueTitle> void injectDeviceInfo(MagazineListAdapter<T> instance,
      DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
