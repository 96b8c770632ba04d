/*
 * Dagger members injector that gives a WebViewSearch its InputMethodManager. injectMembers reads
 * the stored provider once and writes the result into the view's mInputMethodManager field through
 * the static setter, which can also be called without an injector instance.
 */
package com.dorvavo.epubreader.ui.views;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewSearch_MembersInjector implements MembersInjector<WebViewSearch> {
  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  public WebViewSearch_MembersInjector(Provider<InputMethodManager> mInputMethodManagerProvider) {
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
  }

  public static MembersInjector<WebViewSearch> create(
      Provider<InputMethodManager> mInputMethodManagerProvider) {
    return new WebViewSearch_MembersInjector(mInputMethodManagerProvider);
  }

  @Override
  public void injectMembers(WebViewSearch instance) {
    // get is called on every injection, so each view receives whatever the provider's scope
    // returns.
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
  }

  public static void injectMInputMethodManager(WebViewSearch instance,
      InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }
}
