/*
 * Dagger members injector that sets three fields on an already built ArticlePresenter: the XML
 * parser, the app info and the Android Resources. injectMembers takes one value from each stored
 * provider and passes it to the matching static setter, in parser, app info, resources order. The
 * static setters can also be called on their own, without an injector instance.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.content.res.Resources;

import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<XmlParser> mParserProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Resources> resourcesProvider;

  public ArticlePresenter_MembersInjector(Provider<XmlParser> mParserProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<Resources> resourcesProvider) {
    this.mParserProvider = mParserProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ArticlePresenter> create(Provider<XmlParser> mParserProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<Resources> resourcesProvider) {
    return new ArticlePresenter_MembersInjector(mParserProvider, mAppInfoProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    injectMParser(instance, mParserProvider.get());
    injectMAppInfo(instance, mAppInfoProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  // The Object parameter is cast to ArticlePresenter, so any reference compiles here, but a
  // different type fails with ClassCastException at run time.
  public static void injectMParser(Object instance, XmlParser mParser) {
    ((ArticlePresenter) instance).mParser = mParser;
  }

  public static void injectMAppInfo(Object instance, AppInfo mAppInfo) {
    ((ArticlePresenter) instance).mAppInfo = mAppInfo;
  }

  public static void injectResources(Object instance, Resources resources) {
    ((ArticlePresenter) instance).resources = resources;
  }
}
