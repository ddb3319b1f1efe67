package com.tellenix.ixbebex.topic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.topic";
  public static final String BUILD_TYPE = "release";
}
