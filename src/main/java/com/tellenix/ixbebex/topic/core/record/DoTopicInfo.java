/*
 * Mutable, deprecated snapshot of one answering session: counts, position, timing and submit
 * state, stored as JSON through Gson. objectFromData parses JSON and toString writes it. The
 * @SerializedName alternates let older key names still fill the same fields. topicMode is
 * transient, so it is never written or read and must be set again after parsing.
 * calcTopicCountInfo rebuilds the counts from a topic list, and the remaining time comes from
 * beginTime and limitDuration against the current clock.
 */
package com.tellenix.ixbebex.topic.core.record;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tellenix.util.CommonUtils;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;
import com.tellenix.ixbebex.topic.core.TopicDesc;

import java.io.Serializable;
import java.util.List;

/**
 * 该类已废弃
 */
@Deprecated
@Keep
public final class DoTopicInfo implements Serializable {
    /**
     * Filled from "id", or, when that key is absent, from "testId" or "chapterId".
     */
    @SerializedName(value = "id", alternate = {"testId", "chapterId"})
    private final String id;
    private String extraData;
    /**
     * 限时时长
     */
    private long limitDuration;
    private int mTopicCount;
    @SerializedName("correctCount")
    private int mCorrectCount;
    private int mNotAnswerCount;
    private int mPosition;

    /**
     * transient keeps Gson from writing or reading it, so a parsed instance has null here until
     * setTopicMode is called.
     */
    private transient ChapterRecordType topicMode;
    /**
     * 已用时间
     */
    private long mElapsedTime;
    private String chapterName;

    /**
     * 开始时间
     */
    @SerializedName(value = "beginTime", alternate = "startTime")
    public long beginTime;

    @SerializedName(value = "hasSubmit", alternate = {"mHasSubmit"})
    private boolean hasSubmit;
    private long endTime;

    /**
     * beginTime starts at the moment of creation. Gson builds instances without calling this
     * constructor, so in a parsed object beginTime comes from the JSON or stays 0.
     */
    public DoTopicInfo(String id) {
        this.id = id;
        beginTime = System.currentTimeMillis();
    }

    public static DoTopicInfo objectFromData(String str) {
        return new Gson().fromJson(str, DoTopicInfo.class);
    }

    /**
     * With limitDuration left at 0, this is true at once, because the remaining time is 0 minus
     * the elapsed time.
     */
    public boolean calcIsTimeOut() {
        return obtainRemainTime() <= 0;
    }

    /**
     * If the list is empty as CommonUtils judges it, every count keeps its earlier value. For
     * example, 5 topics with 2 blank judgeable and 2 correct give topicCount 5, notAnswer 2 and
     * correct 2. A blank topic that is not judgeable falls through to the correctness check.
     */
    public void calcTopicCountInfo(List<TopicDesc> topicDescs) {
        if (!CommonUtils.isCollectionEmpty(topicDescs)) {
            mTopicCount = topicDescs.size();
            mCorrectCount = 0;
            mNotAnswerCount = 0;
            for (TopicDesc topic : topicDescs) {
                if (TextUtils.isEmpty(topic.getAnsow()) && topic.isEnableJudgeType()) {
                    mNotAnswerCount++;
                } else if (topic.isAnswerCorrect(true)) {
                    mCorrectCount++;
                }
            }
        }
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getCorrectCount() {
        return mCorrectCount;
    }

    public long getElapsedTime() {
        return mElapsedTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtraData() {
        return extraData;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public long getLimitDuration() {
        return limitDuration;
    }

    public int getNotAnswerCount() {
        return mNotAnswerCount;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * The score is just the correct count, with no weighting.
     */
    public int getScore() {
        return mCorrectCount;
    }

    public int getTopicCount() {
        return mTopicCount;
    }

    public ChapterRecordType getTopicMode() {
        return topicMode;
    }

    public boolean isHasSubmit() {
        return hasSubmit;
    }

    /**
     * Uses the wall clock and ignores mElapsedTime. For example, a limit of 600000 ms started
     * 200000 ms ago gives 400000. The result goes negative once the limit has passed.
     */
    public long obtainRemainTime() {
        long elapsed = System.currentTimeMillis() - beginTime;
        return limitDuration - elapsed;
    }

    /**
     * id, limitDuration, chapterName, extraData, endTime and topicMode are kept. With beginTime at
     * 0, obtainRemainTime returns the limit minus the current epoch time, so calcIsTimeOut stays
     * true until beginTime is set again.
     */
    public void reset() {
        mCorrectCount = mNotAnswerCount = mPosition = mTopicCount = mCorrectCount = 0;
        beginTime = mElapsedTime = 0;
        hasSubmit = false;
    }

    /**
     * Does nothing; the argument is discarded.
     */
    @Deprecated
    public void setCourseName(String courseName) {

    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCorrectCount(int mCorrectCount) {
        this.mCorrectCount = mCorrectCount;
    }

    public void setElapsedTime(long elapsedTime) {
        mElapsedTime = elapsedTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setHasSubmit(boolean hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setLimitDuration(long limitDuration) {
        this.limitDuration = limitDuration;
    }

    public void setNotAnswerCount(int mNotAnswerCount) {
        this.mNotAnswerCount = mNotAnswerCount;
    }

    /**
     * Returns this so calls can be chained.
     */
    public DoTopicInfo setPosition(int position) {
        mPosition = position;
        return this;
    }

    public void setTopicCount(int topicCount) {
        mTopicCount = topicCount;
    }

    public void setTopicMode(ChapterRecordType topicMode) {
        this.topicMode = topicMode;
    }

    @Override
    public String toString() {
        // The JSON omits topicMode because the field is transient.
        return new Gson().toJson(this);
    }
}
