/*
 * Holds a response parsed by Gson: answers, a question id string and a result code.
 * getUserAbleQuestionIds normalizes the question string in place.
 */
package com.tellenix.ixbebex.topic.daily;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.ixbebex.topic.core.AnswerBean;

import java.util.List;

@Keep
public class TopicTest extends God {


    private List<AnswerBean> answers;
    private String questions;
    private int code;

    public static TopicTest objectFromData(String str) {

        return new Gson().fromJson(str, TopicTest.class);
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public int getCode() {
        return code;
    }

    public String getQuestions() {
        return questions;
    }

    /**
     * Trims the string and removes double quotes, writes the result back to questions and returns
     * it. For example, 12,34 wrapped in quotes and spaces becomes 12,34. A null or empty value
     * gives null.
     */
    public String getUserAbleQuestionIds() {
        if (TextUtils.isEmpty(questions)) {
            return null;
        }

        questions = questions.trim().replace("\"", "");
        return questions;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public TopicTest setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
        return this;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public void setQuestions(String questions) {
        this.questions = questions;
    }



}
