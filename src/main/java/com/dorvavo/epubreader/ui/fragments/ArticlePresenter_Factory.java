/*
 * Creates ArticlePresenter instances for Dagger. get builds a presenter through its no-argument
 * constructor, then fills its parser, app info and resources fields by calling each of the three
 * providers once per get. create builds the factory from the providers, and newInstance returns a
 * bare presenter with no fields set.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.content.res.Resources;

import com.dorvavo.epubreader.tools.XmlParser;
import com.dorvavo.magclonerreader.utils.AppInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<XmlParser> mParserProvider;

  private final Provider<AppInfo> mAppInfoProvider;

  private final Provider<Resources> resourcesProvider;

  public ArticlePresenter_Factory(Provider<XmlParser> mParserProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<Resources> resourcesProvider) {
    this.mParserProvider = mParserProvider;
    this.mAppInfoProvider = mAppInfoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ArticlePresenter get() {
    ArticlePresenter instance = newInstance();
    // The fields are assigned after construction, so they stay null until these three calls have
    // run.
    ArticlePresenter_MembersInjector.injectMParser(instance, mParserProvider.get());
    ArticlePresenter_MembersInjector.injectMAppInfo(instance, mAppInfoProvider.get());
    ArticlePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ArticlePresenter_Factory create(Provider<XmlParser> mParserProvider,
      Provider<AppInfo> mAppInfoProvider, Provider<Resources> resourcesProvider) {
    return new ArticlePresenter_Factory(mParserProvider, mAppInfoProvider, resourcesProvider);
  }

  public static ArticlePresenter newInstance() {
    return new ArticlePresenter();
  }
}
