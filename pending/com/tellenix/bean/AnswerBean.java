/*
 * Holds one recorded answer to a question or sub-question, and turns two kinds of question records
 * into lists of these beans. Both converters walk their input in order and drop entries with an
 * empty answer. They store identifiers as text and stamp each result with the same exam mode. The
 * update time is transient, so Gson neither writes nor reads it. The sub-question id getter falls
 * back to "0" when the id is unset.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.bean.topic.TopicDesc;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * 答案数据
 */
public class AnswerBean extends God {
    /** 题目id */
    private String questionId;

    /** 子题id */
    private String questionBId;

    /** 答案 */
    private String ansow;

    /** 考试模式 */
    private String kstype;

    /** 题目来源的章节ID */
    private String charpterId;

    /** 更新时间 时间戳 */
    private transient long updateTime;

    public AnswerBean() {
    }

    /**
     *
     * @param questionId 题目id
     * @param questionBId 子题id
     * @param ansow 答案
     * @param kstype 考试模式
     * @param charpterId 章节ID
     */
    public AnswerBean(String questionId, String questionBId, String ansow, String kstype, String charpterId) {
        this.questionId = questionId;
        this.questionBId = questionBId;
        this.ansow = ansow;
        this.kstype = kstype;
        this.charpterId = charpterId;
    }

    /**
     * 从集合中转换，跳过没有答案的题目
     */
    public static List<AnswerBean> fromTopicDescList(List<TopicDesc> topicDescs, int kstype) {
        // A new list is built on each call. Empty input gives an empty list, and skipped entries
        // make the result shorter than the input.
        List<AnswerBean> collect = new ArrayList<>();
        for (TopicDesc topicDesc : topicDescs) {
            if (StringUtils.isEmpty(topicDesc.getAnsow())) {
                continue;
            }

            AnswerBean answerBean = new AnswerBean();
            answerBean.setQuestionId(topicDesc.getQuestionId());
            Object questionBId = topicDesc.getQuestionBId();
            // The sub-question id comes back as an Object. A null is kept as null instead of
            // becoming the text "null", and getQuestionBId later reports it as "0".
            answerBean.setQuestionBId(questionBId == null ? null : String.valueOf(questionBId));
            answerBean.setAnsow(topicDesc.getAnsow());
            answerBean.setCharpterId(topicDesc.getCharpterId());
            // The numeric exam mode is stored as text, so kstype 2 becomes "2".
            answerBean.setKstype(String.valueOf(kstype));
            collect.add(answerBean);
        }
        return collect;
    }

    /**
     * 从集合中转换，跳过没有答案的题目
     */
    public static List<AnswerBean> fromTopicEntity(List<TopicEntity> topicDescs, int kstype) {
        List<AnswerBean> collect = new ArrayList<>();
        for (TopicEntity topicEntity : topicDescs) {
            // Here the user's answer decides whether the entry is kept; no separate stored answer
            // field is checked.
            if (StringUtils.isEmpty(topicEntity.getUserAnswer())) {
                continue;
            }

            AnswerBean answerBean = new AnswerBean();
            // All three ids are converted with String.valueOf, without the null branch used for
            // the sub-question id in fromTopicDescList.
            answerBean.setQuestionId(String.valueOf(topicEntity.getQuestionId()));
            answerBean.setQuestionBId(String.valueOf(topicEntity.getSubQuestionId()));
            answerBean.setAnsow(topicEntity.getUserAnswer());
            answerBean.setCharpterId(String.valueOf(topicEntity.getChapterId()));
            answerBean.setKstype(String.valueOf(kstype));
            collect.add(answerBean);
        }
        return collect;
    }

    public static AnswerBean objectFromData(String str) {

        // Each call parses with a fresh Gson. updateTime is transient, so Gson skips it and it
        // stays 0.
        return new Gson().fromJson(str, AnswerBean.class);
    }

    public String getAnsow() {
        return ansow;
    }

    public String getCharpterId() {
        return charpterId;
    }

    public String getKstype() {
        return kstype;
    }

    public String getQuestionBId() {
        // Reading writes back to the field. A null or empty sub-question id is replaced by "0" on
        // the first read, so later reads and serialization of this object also see "0".
        if (TextUtils.isEmpty(questionBId))
            questionBId = "0";
        return questionBId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setAnsow(String ansow) {
        this.ansow = ansow;
    }

    public void setCharpterId(String charpterId) {
        this.charpterId = charpterId;
    }

    public void setKstype(String kstype) {
        this.kstype = kstype;
    }

    public void setQuestionBId(String questionBId) {
        this.questionBId = questionBId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
