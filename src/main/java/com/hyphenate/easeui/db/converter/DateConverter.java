/*
 * Lets Room store Date fields as a long count of milliseconds and rebuild them on read; the two
 * methods undo each other.
 */
package com.hyphenate.easeui.db.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * 日期与毫秒数的转换
 */
public class DateConverter {
    @TypeConverter
    public static Date revertDate(long value) {
        return new Date(value);
    }

    @TypeConverter
    public static long converterDate(Date value) {
        return value.getTime();
    }
}
