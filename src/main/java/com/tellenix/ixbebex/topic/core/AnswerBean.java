/*
 * Answer record with question id, sub-question id, answer text, answer type and chapter id, all
 * held as strings. The two factory methods turn a list of TopicDesc or TopicEntity into beans,
 * skipping items with an empty answer and stamping every bean with the same kstype. objectFromData
 * reads one bean from JSON with Gson. @Keep stops shrinking from renaming the fields that Gson
 * maps by name.
 */
package com.tellenix.ixbebex.topic.core;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AnswerBean extends God {
    /**
     * Transient, so Gson skips it in both directions; a bean built by objectFromData always has 0
     * here.
     */
    private transient long updateTime;
    //一题
    private String questionId;
    //二题
    private String questionBId;
    //答案
    private String ansow;
    //答题类型
    private String kstype;
    //章节id
    private String charpterId;

    /**
     * Example: descs answered "A", "" and "BC" with kstype 1 give two beans, each with kstype "1".
     */
    public static List<AnswerBean> fromTopicDescList(List<TopicDesc> topicDescList, int kstype) {
        List<AnswerBean> list = new ArrayList<>();
        for (TopicDesc topicDesc : topicDescList) {
            if (StringUtils.isEmpty(topicDesc.getAnsow())) {
                continue;
            }
            AnswerBean answerBean = new AnswerBean();
            answerBean.setQuestionId(topicDesc.getQuestionId());
            answerBean.setQuestionBId(topicDesc.getQuestionBId());
            answerBean.setAnsow(topicDesc.getAnsow());
            answerBean.setCharpterId(topicDesc.getCharpterId());
            answerBean.setKstype(String.valueOf(kstype));
            list.add(answerBean);
        }
        return list;
    }

    public static List<AnswerBean> fromTopicEntity(List<TopicEntity> entities, int kstype) {
        List<AnswerBean> list = new ArrayList<>();
        for (TopicEntity entity : entities) {
            if (StringUtils.isEmpty(entity.getUserAnswer())) {
                continue;
            }
            AnswerBean answerBean = new AnswerBean();
            answerBean.setQuestionId(String.valueOf(entity.getQuestionId()));
            // An entity without a sub-question has id 0, so questionBId becomes "0", the same
            // value getQuestionBId supplies for empty ones.
            answerBean.setQuestionBId(String.valueOf(entity.getSubQuestionId()));
            answerBean.setAnsow(entity.getUserAnswer());
            answerBean.setCharpterId(String.valueOf(entity.getChapterId()));
            answerBean.setKstype(String.valueOf(kstype));
            list.add(answerBean);
        }
        return list;
    }

    public AnswerBean() {
    }

    public static AnswerBean objectFromData(String str) {

        // Keys missing from the JSON leave their fields null.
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
        // Null or empty is replaced by "0" and written back to the field, so later reads and
        // serialization also see "0".
        if (TextUtils.isEmpty(questionBId)) {
            questionBId = "0";
        }
        return questionBId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public long getUpdateTime() {
        return updateTime;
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

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the values as given; only getQuestionBId defaults an empty sub-question id.
     */
    public AnswerBean(String questionId, String questionBId, String ansow, String kstype, String charpterId) {
        this.questionId = questionId;
        this.questionBId = questionBId;
        this.ansow = ansow;
        this.kstype = kstype;
        this.charpterId = charpterId;
    }
}
