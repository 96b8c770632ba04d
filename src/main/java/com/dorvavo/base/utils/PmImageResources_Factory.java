/*
 * Creates PmImageResources with no arguments. create() returns one shared factory, held in a
 * holder class that is built on first use. Each get() builds a new instance, so the component's
 * scoping keeps it single.
 */
package com.dorvavo.base.utils;

import dagger.internal.Factory;

public final class PmImageResources_Factory implements Factory<PmImageResources> {
  @Override
  public PmImageResources get() {
    return newInstance();
  }

  public static PmImageResources_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PmImageResources newInstance() {
    return new PmImageResources();
  }

  private static final class InstanceHolder {
    private static final PmImageResources_Factory INSTANCE = new PmImageResources_Factory();
  }
}
