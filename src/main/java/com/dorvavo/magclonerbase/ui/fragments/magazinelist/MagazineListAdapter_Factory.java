/*
 * Builds MagazineListAdapter instances for dependency injection. get creates an empty adapter with
 * the no-argument constructor, then fills its layoutInflater and deviceInfo fields through the
 * static setters of MagazineListAdapter_MembersInjector. Both providers are kept from construction
 * and asked again on every get call, so each adapter receives whatever the providers return at
 * that moment.
 */
package com.dorvavo.magclonerbase.ui.fragments.magazinelist;

import android.view.LayoutInflater;

import com.dorvavo.magclonerreader.datamodel.BaseIssueTitle;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagazineListAdapter_Factory<T extends BaseIssueTitle> implements Factory<MagazineListAdapter<T>> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public MagazineListAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MagazineListAdapter<T> get() {
    MagazineListAdapter<T> instance = newInstance();
    MagazineListAdapter_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    MagazineListAdapter_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    return instance;
  }

  public static <T extends BaseIssueTitle> MagazineListAdapter_Factory<T> create(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new MagazineListAdapter_Factory<T>(layoutInflaterProvider, deviceInfoProvider);
  }

  /**
   * Needs no providers, so a caller gets a bare adapter whose two injected fields stay unset until
   * something fills them.
   */
  public static <T extends BaseIssueTitle> MagazineListAdapter<T> newInstance() {
    return new MagazineListAdapter<T>();
  }
}
