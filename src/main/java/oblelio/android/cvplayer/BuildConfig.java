package oblelio.android.cvplayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "oblelio.android.cvplayer";
  public static final String BUILD_TYPE = "release";
}
