/*
 * Gson fills code and questions from the JSON keys of the same names; joinQuestionIds flattens the
 * question ids into one comma-separated string.
 */
package com.tellenix.ixbebex.topic.powerup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import org.apache.commons.lang3.StringUtils;

public class PowerUpReviewData {
    @SerializedName("code")
    public String code;

    @SerializedName("questions")
    public List<PowerUpAnswer> questions;

    /**
     * Ids "12" and "7" give "12,7"; a null or empty list gives an empty string.
     */
    public final String joinQuestionIds() {
        List<String> tempQuestionIds = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(questions)) {
            for (PowerUpAnswer answer : questions) {
                tempQuestionIds.add(answer.questionId);
            }
        }

        return StringUtils.join(tempQuestionIds, ',');
    }
}
