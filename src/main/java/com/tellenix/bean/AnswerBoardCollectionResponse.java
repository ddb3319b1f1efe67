/*
 * The only payload is res, a list of question ids; God adds serialization and JSON output.
 */
package com.tellenix.bean;

import java.util.List;

/**
 * Ids of the questions the user keeps in the favourites.
 */
public class AnswerBoardCollectionResponse extends God {
    private List<Integer> res;

    public List<Integer> getRes() {
        return res;
    }
}
