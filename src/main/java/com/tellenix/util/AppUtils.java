/*
 * Small stateless helpers that read from a Context's application info or resources, plus one that
 * starts the dialer.
 */
package com.tellenix.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The app's label as the launcher shows it.
     */
    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when no label is set.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The screen's width (x) and height (y) in pixels.
     */
    public static Point getScreenSize(Context context) {
        // The values follow the current orientation, and the height may leave out system bars.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Opens the dialer with the number; false when no app takes it.
     */
    public static boolean dialPhone(Context context, String phone) {
        // NEW_TASK lets a non-Activity context such as the application start the dialer.
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the app is a debuggable build (the manifest's debuggable flag).
     */
    public static boolean isDebug(Context context) {
        // FLAG_DEBUGGABLE is bit 2; any flags value with that bit set gives true.
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
