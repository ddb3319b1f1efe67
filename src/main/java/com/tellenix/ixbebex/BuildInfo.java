/*
 * Fixed release build constants. As compile-time constants they are copied into the classes that
 * read them, so changing one means rebuilding those classes.
 */
package com.tellenix.ixbebex;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.tellenix.escollection";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 52002;
  public static final String VERSION_NAME = "5.20.2";
  public static final boolean DEBUG_MODE = false;
}
