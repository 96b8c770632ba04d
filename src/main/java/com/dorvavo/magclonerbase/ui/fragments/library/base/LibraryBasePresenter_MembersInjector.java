/*
 * Fills the injected fields of any LibraryBasePresenter, whatever its view type T and item type E.
 * The constructor and create only keep the eleven providers. injectMembers then calls get on each
 * once, in declaration order, and hands the result to the matching static setter, which writes the
 * presenter's field directly. Because the setters take a LibraryBasePresenter<T, E>, one injector
 * class serves every parameterisation, and the fields it writes must stay visible from this
 * package.
 */
package com.dorvavo.magclonerbase.ui.fragments.library.base;

import android.content.res.Resources;

import com.dorvavo.base.api.IssueTitleService;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.databases.HiddenItems;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.pocketmagsplus.user.PlusUser;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

/**
 * T carries the same View bound as the presenter type it injects, which keeps
 * LibraryBasePresenter<T, E> a legal type here; E is passed through unconstrained.
 */
public final class LibraryBasePresenter_MembersInjector<T extends LibraryBasePresenter.View, E>
    implements MembersInjector<LibraryBasePresenter<T, E>> {
  private final Provider<LibraryUtils> libraryUtilsProvider;

  private final Provider<MCPreferences> preferencesProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<IssueTitleService> issueTitleServiceProvider;

  /**
   * The adapter is supplied from outside like the other fields, so whether each presenter gets a
   * fresh adapter or a shared one depends on how this provider is bound.
   */
  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<FileTools> fileToolsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AccountData> accountDataProvider;

  private final Provider<RemoteConfigImpl> remoteConfigImplProvider;

  private final Provider<HiddenItems> hiddenItemsProvider;

  private final Provider<PlusUser> plusUserProvider;

  /**
   * Stores the providers without calling get, so building the injector creates no dependencies; a
   * provider that fails only does so during injectMembers.
   */
  public LibraryBasePresenter_MembersInjector(
      Provider<LibraryUtils> libraryUtilsProvider,
      Provider<MCPreferences> preferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<HiddenItems> hiddenItemsProvider,
      Provider<PlusUser> plusUserProvider) {
    this.libraryUtilsProvider = libraryUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.issueTitleServiceProvider = issueTitleServiceProvider;
    this.adapterProvider = adapterProvider;
    this.fileToolsProvider = fileToolsProvider;
    this.appInfoProvider = appInfoProvider;
    this.accountDataProvider = accountDataProvider;
    this.remoteConfigImplProvider = remoteConfigImplProvider;
    this.hiddenItemsProvider = hiddenItemsProvider;
    this.plusUserProvider = plusUserProvider;
  }

  /**
   * Static factory with its own T and E, so callers get an injector typed to their presenter; it
   * only forwards to the constructor.
   */
  public static <T extends LibraryBasePresenter.View, E> MembersInjector<LibraryBasePresenter<T, E>> create(
      Provider<LibraryUtils> libraryUtilsProvider,
      Provider<MCPreferences> preferencesProvider,
      Provider<Resources> resourcesProvider,
      Provider<IssueTitleService> issueTitleServiceProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<FileTools> fileToolsProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AccountData> accountDataProvider,
      Provider<RemoteConfigImpl> remoteConfigImplProvider,
      Provider<HiddenItems> hiddenItemsProvider,
      Provider<PlusUser> plusUserProvider) {
    return new LibraryBasePresenter_MembersInjector<T, E>(libraryUtilsProvider, preferencesProvider, resourcesProvider, issueTitleServiceProvider, adapterProvider, fileToolsProvider, appInfoProvider, accountDataProvider, remoteConfigImplProvider, hiddenItemsProvider, plusUserProvider);
  }

  /**
   * Every provider is asked again on each call and nothing is cached between presenters here. If a
   * get throws, the fields earlier in the list are already set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(LibraryBasePresenter<T, E> instance) {
    injectLibraryUtils(instance, libraryUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectIssueTitleService(instance, issueTitleServiceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFileTools(instance, fileToolsProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAccountData(instance, accountDataProvider.get());
    injectRemoteConfigImpl(instance, remoteConfigImplProvider.get());
    injectHiddenItems(instance, hiddenItemsProvider.get());
    injectPlusUser(instance, plusUserProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null from a provider is stored as
   * is; a setter can also be called alone to set a single dependency.
   */
  public static <T extends LibraryBasePresenter.View, E> void injectLibraryUtils(
      LibraryBasePresenter<T, E> instance, LibraryUtils libraryUtils) {
    instance.libraryUtils = libraryUtils;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectPreferences(
      LibraryBasePresenter<T, E> instance, MCPreferences preferences) {
    instance.preferences = preferences;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectResources(
      LibraryBasePresenter<T, E> instance, Resources resources) {
    instance.resources = resources;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectIssueTitleService(
      LibraryBasePresenter<T, E> instance, IssueTitleService issueTitleService) {
    instance.issueTitleService = issueTitleService;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectAdapter(
      LibraryBasePresenter<T, E> instance, SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectFileTools(
      LibraryBasePresenter<T, E> instance, FileTools fileTools) {
    instance.fileTools = fileTools;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectAppInfo(
      LibraryBasePresenter<T, E> instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectAccountData(
      LibraryBasePresenter<T, E> instance, AccountData accountData) {
    instance.accountData = accountData;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectRemoteConfigImpl(
      LibraryBasePresenter<T, E> instance, RemoteConfigImpl remoteConfigImpl) {
    instance.remoteConfigImpl = remoteConfigImpl;
  }

  public static <T extends LibraryBasePresenter.View, E> void injectHiddenItems(
      LibraryBasePresenter<T, E> instance, HiddenItems hiddenItems) {
    instance.hiddenItems = hiddenItems;
  }

  /**
   * plusUser is the last field written, so a presenter that reads any of these fields has to wait
   * until injectMembers returns.
   */
  public static <T extends LibraryBasePresenter.View, E> void injectPlusUser(
      LibraryBasePresenter<T, E> instance, PlusUser plusUser) {
    instance.plusUser = plusUser;
  }
}
