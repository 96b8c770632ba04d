/*
 * Supplies MagazineAdapter objects with nothing to inject; create() always returns one shared
 * factory, while get() builds a new adapter on each call.
 */
package com.dorvavo.pocketmagsplus.ui.adapters;

import dagger.internal.Factory;

public final class MagazineAdapter_Factory implements Factory<MagazineAdapter> {
  @Override
  public MagazineAdapter get() {
    return newInstance();
  }

  public static MagazineAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagazineAdapter newInstance() {
    return new MagazineAdapter();
  }

  /**
   * The holder class is initialised only on the first use of create(), so the shared factory is
   * built once and lazily through class initialisation.
   */
  private static final class InstanceHolder {
    private static final MagazineAdapter_Factory INSTANCE = new MagazineAdapter_Factory();
  }
}
