/*
 * Gson-mapped record of one past answer, read from the JSON keys "QuestionId", "QuestionBId" and
 * "ansow". toAnswerBeans copies each record field by field into a new AnswerBean, keeping the list
 * order.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.google.gson.annotations.SerializedName;
import com.tellenix.ixbebex.topic.core.AnswerBean;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PowerUpAnswer {
    @SerializedName("QuestionId")
    public String questionId;
    @SerializedName("QuestionBId")
    public String questionBId;
    @SerializedName("ansow")
    public String answer;

    public static List<AnswerBean> toAnswerBeans(List<PowerUpAnswer> answers) {
        final java.util.ArrayList<AnswerBean> answerBeans = new java.util.ArrayList<>();
        // A null or empty input yields a new empty list, never null.
        if (CollectionUtils.isNotEmpty(answers)) {
            for (PowerUpAnswer powerUpAnswer : answers) {
                final AnswerBean answerBean = new AnswerBean();
                answerBean.setQuestionId(powerUpAnswer.questionId);
                answerBean.setQuestionBId(powerUpAnswer.questionBId);
                answerBean.setAnsow(powerUpAnswer.answer);
                answerBeans.add(answerBean);
            }
        }
        return answerBeans;
    }
}
