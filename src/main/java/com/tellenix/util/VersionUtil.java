/*
 * Reads facts about the installed app and the running OS: the version code as text, whether the
 * installed build is debuggable, and whether the device runs API level VANILLA_ICE_CREAM or above.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * The app's version code as text, "0" when the package cannot be read.
     */
    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read, which also carries versionCodeMajor in
            // its upper 32 bits; older systems only have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return String.valueOf(info.getLongVersionCode());
            }
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and mapped to "0", so callers never get null.
            LogUtil.logException(VersionUtil.class, e);
            return "0";
        }
    }

    /**
     * True on Android 15 and later, where the app's window is drawn edge to edge.
     */
    /**
     * True when the installed build is not debuggable.
     */
    public static boolean isReleaseVersion(Context context) {
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public static boolean isNewVersion(Context context) {
        // Only the device's API level is compared; the app's target SDK plays no part.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }
}
