/*
 * Starts mock paper 302 from its description page, which lists three question types with counts
 * and a total of 6 points, then answers in TopicActivity. Handing in asks for confirmation when
 * questions are left unanswered, and is refused when nothing is answered. It also happens by
 * itself when the exam clock runs out. In both completed paths the report screen opens and a
 * practiceStats record reaches the StandIn server. The clock is moved by idling the main Looper,
 * not by waiting in real time.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.exam.desc.ExamDescActivity;
import com.tellenix.ixbebex.topic.exam.report.ExamReportActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** A mock exam from its description page, the countdown, and the score report. */
@RunWith(AppTestRunner.class)
public class ExamTest {

    /** Opens the second mock paper's description and starts the exam. */
    private static TopicActivity startExam() {
        // Signs in inside the helper, so each test has a signed-in user before the description
        // loads.
        Topics.signIn();
        Activity home = Topics.host();
        ExamDescActivity.Companion.launch(home, 302, "第二套模拟卷", "模拟考试");
        ExamDescActivity desc = Topics.follow(home, ExamDescActivity.class).get();
        // Six texts: three type names, each followed by its count.
        Idle.until(() -> Ui.texts(desc.findViewById(R.id.ll_topic_type)).size() == 6);
        assertEquals("总分:6分", ((TextView) desc.findViewById(R.id.tv_total_score)).getText().toString());
        assertEquals(List.of("单选", "3", "判断", "1", "配伍", "2"), Ui.texts(desc.findViewById(R.id.ll_topic_type)));
        desc.findViewById(R.id.btn_start).performClick();
        return Topics.follow(desc, TopicActivity.class).get();
    }

    private static AlertDialog latestAlert() {
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void takesAMockExamAndTheReportScoresIt() {
        // Four of six answered: three right and one wrong, as the line comments give.
        TopicActivity exam = startExam();
        Topics.choose(Topics.page(exam), "外感风寒表虚证");    // 1002 right
        Topics.choose(Topics.page(exam), "银翘散");  // 1005 wrong
        Topics.choose(Topics.page(exam), "对");       // 1008 right
        Topics.choose(Topics.page(exam), "表证"); // 1011 right

        Topics.tapFunction(exam, R.id.btn_submit);
        AlertDialog confirm = latestAlert();
        // Six questions with four answered, so the confirmation names two unanswered.
        assertTrue(message(confirm).contains("还有2道题未作答"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ExamReportActivity report = Topics.follow(exam, ExamReportActivity.class).get();
        Idle.until(() -> "合格！请再接再厉!".contentEquals(((TextView) report.findViewById(R.id.tv_tips)).getText()));
        // Three right of six questions at 6 points total gives 3, and the tips text counts that as
        // a pass.
        assertEquals("3", ((TextView) report.findViewById(R.id.tv_score_total)).getText().toString());
        assertTrue(exam.isFinishing());
        // The record counts 4 answered, 6 in total and 3 right, and it carries the paper, product
        // and user ids as strings.
        JsonObject record = StandIn.state().getAsJsonArray("practiceStats").get(0).getAsJsonObject();
        assertEquals("302", record.get("paperId").getAsString());
        assertEquals(Topics.PRODUCT, record.get("productType").getAsString());
        assertEquals(String.valueOf(UserInfoManager.getInstance(exam).getCurrentUser().getId()), record.get("userId").getAsString());
        assertEquals("4", record.get("answerNum").getAsString());
        assertEquals("6", record.get("totalNum").getAsString());
        assertEquals("3", record.get("correctNum").getAsString());
    }

    @Test
    public void anExamWithNothingAnsweredCannotBeHandedIn() {
        TopicActivity exam = startExam();
        // Shows the first page without choosing, so nothing is answered when submit is tapped.
        Topics.page(exam);

        Topics.tapFunction(exam, R.id.btn_submit);

        assertEquals("未开始答题，无法提交", message(latestAlert()));
        // Null: the refused hand-in started no report screen.
        assertNull(shadowOf(exam).getNextStartedActivity());
    }

    @Test
    public void whenTheTimeIsUpTheExamIsHandedIn() {
        TopicActivity exam = startExam();
        Topics.choose(Topics.page(exam), "外感风寒表虚证");

        // The 120 minutes of the exam pass on the clock.
        for (int minute = 0; minute < 130 && !"考试时间到，请交卷".equals(Screen.toast()); minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        AlertDialog timeUp = latestAlert();
        assertEquals("时间到，考试结束。", message(timeUp));
        // The alert's positive button hands the exam in.
        timeUp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Topics.follow(exam, ExamReportActivity.class);
        // One question was answered, and the hand-in still lands exactly one practiceStats record.
        Idle.until(() -> StandIn.state().getAsJsonArray("practiceStats").size() == 1);
    }
}
