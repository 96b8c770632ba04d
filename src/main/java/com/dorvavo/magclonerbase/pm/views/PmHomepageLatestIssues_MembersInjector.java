/*
 * Fills four fields of PmHomepageLatestIssues from four providers. mFiltering and mDeviceInfo are
 * inherited from PmFeaturedScrollingList and are set through that class's static injectors.
 * mLibraryUtils and mHiddenItems are set by this class's own setters. create only stores the
 * providers. injectMembers fetches one value from each provider on every call and assigns them,
 * inherited fields first.
 */
package com.dorvavo.magclonerbase.pm.views;

import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PmHomepageLatestIssues_MembersInjector implements MembersInjector<PmHomepageLatestIssues> {
  private final Provider<Filtering> mFilteringProvider;

  private final Provider<DeviceInfo> mDeviceInfoProvider;

  private final Provider<LibraryUtils> mLibraryUtilsProvider;

  private final Provider<HiddenItems> mHiddenItemsProvider;

  public PmHomepageLatestIssues_MembersInjector(Provider<Filtering> mFilteringProvider,
      Provider<DeviceInfo> mDeviceInfoProvider, Provider<LibraryUtils> mLibraryUtilsProvider,
      Provider<HiddenItems> mHiddenItemsProvider) {
    this.mFilteringProvider = mFilteringProvider;
    this.mDeviceInfoProvider = mDeviceInfoProvider;
    this.mLibraryUtilsProvider = mLibraryUtilsProvider;
    this.mHiddenItemsProvider = mHiddenItemsProvider;
  }

  public static MembersInjector<PmHomepageLatestIssues> create(
      Provider<Filtering> mFilteringProvider, Provider<DeviceInfo> mDeviceInfoProvider,
      Provider<LibraryUtils> mLibraryUtilsProvider, Provider<HiddenItems> mHiddenItemsProvider) {
    return new PmHomepageLatestIssues_MembersInjector(mFilteringProvider, mDeviceInfoProvider, mLibraryUtilsProvider, mHiddenItemsProvider);}

  @Override
  public void injectMembers(PmHomepageLatestIssues instance) {
    // Passing the instance to the parent's setters works because PmHomepageLatestIssues is
    // accepted wherever a PmFeaturedScrollingList is expected, so the inherited fields are filled
    // the same way as in a plain list.
    PmFeaturedScrollingList_MembersInjector.injectMFiltering(instance, mFilteringProvider.get());
    PmFeaturedScrollingList_MembersInjector.injectMDeviceInfo(instance, mDeviceInfoProvider.get());
    injectMLibraryUtils(instance, mLibraryUtilsProvider.get());
    injectMHiddenItems(instance, mHiddenItemsProvider.get());
  }

  // Public and static like the parent's setters, so an injector for a further subclass could reuse
  // it.
  public static void injectMLibraryUtils(PmHomepageLatestIssues instance,
      LibraryUtils mLibraryUtils) {
    instance.mLibraryUtils = mLibraryUtils;
  }

  public static void injectMHiddenItems(PmHomepageLatestIssues instance,
      HiddenItems mHiddenItems) {
    instance.mHiddenItems = mHiddenItems;
  }
}
