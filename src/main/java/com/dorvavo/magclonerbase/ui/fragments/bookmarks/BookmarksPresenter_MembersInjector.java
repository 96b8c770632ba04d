/*
 * Fills the five injected fields of an existing BookmarksPresenter. injectMembers asks each stored
 * Provider for a value and hands it to a static setter, which writes it straight into the
 * presenter's field. BookmarksPresenter_Factory.get calls the same static setters after
 * constructing a presenter, so both paths set dbBookmarks, adapter, resources, appInfo and
 * libaryUtils in the same order. The setters assign those fields directly from this class, so the
 * fields cannot be private to BookmarksPresenter.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.content.res.Resources;

import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import javax.inject.Provider;

public final class BookmarksPresenter_MembersInjector implements MembersInjector<BookmarksPresenter> {
  private final Provider<DBBookmarks> dbBookmarksProvider;

  private final Provider<SectionedRecyclerViewAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<LibraryUtils> libaryUtilsProvider;

  public BookmarksPresenter_MembersInjector(Provider<DBBookmarks> dbBookmarksProvider,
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
   * This returns the injector typed as the MembersInjector interface. Like the constructor, it
   * only stores the providers and does not call them.
   */
  public static MembersInjector<BookmarksPresenter> create(
      Provider<DBBookmarks> dbBookmarksProvider,
      Provider<SectionedRecyclerViewAdapter> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<AppInfo> appInfoProvider,
      Provider<LibraryUtils> libaryUtilsProvider) {
    return new BookmarksPresenter_MembersInjector(dbBookmarksProvider, adapterProvider, resourcesProvider, appInfoProvider, libaryUtilsProvider);
  }

  @Override
  public void injectMembers(BookmarksPresenter instance) {
    injectDbBookmarks(instance, dbBookmarksProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectLibaryUtils(instance, libaryUtilsProvider.get());
  }

  /**
   * The value is written exactly as given, with no null check. A provider that returns null leaves
   * the field null.
   */
  public static void injectDbBookmarks(BookmarksPresenter instance, DBBookmarks dbBookmarks) {
    instance.dbBookmarks = dbBookmarks;
  }

  public static void injectAdapter(BookmarksPresenter instance,
      SectionedRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectResources(BookmarksPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAppInfo(BookmarksPresenter instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectLibaryUtils(BookmarksPresenter instance,
      LibraryUtils libaryUtils) {
    instance.libaryUtils = libaryUtils;
  }
}
