/*
 * Sorts topics into the order their question ids take in a comma-separated list.
 */
package com.tellenix.ixbebex.topic.powerup;

import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.TopicEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class QuestionIdOrderComparator implements Comparator<TopicEntity> {

    private final List<String> questionIdList;

    public QuestionIdOrderComparator(@Nullable String questionIds) {
        this.questionIdList = questionIds == null ? Collections.emptyList() : Arrays.asList(questionIds.split(","));
    }

    @Override
    public int compare(TopicEntity o1, TopicEntity o2) {
        // With "12,7", id 7 against 12 gives 1 - 0 = 1, so 7 sorts after 12. Unlisted ids get
        // index -1 and sort first, and a null list ties every pair.
        return questionIdList.indexOf(String.valueOf(o1.getQuestionId()))

                - questionIdList.indexOf(String.valueOf(o2.getQuestionId()));

    }
}
