/*
 * Sets the five dependency fields of a PlusManageDownloadsPresenter, either on an instance handed
 * to injectMembers or one field at a time through the static inject methods. injectMembers reads
 * each stored provider once and assigns the result straight to its field. The static methods take
 * a ready value and no provider, and PlusManageDownloadsPresenter_Factory calls them right after
 * the presenter's constructor. Both paths assign the same fields in the same order: auto-delete
 * helper, library, file tools, adapter, resources.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads;

import android.content.res.Resources;

import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.database.PlusLibrary;
import com.dorvavo.pocketmagsplus.downloads.PlusAutoDelete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlusManageDownloadsPresenter_MembersInjector
    implements MembersInjector<PlusManageDownloadsPresenter> {
  private final Provider<PlusAutoDelete> plusAutoDeleteProvider;

  private final Provider<PlusLibrary> plusLibraryProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<PlusManageDownloadsAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  public PlusManageDownloadsPresenter_MembersInjector(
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
   * Assigns the fields directly rather than through the static setters, with the same effect.
   * Values already on the instance are overwritten, and a null instance fails with
   * NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(PlusManageDownloadsPresenter instance) {
    instance.plusAutoDelete = plusAutoDeleteProvider.get();
    instance.plusLibrary = plusLibraryProvider.get();
    instance.fileTools = fileToolsProvider.get();
    instance.adapter = adapterProvider.get();
    instance.resources = resourcesProvider.get();
  }

  /**
   * Only forwards to the constructor, so each call returns a separate injector over the same
   * providers.
   */
  public static MembersInjector<PlusManageDownloadsPresenter> create(
      Provider<PlusAutoDelete> plusAutoDeleteProvider,
      Provider<PlusLibrary> plusLibraryProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<PlusManageDownloadsAdapter> adapterProvider,
      Provider<Resources> resourcesProvider) {
    return new PlusManageDownloadsPresenter_MembersInjector(
        plusAutoDeleteProvider,
        plusLibraryProvider,
        fileToolsProvider,
        adapterProvider,
        resourcesProvider);
  }

  /**
   * These static setters write the presenter's fields from another class in the same package, so
   * none of those fields can be private.
   */
  public static void injectPlusAutoDelete(
      PlusManageDownloadsPresenter instance, PlusAutoDelete plusAutoDelete) {
    instance.plusAutoDelete = plusAutoDelete;
  }

  public static void injectPlusLibrary(
      PlusManageDownloadsPresenter instance, PlusLibrary plusLibrary) {
    instance.plusLibrary = plusLibrary;
  }

  public static void injectFileTools(
      PlusManageDownloadsPresenter instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }

  public static void injectAdapter(
      PlusManageDownloadsPresenter instance, PlusManageDownloadsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectResources(
      PlusManageDownloadsPresenter instance, Resources resources) {
    instance.resources = resources;
  }
}
