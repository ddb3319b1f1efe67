/*
 * Two lists of the same AnswerFeedBean type keep the user's own questions apart from the
 * favourites, and code carries the status as a string.
 */
package com.tellenix.bean;

import java.util.List;

/**
 * The user's own questions and favourites on the Q&A board.
 */
public class AnswerMainBean extends God {
    private String code;
    private List<AnswerFeedBean> my;
    private List<AnswerFeedBean> favorite;

    public String getCode() {
        return code;
    }

    public List<AnswerFeedBean> getMy() {
        return my;
    }

    public List<AnswerFeedBean> getFavorite() {
        return favorite;
    }
}
