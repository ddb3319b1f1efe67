/*
 * Opens chapter practice, answers the first question, opens the feedback screen from the page and
 * submits a report. A first submit with no reason checked is rejected with a toast. After a pause,
 * two reasons and free text are sent. The test reads the first errorReports entry in the StandIn
 * state, checks its ids and the comma-joined advice, and waits for the screen to finish.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.core.feedback.TopicFeedBackActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** Reporting an error in a question from its page: a reason is required, the report is sent. */
@RunWith(AppTestRunner.class)
public class ErrorReportTest {

    @Test
    public void anErrorIsReportedWithItsReasonsAndText() {
        Topics.signIn();
        Activity home = Topics.host();
        PracticePerformer.Companion.start(home, 111, "解表剂", TikuType.ChapterPractice);
        TopicActivity practice = Topics.follow(home, TopicActivity.class).get();
        Topics.choose(Topics.page(practice), "发汗解表，宣肺平喘");
        Topics.page(practice).findViewById(R.id.tv_feedback).performClick();
        TopicFeedBackActivity report = Topics.follow(practice, TopicFeedBackActivity.class).get();

        // No checkbox is set yet, so this tap only raises the required-reason toast.
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择错误类型", Screen.toast());
        Idle.forMillis(300);   // the submit button takes one tap at a time

        ((CheckBox) report.findViewById(R.id.checkbox2)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.checkbox3)).setChecked(true);
        ((EditText) report.findViewById(R.id.et_advice)).setText("解析应写明主治外感风寒表实证");
        report.findViewById(R.id.tv_submit).performClick();

        Idle.until(() -> "反馈成功，感谢您的支持".equals(Screen.toast()));
        // Entry 0, since this is the only report the test sends.
        JsonObject sent = StandIn.state().getAsJsonArray("errorReports").get(0).getAsJsonObject();
        assertEquals("1001", sent.get("questionId").getAsString());
        assertEquals("111", sent.get("chapterId").getAsString());
        // The checked reasons (in no set order), then the text.
        java.util.List<String> advice = java.util.Arrays.asList(sent.get("advice").getAsString().split(","));
        assertEquals(3, advice.size());
        assertTrue(advice.containsAll(java.util.List.of("答案有误", "解析有误")));
        assertEquals("解析应写明主治外感风寒表实证", advice.get(2));
        // The screen closes asynchronously after success, hence the wait before the assert.
        Idle.until(report::isFinishing);
        assertTrue(report.isFinishing());
    }
}
