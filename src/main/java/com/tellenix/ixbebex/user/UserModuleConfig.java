package com.tellenix.ixbebex.user;

/**
 * Build configuration values of the user module.
 */
public final class UserModuleConfig {
  /**
   * These are compile-time constants and get inlined into callers, so changing them means
   * rebuilding those callers.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.user";
  public static final String BUILD_TYPE = "release";
}
