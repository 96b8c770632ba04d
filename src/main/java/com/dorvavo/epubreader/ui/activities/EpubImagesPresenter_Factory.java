/*
 * Builds an EpubImagesPresenter with its no-argument constructor, then sets its parser field
 * through EpubImagesPresenter_MembersInjector.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.XmlParser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpubImagesPresenter_Factory implements Factory<EpubImagesPresenter> {
  private final Provider<XmlParser> mXmlParserProvider;

  public EpubImagesPresenter_Factory(Provider<XmlParser> mXmlParserProvider) {
    this.mXmlParserProvider = mXmlParserProvider;
  }

  // Each get returns a new presenter and asks the provider for a parser again.
  @Override
  public EpubImagesPresenter get() {
    EpubImagesPresenter instance = newInstance();
    EpubImagesPresenter_MembersInjector.injectMXmlParser(instance, mXmlParserProvider.get());
    return instance;
  }

  public static EpubImagesPresenter_Factory create(Provider<XmlParser> mXmlParserProvider) {
    return new EpubImagesPresenter_Factory(mXmlParserProvider);
  }

  // Creates the instance without injection, so mXmlParser stays null until it is set; start needs
  // it.
  public static EpubImagesPresenter newInstance() {
    return new EpubImagesPresenter();
  }
}
