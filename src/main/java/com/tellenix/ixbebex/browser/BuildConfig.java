package com.tellenix.ixbebex.browser;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.browser";
  public static final String BUILD_TYPE = "release";
}
