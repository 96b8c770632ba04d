/*
 * Sets the two injected fields of a BookmarksController. injectMembers pulls one value from each
 * stored provider and passes it to the matching static setter: the orientation helper first, then
 * the bookmarks database. The setters assign the fields directly and can also be used alone.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksController_MembersInjector implements MembersInjector<BookmarksController> {
  private final Provider<OrientationUtil> mOrientationUtilProvider;

  private final Provider<DBBookmarks> mDBBookmarksProvider;

  public BookmarksController_MembersInjector(Provider<OrientationUtil> mOrientationUtilProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    this.mOrientationUtilProvider = mOrientationUtilProvider;
    this.mDBBookmarksProvider = mDBBookmarksProvider;
  }

  public static MembersInjector<BookmarksController> create(
      Provider<OrientationUtil> mOrientationUtilProvider,
      Provider<DBBookmarks> mDBBookmarksProvider) {
    return new BookmarksController_MembersInjector(mOrientationUtilProvider, mDBBookmarksProvider);
  }

  @Override
  public void injectMembers(BookmarksController instance) {
    injectMOrientationUtil(instance, mOrientationUtilProvider.get());
    injectMDBBookmarks(instance, mDBBookmarksProvider.get());
  }

  public static void injectMOrientationUtil(BookmarksController instance,
      OrientationUtil mOrientationUtil) {
    instance.mOrientationUtil = mOrientationUtil;
  }

  /**
   * Assigns the field directly, so mDBBookmarks in BookmarksController must be visible to this
   * package rather than private.
   */
  public static void injectMDBBookmarks(BookmarksController instance, DBBookmarks mDBBookmarks) {
    instance.mDBBookmarks = mDBBookmarks;
  }
}
