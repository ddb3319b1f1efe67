/*
 * Release build constants. Because DEBUG is a constant false, javac can drop code guarded by it.
 */
package app.vod.config;

/**
 * 构造配置类
 *
 */
public final class VodBuildConfig {

  public static final String APPLICATION_ID = "example.android.vod_and_live";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

}
