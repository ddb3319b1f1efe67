/*
 * Kinds of chapter records, each with a numeric id. The review kinds have their own ids (31, 51),
 * and NOT_SAVE uses -1. fromId scans values() and returns the first constant with the given id, so
 * ids must stay unique. An unknown id such as 4 throws IllegalArgumentException.
 */
package com.tellenix.ixbebex.topic.core;

public enum ChapterRecordType {
    /**
     * 章节练习
     */
    PRACTICE(1),
    /**
     * 每日一练
     */
    EXAM(2),
    /**
     * 日常训练
     */
    DAILY_TRAINING(3),
    /**
     * 日常训练回顾
     */
    DAILY_TRAINING_REVIEW(31),
    /**
     * 学员晋级
     */
    STAR_NOMINATION(5),
    /**
     * 强化训练
     */
    POWER_UP(6),
    /**
     * 强化训练回顾
     */
    POWER_UP_REVIEW(51),
    /**
     * 全真模拟
     */
    SkillMock(18),
    /**
     * 全真模拟
     */
    PaperMock(17),
    /**
     * 通关测试
     */
    Conquer(10),
    /**
     * 期末押题
     */
    GoldPaper(19),

    /**
     * 阶段测试
     */
    StageTest(20),

    /**
     * 不保存记录
     */
    NOT_SAVE(-1);

    ChapterRecordType(int id) {
        this.id = id;
    }

    /**
     * 唯一标识符，不能重复
     */
    final public int id;

    public static ChapterRecordType fromId(int id) {
        for (ChapterRecordType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        throw new IllegalArgumentException("id not found in " + ChapterRecordType.class.getCanonicalName());
    }


}
