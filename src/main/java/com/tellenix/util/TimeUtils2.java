package com.tellenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for display.
 */
public final class TimeUtils2 {
    private TimeUtils2() {
    }

    /** A time in ms as "yyyy-MM-dd HH:mm", in the device's time zone. */
    public static String formatDateTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }

    /** A time in ms in the given SimpleDateFormat pattern, in the device's time zone. */
    public static String formatDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /** A duration in ms as minutes and seconds: 95000 gives "1分35秒", 35000 gives "35秒". */
    public static String formatMillisDuration(long durationMillis) {
        long seconds = Math.max(0, durationMillis / 1000);
        long minutes = seconds / 60;
        return minutes > 0 ? minutes + "分" + (seconds % 60) + "秒" : seconds + "秒";
    }

    /** The start (00:00) of today in ms, in the device's time zone. */
    public static long getTodayStartMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
