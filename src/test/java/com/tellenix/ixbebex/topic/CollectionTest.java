/*
 * Covers collecting a question from a chapter-practice page, and the list of collected questions.
 * The collect button toggles question 1001 in the server's favorites book, which the tests poll.
 * The list groups collected questions by chapter and then by question type, and a row opens its
 * question in TopicActivity.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.collection.CollectionOrNoteActivity;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** Collecting a question on its page, and the list of collected questions that opens them. */
@RunWith(AppTestRunner.class)
public class CollectionTest {

    /**
     * Starts chapter 111's practice and follows the TopicActivity intent it starts.
     */
    private static TopicActivity practise(Activity home) {
        PracticePerformer.Companion.start(home, 111, "解表剂", TikuType.ChapterPractice);
        return Topics.follow(home, TopicActivity.class).get();
    }

    @Test
    public void aQuestionCollectedOnItsPageIsListedAndOpens() {
        Topics.signIn();
        Activity home = Topics.host();
        TopicActivity practice = practise(home);
        // Reads the first page, so question 1001 is on screen before collect is tapped.
        Topics.page(practice);
        Topics.tapFunction(practice, R.id.btn_collect);
        Idle.until(() -> Topics.book("favorites").has("1001"));

        CollectionOrNoteActivity.Companion.start(home, 1);
        CollectionOrNoteActivity list = Topics.follow(home, CollectionOrNoteActivity.class).get();
        View root = list.getWindow().getDecorView();
        // Expands the chapter group first; the question-type row under it then opens the question.
        Topics.tapText(root, "解表剂 1");
        Topics.tapText(root, "最佳选择题 1");

        TopicActivity page = Topics.follow(list, TopicActivity.class).get();
        assertNotNull(Topics.find(Topics.page(page), "麻黄汤的功用是"));
    }

    @Test
    public void tappingCollectAgainTakesTheQuestionOut() {
        Topics.signIn();
        // Seeds 1001 as already collected, so the one tap removes it and leaves the book empty.
        Topics.collected("1001");
        TopicActivity practice = practise(Topics.host());
        Topics.page(practice);

        Topics.tapFunction(practice, R.id.btn_collect);

        Idle.until(() -> !Topics.book("favorites").has("1001"));
        assertTrue(Topics.book("favorites").size() == 0);
    }
}
