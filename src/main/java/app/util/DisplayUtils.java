/*
 * Static helpers that keep no state; each method works on its arguments alone.
 */
package app.util;

import android.content.Context;

import java.util.Collection;
import java.util.Locale;

/**
 * Small helpers of the player views: dp to px, play times as text, empty lists.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.625 is 26.25, plus
        // 0.5 is 26.75, cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * A time in milliseconds as mm:ss, or h:mm:ss from one hour on: 65000 gives "01:05".
     */
    public static String formatTime(long millis) {
        // Negative times are clamped to 0, so -5000 gives "00:00"; 3725000 ms is 3725 s, giving
        // "1:02:05", and Locale.US keeps the digits ASCII.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
