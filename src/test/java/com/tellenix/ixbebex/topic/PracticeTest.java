package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** T1: practising a chapter on the question page (E), and the practice report. */
@RunWith(AppTestRunner.class)
public class PracticeTest {

    private static ActivityController<TopicActivity> openChapter() {
        Topics.signIn();
        android.app.Activity home = Topics.host();
        PracticePerformer.Companion.start(home, 111, "解表剂", TikuType.ChapterPractice);
        return Topics.follow(home, TopicActivity.class);
    }

    @Test
    public void practisesAChapterAndTheAnswerIsKept() {
        TopicActivity activity = openChapter().get();
        View page = Topics.page(activity);
        assertTrue(Ui.texts(page).contains("麻黄汤的功用是"));

        Topics.choose(page, "发汗解表，宣肺平喘");

        assertTrue(Ui.texts(page).contains("答案解析"));
        Idle.until(() -> Topics.book("answers").has("1"));
        assertEquals("B", Topics.book("answers").getAsJsonObject("1").get("1001/0").getAsString());
    }

    @Test
    public void aWrongAnswerGoesToTheWrongListAndTheReportCountsIt() {
        TopicActivity activity = openChapter().get();
        Topics.choose(Topics.page(activity), "辛凉透表，清热解毒");
        Topics.next(activity);
        Topics.choose(Topics.page(activity), "外感风寒表虚证");

        activity.onBackPressed();

        Idle.until(() -> Topics.book("wrongs").has("1001"));
        assertFalse(Topics.book("wrongs").has("1002"));
        View report = Topics.dialogView(activity, "report");
        assertEquals("共5题", ((TextView) report.findViewById(R.id.tv_topic_count)).getText().toString());
        assertEquals("2", ((TextView) report.findViewById(R.id.tv_has_answer_count)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_correct_num)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_wrong_num)).getText().toString());
        assertEquals("50", ((TextView) report.findViewById(R.id.tv_correct)).getText().toString());
    }

    @Test
    public void comingBackResumesAtTheLastQuestion() {
        ActivityController<TopicActivity> first = openChapter();
        Topics.choose(Topics.page(first.get()), "发汗解表，宣肺平喘");
        Topics.next(first.get());
        Topics.next(first.get());
        Topics.page(first.get());
        Topics.close(first);

        TopicActivity again = openChapter().get();
        View page = Topics.page(again);

        assertTrue(Ui.texts(page).contains("3/5"));
    }
}
