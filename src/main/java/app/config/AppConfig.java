/*
 * Compile-time build constants; DEBUG is false and BUILD_TYPE is release.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG = false;

    public static final String UPDATE_PACKAGE = "com.ixbebex.update";

    public static final String BUILD_TYPE = "release";
}
