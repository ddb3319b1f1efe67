/*
 * Compile-time constants describing a release build. Static final primitives and strings are
 * inlined into the classes that use them, so changes need those classes recompiled.
 */
package app.live.config;

public final class LiveBuildConfig {

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "bokecc.livesdk";
  @Deprecated
  public static final String APPLICATION_ID = "bokecc.livesdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 40900;
  public static final String VERSION_NAME = "4.9.0";
}
