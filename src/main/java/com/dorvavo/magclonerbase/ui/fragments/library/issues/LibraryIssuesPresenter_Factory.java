/*
 * Builds LibraryIssuesPresenter objects for Dagger from eleven providers. get() creates the
 * presenter with its no-argument constructor, then sets every dependency through the static
 * setters of LibraryBasePresenter_MembersInjector. Those setters accept the issues presenter, and
 * no setter specific to LibraryIssuesPresenter is called here. The factory holds no state apart
 * from the providers and calls none of them until get() runs.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.issues;

import android.content.res.Resources;

import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.ui.fragments.library.base.LibraryBasePresenter_MembersInjector;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class LibraryIssuesPresenter_Factory implements Factory<LibraryIssuesPresenter> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<IssueTitleService> issueTitleServiceProvider;

  private final Provider<LibraryUtils> libraryUtilsProvider;

  private final Provider<MCPreferences> preferencesProvider;

  private final Provider<HiddenItems> hiddenItemsProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<RemoteConfigImpl> remoteConfigImplProvider;

  private final Provider<PlusUser> plusUserProvider;

  /**
   * Every parameter has a different type argument, so passing them in the wrong order fails to
   * compile instead of wiring a field to the wrong dependency.
   */
  public LibraryIssuesPresenter_Factory(Provider<AppInfo> appInfoProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<AccountData> accountDataProvider,
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<LibraryUtils> libraryUtilsProvider,
      Provider<MCPreferences> preferencesProvider, Provider<HiddenItems> hiddenItemsProvider,
      Provider<FileTools> fileToolsProvider, Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<PlusUser> plusUserProvider) {
    this.appInfoProvider = appInfoProvider;
    this.resourcesProvider = resourcesProvider;
    this.adapterProvider = adapterProvider;
    this.accountDataProvider = accountDataProvider;
    this.issueTitleServiceProvider = issueTitleServiceProvider;
    this.libraryUtilsProvider = libraryUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.hiddenItemsProvider = hiddenItemsProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.remoteConfigImplProvider = remoteConfigImplProvider;
    this.plusUserProvider = plusUserProvider;
  }

  /**
   * This only wraps the eleven providers, so nothing is resolved until get() is called.
   */
  public static LibraryIssuesPresenter_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<Resources> resourcesProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<AccountData> accountDataProvider,
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<LibraryUtils> libraryUtilsProvider,
      Provider<MCPreferences> preferencesProvider, Provider<HiddenItems> hiddenItemsProvider,
      Provider<FileTools> fileToolsProvider, Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<PlusUser> plusUserProvider) {
    return new LibraryIssuesPresenter_Factory(appInfoProvider, resourcesProvider, adapterProvider, accountDataProvider, issueTitleServiceProvider, libraryUtilsProvider, preferencesProvider, hiddenItemsProvider, fileToolsProvider, remoteConfigImplProvider, plusUserProvider);
  }

  /**
   * The returned presenter has all eleven injected fields unset. Only get() fills them, or a
   * caller that uses the base injector's setters itself.
   */
  public static LibraryIssuesPresenter newInstance() {
    return new LibraryIssuesPresenter();
  }

  @Override
  public LibraryIssuesPresenter get() {
    // Construction comes first, so the constructor runs before any of the fields below are set and
    // cannot depend on them.
    LibraryIssuesPresenter instance = new LibraryIssuesPresenter();
    // Each provider is asked exactly once per get() call, in order from appInfo to plusUser. If
    // one throws, the remaining setters never run, and the partly filled instance is lost along
    // with the exception.
    LibraryBasePresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    LibraryBasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    LibraryBasePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    LibraryBasePresenter_MembersInjector.injectAccountData(instance, accountDataProvider.get());
    LibraryBasePresenter_MembersInjector.injectIssueTitleService(instance, issueTitleServiceProvider.get());
    LibraryBasePresenter_MembersInjector.injectLibraryUtils(instance, libraryUtilsProvider.get());
    LibraryBasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    LibraryBasePresenter_MembersInjector.injectHiddenItems(instance, hiddenItemsProvider.get());
    LibraryBasePresenter_MembersInjector.injectFileTools(instance, fileToolsProvider.get());
    LibraryBasePresenter_MembersInjector.injectRemoteConfigImpl(instance, remoteConfigImplProvider.get());
    LibraryBasePresenter_MembersInjector.injectPlusUser(instance, plusUserProvider.get());
    // The instance is returned only after all eleven setters have run. A caller never sees a
    // presenter that get() has only partly filled.
    return instance;
  }
}
