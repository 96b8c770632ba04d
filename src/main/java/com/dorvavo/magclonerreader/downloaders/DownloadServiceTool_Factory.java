/*
 * Dagger factory that builds a new DownloadServiceTool on every get, while the factory itself is
 * one shared instance.
 */
package com.dorvavo.magclonerreader.downloaders;

import dagger.internal.Factory;

public final class DownloadServiceTool_Factory implements Factory<DownloadServiceTool> {
  @Override
  public DownloadServiceTool get() {
    return newInstance();
  }

  /**
   * Always returns the same factory held by InstanceHolder, not a new one.
   */
  public static DownloadServiceTool_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadServiceTool newInstance() {
    return new DownloadServiceTool();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, relying on
   * lazy class initialization in the JVM.
   */
  private static final class InstanceHolder {
    private static final DownloadServiceTool_Factory INSTANCE = new DownloadServiceTool_Factory();
  }
}
