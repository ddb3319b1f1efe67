/*
 * Gson model for the question-schedule service: the outer object carries a status code and a list
 * of records, and ScheduleItem is the wire form of one chapter record. The same ScheduleItem type
 * is used in both directions. Gson fills it from the get reply, and the copy constructor builds it
 * from a local ChapterRecorderEntity for the save request. ChapterRecordSyncTask checks code
 * against 200 and turns items back into entities.
 */
package com.tellenix.ixbebex.topic.core.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 题目做题记录响应
 */
public class ScheduleResponse {

    /**
     * Status compared with 200 by the sync task.
     */
    @SerializedName("code")
    public int code;

    /**
     * The JSON key is "list". The field is null when the key is absent, and download treats that
     * as an empty list.
     */
    @SerializedName("list")
    public List<ScheduleItem> items;

    public static class ScheduleItem {

        /**
         * 试卷或者练习id
         */
        @SerializedName("testId")
        public String testId;

        /**
         * 章节名
         */
        @SerializedName("chapterName")
        public String chapterName;

        /**
         * 练习模式
         */
        @SerializedName("topicMode")
        public int topicMode;

        /**
         * 时长
         */
        @SerializedName("duration")
        public long duration;

        /**
         * 来源，本端为 android
         */
        @SerializedName("source")
        public String source;

        /**
         * 是否提交（0：未提交；1：已提交）
         */
        @SerializedName("hasSubmit")
        public int hasSubmit;

        /**
         * 提交的时间
         */
        @SerializedName("subTime")
        public long subTime;

        /**
         * 产品类型
         */
        @SerializedName("productType")
        public String productType;

        /**
         * 上次答题位置
         */
        @SerializedName("position")
        public int position;

        /**
         * 未做题目数量
         */
        @SerializedName("notAnswerCount")
        public int notAnswerCount;

        /**
         * 总题数
         */
        @SerializedName("topicCount")
        public int topicCount;

        /**
         * 答对题目数量
         */
        @SerializedName("correctCount")
        public int correctCount;

        @SerializedName("startTime")
        public long startTime;

        /**
         * 用户统一标识
         */
        @SerializedName("userName")
        public String userName;


        /**
         * No-argument constructor for Gson to create instances while parsing.
         */
        public ScheduleItem() {

        }

        /**
         * Maps a local record to wire form. The enum topicMode becomes its id and boolean
         * hasSubmit becomes 1 or 0. endTime is sent as subTime, id as testId and username as
         * userName. source is always the fixed "android", whatever the entity holds.
         */
        public ScheduleItem(ChapterRecorderEntity chapterRecorder) {
            this.testId = chapterRecorder.id;
            this.chapterName = chapterRecorder.chapterName;
            this.topicMode = chapterRecorder.topicMode.id;
            this.duration = chapterRecorder.duration;
            this.source = "android";
            this.hasSubmit = chapterRecorder.hasSubmit ? 1 : 0;
            this.subTime = chapterRecorder.endTime;
            this.position = chapterRecorder.position;
            this.productType = chapterRecorder.productType;
            this.notAnswerCount = chapterRecorder.notAnswerCount;
            this.topicCount = chapterRecorder.topicCount;
            this.correctCount = chapterRecorder.correctCount;
            this.startTime = chapterRecorder.startTime;
            this.userName = chapterRecorder.username;
        }
    }
}
