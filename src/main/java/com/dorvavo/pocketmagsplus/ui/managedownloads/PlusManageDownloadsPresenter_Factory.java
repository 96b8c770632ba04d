/*
 * Builds PlusManageDownloadsPresenter objects for Dagger. get() calls the presenter's no-argument
 * constructor and draws one value from each stored provider. It then sets five fields (auto-delete
 * helper, library, file tools, adapter, resources) through the static setters of
 * PlusManageDownloadsPresenter_MembersInjector. Because the fields are filled only after
 * construction, the presenter's constructor runs while they still hold null and must not use them.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads;

import android.content.res.Resources;

import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusManageDownloadsPresenter_Factory
    implements Factory<PlusManageDownloadsPresenter> {
  private final Provider<PlusAutoDelete> plusAutoDeleteProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<PlusManageDownloadsAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusManageDownloadsPresenter_Factory(
      Provider<PlusAutoDelete> plusAutoDeleteProvider,
      Provider<PlusLibrary> plusLibraryProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<PlusManageDownloadsAdapter> adapterProvider,
      Provider<Resources> resourcesProvider) {
    this.plusAutoDeleteProvider = plusAutoDeleteProvider;
    this.plusLibraryProvider = plusLibraryProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Returns a new presenter on every call, since the factory keeps no reference to earlier ones.
   */
  @Override
  public PlusManageDownloadsPresenter get() {
    PlusManageDownloadsPresenter instance = new PlusManageDownloadsPresenter();
    PlusManageDownloadsPresenter_MembersInjector.injectPlusAutoDelete(
        instance, plusAutoDeleteProvider.get());
    PlusManageDownloadsPresenter_MembersInjector.injectPlusLibrary(
        instance, plusLibraryProvider.get());
    PlusManageDownloadsPresenter_MembersInjector.injectFileTools(
        instance, fileToolsProvider.get());
    PlusManageDownloadsPresenter_MembersInjector.injectAdapter(
        instance, adapterProvider.get());
    PlusManageDownloadsPresenter_MembersInjector.injectResources(
        instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor, so each call makes a separate factory over the same
   * providers.
   */
  public static PlusManageDownloadsPresenter_Factory create(
      Provider<PlusAutoDelete> plusAutoDeleteProvider,
      Provider<PlusLibrary> plusLibraryProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<PlusManageDownloadsAdapter> adapterProvider,
      Provider<Resources> resourcesProvider) {
    return new PlusManageDownloadsPresenter_Factory(
        plusAutoDeleteProvider,
        plusLibraryProvider,
        fileToolsProvider,
        adapterProvider,
        resourcesProvider);
  }

  /**
   * Gives a presenter with none of the five fields set. A caller using it must inject them before
   * the presenter is used, for example through PlusManageDownloadsPresenter_MembersInjector.
   */
  public static PlusManageDownloadsPresenter newInstance() {
    return new PlusManageDownloadsPresenter();
  }
}
