/*
 * Creates SearchTask instances, which need no dependencies. create() returns a single factory
 * built when the class loads, while get() constructs a new SearchTask each time.
 */
package com.dorvavo.epubreader.tools;

import dagger.internal.Factory;

public final class SearchTask_Factory implements Factory<SearchTask> {
  private static final SearchTask_Factory INSTANCE = new SearchTask_Factory();

  @Override
  public SearchTask get() {
    return newInstance();
  }

  public static SearchTask_Factory create() {
    return INSTANCE;
  }

  public static SearchTask newInstance() {
    return new SearchTask();
  }
}
