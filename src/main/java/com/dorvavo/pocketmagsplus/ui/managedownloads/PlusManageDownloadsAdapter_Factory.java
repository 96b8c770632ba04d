/*
 * Creates PlusManageDownloadsAdapter instances for Dagger in two steps: the no-argument
 * constructor runs first, then the layoutInflater field is set from the provider through the
 * members injector. The @Inject constructor takes nothing, which is why the adapter's one
 * dependency comes in afterwards. Until that field is set, onCreateViewHolder cannot inflate rows.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusManageDownloadsAdapter_Factory implements Factory<PlusManageDownloadsAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public PlusManageDownloadsAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public PlusManageDownloadsAdapter get() {
    PlusManageDownloadsAdapter instance = newInstance();
    PlusManageDownloadsAdapter_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    return instance;
  }

  public static PlusManageDownloadsAdapter_Factory create(Provider<LayoutInflater> layoutInflaterProvider) {
    return new PlusManageDownloadsAdapter_Factory(layoutInflaterProvider);
  }

  public static PlusManageDownloadsAdapter newInstance() {
    return new PlusManageDownloadsAdapter();
  }
}
