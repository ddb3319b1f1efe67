/*
 * Wraps the list of daily practice items. Only the first item is ever read, both for the count of
 * users who joined today and for whether the current user has joined. A null or empty list
 * disables the feature: the count is 0 and the user counts as not joined.
 */
package com.tellenix.ixbebex.home.topic;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 每日一练
 */
@Keep
public class DailyTrainingInfo {
    private final List<Item> list;

    public DailyTrainingInfo(List<Item> list) {
        this.list = list;
    }

    public boolean enable() {
        return list != null && !list.isEmpty();

    }

    public int getTodayJoinedCount() {
        return enable() ? this.list.get(0).total : 0;
    }

    public boolean userHasJoined() {
        // enable() is checked first, so a null or empty list never reaches get(0).
        return enable() && list.get(0).hasJoined();

    }

    @Keep
    public static class Item {
        private static final int USER_NOT_JOIN = 0;//未参加
        private static final int USER_HAS_JOIN = 1;//已参加
        private static final int TEST_HAS_OVER = 0;
        private static final int TEST_CURRENT = 1;
        private static final int TEST_NOT_BEGIN = 2;
        public String testId;// 考试 id
        public String testName;// 考试名称
        public int status;// 考试状态 0.已结束 1.进行中 2.未开始
        public int duration;//考试时长
        public int numbers;// 试题数量
        public long beginTime;// 考试开始时间 时间戳
        public long endTime;// 考试结束时间 时间戳
        public int total;//总数
        public int ustatus;//用户参加状态:0-未参加,1-已参加

        /**
         * Only ustatus 1 counts as joined; 0 or any other value returns false.
         */
        public boolean hasJoined(){
            return ustatus == USER_HAS_JOIN;
        }
    }
}
