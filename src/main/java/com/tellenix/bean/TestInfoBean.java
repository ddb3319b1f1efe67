/*
 * Not a God subclass; objectFromData builds a new Gson on each call to parse a day count and a
 * list of note texts.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * The exam reminder's data (written for this build from ExamRemindActivity, which reads it): the
 * days left until the subject's exam and the exam notes, one text each.
 */
public class TestInfoBean {
    /**
     * A plain int, so JSON without it leaves the value at 0.
     */
    private int left;
    private List<String> notes;

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static TestInfoBean objectFromData(String str) {
        return new Gson().fromJson(str, TestInfoBean.class);
    }

    public int getLeft() {
        return left;
    }

    public List<String> getNotes() {
        return notes;
    }
}
