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
}
