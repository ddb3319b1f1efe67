package com.tellenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class TimeUtils2 {

    private TimeUtils2() {
    }

    /**
     * 毫秒时间戳格式化为 "yyyy-MM-dd HH:mm"，例如 1735689600000 (UTC+8) 为 "2025-01-01 08:00"
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
