package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** Practising a chapter on the question page, its answer card, and the practice report. */
@RunWith(AppTestRunner.class)
public class PracticeTest {

    private static ActivityController<TopicActivity> openChapter() {
        return openChapter(111, "解表剂");
    }

    private static ActivityController<TopicActivity> openChapter(int id, String name) {
        Topics.signIn();
        android.app.Activity home = Topics.host();
        PracticePerformer.Companion.start(home, id, name, TikuType.ChapterPractice);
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

    @Test
    public void theAnswerCardLeadsToTheCaseQuestionWhichIsAnsweredAndSubmitted() {
        TopicActivity activity = openChapter(112, "清热剂").get();
        Topics.page(activity);
        Topics.tapFunction(activity, R.id.btn_topic_card);
        View card = Topics.dialogView(activity, "topic_card");
        Idle.until(() -> Ui.texts(card).contains("5"));
        assertEquals(List.of("【最佳选择题】", "1", "【多项选择题】", "2", "【判断题】", "3", "【A3/A4型题】", "4", "5"),
                Ui.texts(card.findViewById(R.id.recycler_view)));

        Topics.tapText(card, "4");
        View page = Topics.page(activity);
        List<String> texts = Ui.texts(page);
        assertTrue(texts.contains("4~5/5"));
        assertEquals(1, texts.stream().filter(t -> t.startsWith("患者，男，30岁")).count());
        assertFalse(texts.contains("答案解析"));

        Topics.choose(page, "气分热盛证");
        Topics.choose(page, "白虎汤");
        Topics.tapText(page, "提交");

        assertTrue(Ui.texts(page).contains("气分热盛证宜清热生津，首选白虎汤。"));
        Idle.until(() -> Topics.book("answers").has("1") && Topics.book("answers").getAsJsonObject("1").has("2001/2"));
        assertEquals("A", Topics.book("answers").getAsJsonObject("1").get("2001/1").getAsString());
        assertEquals("B", Topics.book("answers").getAsJsonObject("1").get("2001/2").getAsString());
    }

    @Test
    public void theReportShowsTheTimeSpentInMinutesAndSeconds() {
        TopicActivity activity = openChapter().get();
        Topics.choose(Topics.page(activity), "发汗解表，宣肺平喘");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));

        activity.onBackPressed();

        View report = Topics.dialogView(activity, "report");
        long seconds = activity.getDoTopicInfo().getElapsedTime() / 1000;
        assertTrue("the clock ran", seconds >= 75);
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60),
                ((TextView) report.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void pausingTwiceReportsTheAnswersOnce() {
        ActivityController<TopicActivity> controller = openChapter();
        Topics.choose(Topics.page(controller.get()), "发汗解表，宣肺平喘");

        controller.pause();
        Idle.until(() -> StandIn.state().getAsJsonArray("practiceStats").size() == 1);
        controller.resume();
        controller.pause();
        Idle.forMillis(2000);

        assertEquals(1, StandIn.state().getAsJsonArray("practiceStats").size());
        assertEquals("1", StandIn.state().getAsJsonArray("practiceStats").get(0).getAsJsonObject().get("answerNum").getAsString());
    }
}
