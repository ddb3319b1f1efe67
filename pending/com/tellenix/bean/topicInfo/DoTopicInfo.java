/*
 * Tracks one answering session: start time, time limit, position, counts of topics, correct and
 * unanswered answers, and whether it was submitted. The counts are derived from a list of
 * TopicDesc, and the remaining time is worked out from the clock. The whole object round-trips
 * through Gson via objectFromData and toString, and topicMode is the only field left out.
 */
package com.tellenix.bean.topicInfo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tellenix.bean.topic.TopicDesc;
import com.tellenix.enumerate.DoTopicInfoSerializeType;
import com.tellenix.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 答题卡，封装了答题过程中用到的一些状态信息
 */
@Keep
@Deprecated
public final class DoTopicInfo implements Serializable {
    /**
     * Reads either "beginTime" or "startTime" from JSON and always writes "beginTime".
     */
    @SerializedName(alternate = "startTime", value = "beginTime")
    public long beginTime;
    /**
     * Accepts "id", "testId" or "chapterId" on input. Gson fills this final field by reflection,
     * so it may come back null.
     */
    @SerializedName(alternate = {"testId", "chapterId"}, value = "id")
    private final String id;    //唯一标识，可能是测试id、课程id等
    private long mElapsedTime;
    @SerializedName("correctCount")
    private int mCorrectCount;
    private int mPosition;
    private int mTopicCount;
    private long endTime;
    @SerializedName(alternate = "mHasSubmit", value = "hasSubmit")
    private boolean hasSubmit;
    private String chapterName;
    private long limitDuration;
    private int mNotAnswerCount;
    private String extraData;

    /**
     * Transient, so it is dropped by both Gson and Java serialization and must be set again after
     * parsing.
     */
    private transient DoTopicInfoSerializeType topicMode;

    public DoTopicInfo(String id) {
        this.id = id;
        beginTime = System.currentTimeMillis();
    }

    public static DoTopicInfo objectFromData(String str) {

        return new Gson().fromJson(str, DoTopicInfo.class);
    }


    public boolean calcIsTimeOut() {
        // With no limit set (limitDuration 0), any elapsed time already counts as timed out.
        return obtainRemainTime() <= 0;
    }

    /**
     * A null or empty list leaves all counts unchanged. Otherwise the three counts are rebuilt
     * from scratch. Example: 5 topics, 1 judged topic with an empty answer and 3 correct gives
     * topicCount 5, notAnswer 1, correct 3.
     */
    public void calcTopicCountInfo(List<TopicDesc> topicDescs) {
        if (!CollectionUtils.isEmpty(topicDescs)) {
            this.mTopicCount = topicDescs.size();
            this.mCorrectCount = 0;
            this.mNotAnswerCount = 0;
            for (TopicDesc topicDesc : topicDescs) {
                // An empty answer is skipped only when its judge type is enabled. Otherwise it
                // still goes through the correctness check.
                if (TextUtils.isEmpty(topicDesc.getAnsow()) && topicDesc.isEnableJudgeType()) {  //没有回答的就不计算正确和错误了
                    this.mNotAnswerCount++;
                    continue;
                }
                if (topicDesc.isAnswerCorrect(true)) {
                    this.mCorrectCount++;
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
     * The score is simply the number of correct answers.
     */
    public int getScore() {
        return mCorrectCount;
    }

    public int getTopicCount() {
        return mTopicCount;
    }

    public DoTopicInfoSerializeType getTopicMode() {
        return topicMode;
    }

    public boolean isHasSubmit() {
        return hasSubmit;
    }

    /**
     * Example: with limitDuration 60000 and beginTime 10000 ms ago, the result is 60000 - 10000 =
     * 50000 ms left. Below zero means overrun.
     */
    public long obtainRemainTime() {
        long elapsedTime = System.currentTimeMillis() - beginTime;
        return limitDuration - elapsedTime;
    }

    /**
     * Sets beginTime to 0, so obtainRemainTime measures from the epoch and will be far negative
     * until beginTime is set again.
     */
    public void reset() {
        this.mCorrectCount = 0;
        this.mNotAnswerCount = 0;
        this.mPosition = 0;
        this.mTopicCount = 0;
        this.mCorrectCount = 0;
        this.beginTime = 0;
        this.mElapsedTime = 0;
        this.hasSubmit = false;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCorrectCount(int mCorrectCount) {
        this.mCorrectCount = mCorrectCount;
    }

    @Deprecated
    public void setCourseName(String courseName) {

    }

    public void setElapsedTime(long mElapsedTime) {
        this.mElapsedTime = mElapsedTime;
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

    public DoTopicInfo setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }

    public void setTopicCount(int mTopicCount) {
        this.mTopicCount = mTopicCount;
    }

    public void setTopicMode(DoTopicInfoSerializeType topicMode) {
        this.topicMode = topicMode;
    }

    @Override
    public String toString() {
        // Serializes every non-transient field. objectFromData can read the result back, but
        // without topicMode.
        return new Gson().toJson(this);
    }
}
