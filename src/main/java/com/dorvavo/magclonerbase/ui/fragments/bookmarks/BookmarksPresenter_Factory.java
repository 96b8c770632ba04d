/*
 * Builds BookmarksPresenter objects for Dagger. The factory keeps one Provider for each of the
 * five dependencies. Each get() call constructs a presenter with its no-argument constructor, then
 * asks every provider for a value and passes it to the matching static setter on
 * BookmarksPresenter_MembersInjector. Whether those values are shared or new on each call depends
 * on how the providers are bound, not on this class.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class BookmarksPresenter_Factory implements Factory<BookmarksPresenter> {
  private final Provider<DBBookmarks> dbBookmarksProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LibraryUtils> libaryUtilsProvider;

  public BookmarksPresenter_Factory(Provider<DBBookmarks> dbBookmarksProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider,
      Provider<LibraryUtils> libaryUtilsProvider) {
    this.dbBookmarksProvider = dbBookmarksProvider;
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
    this.appInfoProvider = appInfoProvider;
    this.libaryUtilsProvider = libaryUtilsProvider;
  }

  /**
   * This only wraps the five providers and calls none of them, so no dependency is resolved until
   * get() runs.
   */
  public static BookmarksPresenter_Factory create(Provider<DBBookmarks> dbBookmarksProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider,
      Provider<LibraryUtils> libaryUtilsProvider) {
    return new BookmarksPresenter_Factory(dbBookmarksProvider, adapterProvider, resourcesProvider, appInfoProvider, libaryUtilsProvider);
  }

  /**
   * The presenter returned here has none of its five fields set, so a caller must inject them
   * itself, for example through BookmarksPresenter_MembersInjector.
   */
  public static BookmarksPresenter newInstance() {
    return new BookmarksPresenter();
  }

  @Override
  public BookmarksPresenter get() {
    BookmarksPresenter instance = new BookmarksPresenter();
    // Fields are assigned only after construction, so BookmarksPresenter's constructor cannot use
    // any of them. If a provider throws, the half-filled instance is dropped along with the
    // exception.
    BookmarksPresenter_MembersInjector.injectDbBookmarks(instance, dbBookmarksProvider.get());
    BookmarksPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BookmarksPresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BookmarksPresenter_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
    BookmarksPresenter_MembersInjector.injectLibaryUtils(instance, libaryUtilsProvider.get());
    return instance;
  }
}
