/*
 * Gives each kind of topic-answer record a fixed integer id; the ids do not follow declaration
 * order, so code must store getId rather than ordinal().
 */
package com.tellenix.enumerate;

public enum TopicAnswerSerializeType {

    /**
     * 章节练习
     */
    PRACTICE(1),
    EXAM(2),
    DAILY_TRAINING(3),
    @Deprecated
    EXTRACT(4),
    POWER_UP(5),
    /**
     * 错题重做
     */
    REDO_WRONG(14),
    /**
     * 错题排行
     */
    WRONG_RANK(15),
    /**
     * 收藏排行
     */
    COLLECTION_RANK(16),
    /**
     * 我的收藏
     */
    COLLECTION(12),
    NOTE(13),
    WRONG(11),
    POWER_UP_STAGE_ONE(6),
    POWER_UP_STAGE_TWO(7),
    POWER_UP_STAGE_THREE(8),
    POWER_UP_STAGE_FOUR(9),
    /**
     * 不需要保存记录
     */
    NOT_SAVE(-1);


    private final int id;

    TopicAnswerSerializeType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * 本地存储的类型映射
     * @return int
     */
    public int getLocalId(){
        // Local storage reuses the same number, so REDO_WRONG yields 14 from both getters.
        return getId();
    }



}
