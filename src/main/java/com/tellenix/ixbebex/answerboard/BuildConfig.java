package com.tellenix.ixbebex.answerboard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.answerboard";
  public static final String BUILD_TYPE = "release";
}
