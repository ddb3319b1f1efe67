/*
 * num counts all questions while res holds only this page, so num can exceed res.size().
 */
package com.tellenix.bean;

import java.util.List;

/**
 * One page of Q&A board questions, with the total number of questions.
 */
public class AnswerBoardPageBean extends God {
    private int num;
    private List<AnswerFeedBean> res;

    public int getNum() {
        return num;
    }

    public List<AnswerFeedBean> getRes() {
        return res;
    }
}
