/*
 * Maps each chapter record kind to a fixed integer id; fromId reverses the mapping by scanning
 * values() in declaration order and returning the first constant whose id matches.
 */
package com.tellenix.enumerate;

public enum ChapterRecordType {
    /**
     * 练习
     */
    PRACTICE(1),
    /**
     * 考试
     */
    EXAM(2),
    /**
     * 每日一练
     */
    DAILY_TRAINING(3),
    /**
     * 每日一练回顾
     */
    DAILY_TRAINING_REVIEW(31),
    /**
     * 星级提名考试
     */
    STAR_NOMINATION(5),
    /**
     * 强化
     */
    POWER_UP(6),
    /**
     * 强化回顾
     */
    POWER_UP_REVIEW(51),
    NOT_SAVE(-1);
    public final int id;

    ChapterRecordType(int id) {
        this.id = id;
    }

    public static ChapterRecordType fromId(int id) {
        for (ChapterRecordType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        // An id that no constant carries, such as 4, falls through the loop and ends here instead
        // of returning null.
        throw new IllegalArgumentException("id not found in " + ChapterRecordType.class.getCanonicalName());
    }
}
