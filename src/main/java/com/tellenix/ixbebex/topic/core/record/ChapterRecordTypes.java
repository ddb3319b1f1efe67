/*
 * Room type converter that stores a ChapterRecordType as its integer id. It maps a stored id back
 * by scanning every enum constant for a match.
 */
package com.tellenix.ixbebex.topic.core.record;

import androidx.room.TypeConverter;

import com.tellenix.ixbebex.topic.core.ChapterRecordType;

/**
 * 章节练习类型转换
 *
 */
class ChapterRecordTypes {

    @TypeConverter
    public static int toDbValue(ChapterRecordType type) {
        return type.id;
    }

    @TypeConverter
    public static ChapterRecordType fromDbValue(int id) {
        for (ChapterRecordType type : ChapterRecordType.values()) {
            if (type.id == id) {
                return type;
            }
        }
        // An id with no matching constant throws instead of returning null, so reading a row with
        // an unknown id fails.
        throw new IllegalArgumentException("id not found in " + ChapterRecordType.class
                .getCanonicalName());
    }

}
