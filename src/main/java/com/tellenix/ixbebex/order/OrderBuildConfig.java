/*
 * Fixed build constants for this module: a release build with debugging off.
 */
package com.tellenix.ixbebex.order;

public final class OrderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.order";
  public static final String BUILD_TYPE = "release";
}
