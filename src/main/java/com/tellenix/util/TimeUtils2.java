/*
 * Formats epoch milliseconds and durations as display text, and finds the millisecond value of
 * local midnight. The date formats build a new SimpleDateFormat with the Chinese locale on each
 * call. The duration formats pass straight to FormatUtil.
 */
package com.tellenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.tellenix.contract.util.FormatUtil;

/**
 * Dates for display.
 */
public final class TimeUtils2 {
    private TimeUtils2() {
    }

    /** A time in ms as "yyyy-MM-dd HH:mm", in the device's time zone. */
    public static String formatDateTime(long timeMillis) {
        // A new formatter is built for every call, so no formatter instance is shared between
        // callers or threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }

    /** A length in seconds as "HH:mm:ss": 3725 gives "01:02:05". */
    public static String formatHoursMinutesSeconds(long seconds) {
        return FormatUtil.formatHoursMinutesSeconds(TimeUnit.SECONDS, seconds);
    }

    /** A length in ms as "mm:ss", or "HH:mm:ss" from one hour on: 125000 gives "02:05". */
    public static String formatMillisDuration(long millis) {
        return FormatUtil.formatDurationColon(millis);
    }

    /** A time in ms in the given SimpleDateFormat pattern, in the device's time zone. */
    public static String formatDate(long timeMillis, String pattern) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, which reaches the caller.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /** The start (00:00) of today in ms, in the device's time zone. */
    public static long getTodayStartMillis() {
        // The calendar starts at the current instant in the default zone. Zeroing hour, minute,
        // second and millisecond keeps the date, so a call at 15:30 returns that same day's 00:00.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
