/*
 * Holds one stored answer record for a chapter as a row of chapter_recorder, keyed by user name,
 * product type, id and mode together. An object is either built empty and filled field by field
 * when read back from the database, or copied from a server response, in which case it starts out
 * marked as synced.
 */
package com.tellenix.topic.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.tellenix.bean.TopicRecorderResponse;
import com.tellenix.enumerate.DoTopicInfoSerializeType;

/**
 * Writing a second row with the same four key values replaces the first; for example, the same
 * user, product, id and mode saved twice leaves one row.
 */
@Entity(primaryKeys = {"username", "product_type", "id", "topic_mode"},tableName = "chapter_recorder")
public class ChapterRecorder {
    @NonNull
    @ColumnInfo(name = "username")
    public String username;
    @NonNull
    @ColumnInfo(name = "product_type")
    public String productType;

    @NonNull
    @ColumnInfo(name = "id")
    public String id;
    @NonNull
    @ColumnInfo(name = "topic_mode")
    public DoTopicInfoSerializeType topicMode;

    @ColumnInfo(name = "correct_count")
    public int correctCount;

    @ColumnInfo(name = "not_answer_count")
    public int notAnswerCount;

    @ColumnInfo(name = "topic_count")
    public int topicCount;
    @ColumnInfo(name = "position")
    public int position;
    @ColumnInfo(name = "chapter_name")
    public String chapterName;
    @ColumnInfo(name = "has_submit")
    public boolean hasSubmit;

    @ColumnInfo(name = "start_time")
    public long startTime;
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "end_time")
    public long endTime;

    public ChapterRecorder() {
    }

    public ChapterRecorder(TopicRecorderResponse.ChapterRecorderResponse response) {
        this.id = response.testId;
        this.chapterName = response.chapterName;
        this.topicMode = DoTopicInfoSerializeType.fromId(response.topicMode);
        this.duration = response.duration;
        // Only the value 1 counts as submitted; 0, 2 or any other number gives false.
        this.hasSubmit = response.hasSubmit==1;
        this.endTime = response.subTime;
        this.position = response.position;
        this.productType = response.productType;
        this.notAnswerCount = response.notAnswerCount;
        this.topicCount = response.topicCount;
        this.correctCount = response.correctCount;
        this.startTime = response.startTime;
        this.username = response.userName;
        // Rows copied from the server start as synced, so queryNotSyncRecords, which selects sync
        // = 0, does not return them.
        this.sync = true;
    }

    /**
     * 以上传到服务器端为目的，标记数据是否已经与服务器保持同步
     */
    @ColumnInfo(name = "sync")
    public boolean sync;
}
