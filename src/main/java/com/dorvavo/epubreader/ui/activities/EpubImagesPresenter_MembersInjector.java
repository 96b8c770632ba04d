/*
 * Sets the XmlParser field of an existing EpubImagesPresenter from a provider.
 */
package com.dorvavo.epubreader.ui.activities;

import com.dorvavo.epubreader.tools.XmlParser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpubImagesPresenter_MembersInjector implements MembersInjector<EpubImagesPresenter> {
  private final Provider<XmlParser> mXmlParserProvider;

  public EpubImagesPresenter_MembersInjector(Provider<XmlParser> mXmlParserProvider) {
    this.mXmlParserProvider = mXmlParserProvider;
  }

  public static MembersInjector<EpubImagesPresenter> create(Provider<XmlParser> mXmlParserProvider) {
    return new EpubImagesPresenter_MembersInjector(mXmlParserProvider);
  }

  // Asks the provider for a parser on every call.
  @Override
  public void injectMembers(EpubImagesPresenter instance) {
    injectMXmlParser(instance, mXmlParserProvider.get());
  }

  // Takes Object and casts it, so a non-presenter argument throws ClassCastException; the
  // package-visible field is written directly.
  public static void injectMXmlParser(Object instance, XmlParser mXmlParser) {
    ((EpubImagesPresenter) instance).mXmlParser = mXmlParser;
  }
}
