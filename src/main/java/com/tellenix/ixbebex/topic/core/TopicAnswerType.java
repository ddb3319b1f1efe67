/*
 * Answer types with numeric ids that match ChapterRecordType for the kinds they share. Unlike
 * ChapterRecordType, it splits POWER_UP into four stages with ids 6 to 9 and has no review kinds.
 * getId and the deprecated getLocalId return the same id, and ChapterHelper sends getLocalId as
 * kstype. There is no lookup from an id back to a constant.
 */
package com.tellenix.ixbebex.topic.core;

public enum TopicAnswerType {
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
     * 学员晋级
     */
    STAR_NOMINATION(5),
    /**
     * 强化后补
     */
    POWER_UP_STAGE_ONE(6),
    /**
     * 强化巩固
     */
    POWER_UP_STAGE_TWO(7),
    /**
     * 强化冲刺
     */
    POWER_UP_STAGE_THREE(8),
    /**
     * 强化冲刺
     */
    POWER_UP_STAGE_FOUR(9),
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
     * 不保存答案
     */
    NOT_SAVE(-1),
    ;

    TopicAnswerType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * 唯一标识符
     */
    private final int id;

    /**
     * @return 类型标识符
     */
    @Deprecated
    public int getLocalId() {
        return id;
    }
}
