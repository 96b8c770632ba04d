/*
 * Produces StringUtils through its no-argument constructor. create() always returns the same
 * factory from a holder class, while get() and newInstance() return a new StringUtils on every
 * call.
 */
package com.dorvavo.base.utils;

import dagger.internal.Factory;

public final class StringUtils_Factory implements Factory<StringUtils> {
  @Override
  public StringUtils get() {
    return newInstance();
  }

  public static StringUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringUtils newInstance() {
    return new StringUtils();
  }

  private static final class InstanceHolder {
    private static final StringUtils_Factory INSTANCE = new StringUtils_Factory();
  }
}
