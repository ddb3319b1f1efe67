/*
 * Room row for one chapter practice record. The key is made of four columns: user, product, record
 * id and answering mode, so one chapter id can hold one row per mode for each user and product.
 * Room can use the empty constructor. The second constructor copies a server schedule item and
 * marks the row as already synced.
 */
package com.tellenix.ixbebex.topic.core.record;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import androidx.annotation.NonNull;

import com.tellenix.ixbebex.topic.core.ChapterRecordType;

@Entity(primaryKeys = {"username", "product_type", "id", "topic_mode"}, tableName = "chapter_recorder")
public class ChapterRecorderEntity {
    /**
     * 产品类型
     */
    @ColumnInfo(name = "product_type")
    @NonNull
    public String productType;
    /**
     * 用户名
     */
    @ColumnInfo(name = "username")
    @NonNull
    public String username;

    /**
     * 唯一标识
     */
    @ColumnInfo(name = "id")
    @NonNull
    public String id;

    /**
     * 答题模式
     */
    @ColumnInfo(name = "topic_mode")
    @NonNull
    public ChapterRecordType topicMode;

    /**
     * 正确数量
     */
    @ColumnInfo(name = "correct_count")
    public int correctCount;
    /**
     * 未作答数量
     */
    @ColumnInfo(name = "not_answer_count")
    public int notAnswerCount;
    /**
     * 总题目数量
     */
    @ColumnInfo(name = "topic_count")
    public int topicCount;
    /**
     * 当前位置
     */
    @ColumnInfo(name = "position")
    public int position;
    /**
     * 章节名称
     */
    @ColumnInfo(name = "chapter_name")
    public String chapterName;

    /**
     * 是否提交
     */
    @ColumnInfo(name = "has_submit")
    public boolean hasSubmit;
    /**
     * 开始时间
     */
    @ColumnInfo(name = "start_time")
    public long startTime;
    /**
     * 限定时长
     */
    @ColumnInfo(name = "duration")
    public long duration;
    /**
     * 结束时间
     */
    @ColumnInfo(name = "end_time")
    public long endTime;

    /**
     * 是否已经同步
     */
    @ColumnInfo(name = "sync")
    public boolean sync;


    // Leaves every field at its default, so the non-null key fields must be assigned afterwards.
    public ChapterRecorderEntity() {

    }

    public ChapterRecorderEntity(ScheduleResponse.ScheduleItem chapterRecorder) {
        this.id = chapterRecorder.testId;
        this.chapterName = chapterRecorder.chapterName;
        // The item's numeric mode is mapped to the enum through ChapterRecordType.fromId.
        this.topicMode = ChapterRecordType.fromId(chapterRecorder.topicMode);
        this.duration = chapterRecorder.duration;
        // Only the value 1 means submitted; 0 or any other number stores false.
        this.hasSubmit = (chapterRecorder.hasSubmit == 1);
        // The server's submit time becomes the local end time.
        this.endTime = chapterRecorder.subTime;
        this.position = chapterRecorder.position;
        this.productType = chapterRecorder.productType;
        this.notAnswerCount = chapterRecorder.notAnswerCount;
        this.topicCount = chapterRecorder.topicCount;
        this.correctCount = chapterRecorder.correctCount;
        this.startTime = chapterRecorder.startTime;
        this.username = chapterRecorder.userName;
        // Marked as synced because the data just came from the server.
        this.sync = true;
    }
}
