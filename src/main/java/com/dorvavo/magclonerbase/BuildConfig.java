package com.dorvavo.magclonerbase;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorvavo.airsoftinternational";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleAirsoftinternational";
  public static final int VERSION_CODE = 2021090901;
  public static final String VERSION_NAME = "6.7.0";
  // Fields from product flavor: google
  public static final String FLAVOR_platform = "google";
  // Fields from product flavor: airsoftinternational
  public static final String FLAVOR_title = "airsoftinternational";
}
