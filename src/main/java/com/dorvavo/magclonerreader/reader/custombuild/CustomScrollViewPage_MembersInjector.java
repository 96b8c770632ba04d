/*
 * Sets the OrientationUtil on a CustomScrollViewPage under Dagger's MembersInjector contract. Each
 * injectMembers call takes one value from the stored provider and passes it to
 * injectMOrientationUtil, which writes the field directly. That direct write needs the field to
 * stay non-private and visible from this package.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomScrollViewPage_MembersInjector implements MembersInjector<CustomScrollViewPage> {
  private final Provider<OrientationUtil> mOrientationUtilProvider;

  public CustomScrollViewPage_MembersInjector(Provider<OrientationUtil> mOrientationUtilProvider) {
    this.mOrientationUtilProvider = mOrientationUtilProvider;
  }

  public static MembersInjector<CustomScrollViewPage> create(
      Provider<OrientationUtil> mOrientationUtilProvider) {
    return new CustomScrollViewPage_MembersInjector(mOrientationUtilProvider);
  }

  @Override
  public void injectMembers(CustomScrollViewPage instance) {
    injectMOrientationUtil(instance, mOrientationUtilProvider.get());
  }

  public static void injectMOrientationUtil(CustomScrollViewPage instance,
      OrientationUtil mOrientationUtil) {
    instance.mOrientationUtil = mOrientationUtil;
  }
}
