/*
 * Formats message times for the chat list and decides when two neighbouring messages are close
 * enough to share one time label.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间的显示：今天只显示时刻，今年显示月日，更早显示年月日
 */
public class EaseDateUtils {

    /**
     * Compares the message date with the current time: a different year gives "yyyy年M月d日 HH:mm",
     * the same year on another day gives "M月d日 HH:mm", and the same day gives only "HH:mm".
     */
    public static String getTimestampString(Context context, Date messageDate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(messageDate);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy年M月d日 HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "M月d日 HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(messageDate);
    }

    /**
     * 两条消息相隔超过 30 秒时显示时间
     */
    public static boolean isCloseEnough(long time1, long time2) {
        // Both times are in milliseconds, so 10:00:00 and 10:00:29 count as close, while a gap of
        // exactly 30 000 does not.
        return Math.abs(time1 - time2) < 30_000;
    }
}
