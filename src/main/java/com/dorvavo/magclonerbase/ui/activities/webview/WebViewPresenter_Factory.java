/*
 * Supplies WebViewPresenter objects that need no dependencies, so a single shared factory serves
 * every caller.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import dagger.internal.Factory;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  @Override
  public WebViewPresenter get() {
    return newInstance();
  }

  public static WebViewPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewPresenter newInstance() {
    return new WebViewPresenter();
  }

  /**
   * The holder builds that factory on the first create() call, and class initialisation makes sure
   * it is built only once.
   */
  private static final class InstanceHolder {
    private static final WebViewPresenter_Factory INSTANCE = new WebViewPresenter_Factory();
  }
}
