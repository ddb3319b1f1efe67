/*
 * Exercises the wrong-question list. Wrong answers are seeded through Topics.wrong, and the
 * preview screen is drilled from subject to chapter to question type before practice restarts. A
 * question answered right in wrong-question practice must leave the "wrongs" book once practice is
 * left, while the others stay. Confirming the delete dialog must empty the book. Each screen is
 * reached by following the Intent the previous action started.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.wrong.TopicWrongPreViewActivity;
import com.tellenix.ixbebex.topic.wrong.WrongPracticeModePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;

/** My wrong questions by subject, chapter and type; practising them again; clearing the list. */
@RunWith(AppTestRunner.class)
public class WrongQuestionTest {

    /**
     * Launches the preview screen from the Topics host and returns the live activity. Its lists
     * load later, so callers wait for a subject name.
     */
    private static TopicWrongPreViewActivity open() {
        Activity home = Topics.host();
        TopicWrongPreViewActivity.Companion.launch(home);
        return Topics.follow(home, TopicWrongPreViewActivity.class).get();
    }

    @Test
    public void aChapterOfWrongQuestionsIsPractisedAgain() {
        Topics.signIn();
        // Seeds four questions; the taps below rely on the chapter and type labels, with their
        // counts, that these produce.
        Topics.wrong("1001", "1006", "2001", "1009");
        TopicWrongPreViewActivity wrongs = open();
        View root = wrongs.getWindow().getDecorView();
        Idle.until(() -> Topics.find(root, "方剂学") != null);
        assertNotNull(Topics.find(root, "中医诊断学"));

        Topics.tapText(root, "清热剂 2");                 // opens the chapter: its questions by type
        Topics.tapText(root, "最佳选择题 1");
        Dialog choice = ShadowDialog.getLatestDialog();
        // The type row opens a choice dialog, and its option starts practice from the preview
        // screen. That is why the follow starts from wrongs, not the host.
        Topics.tapText(choice.getWindow().getDecorView(), "重新练习");

        TopicActivity practice = Topics.follow(wrongs, TopicActivity.class).get();
        // Practice must open on a question of the chosen chapter and type, found by its stem text.
        assertNotNull(Topics.find(Topics.page(practice), "白虎汤的主治证是"));
    }

    @Test
    public void aQuestionAnsweredRightThisTimeLeavesTheList() {
        Topics.signIn();
        Topics.wrong("1001", "1005");
        Activity home = Topics.host();
        WrongPracticeModePerformer.Companion.start(home, "1001,1005");
        TopicActivity practice = Topics.follow(home, TopicActivity.class).get();
        Topics.choose(Topics.page(practice), "发汗解表，宣肺平喘");     // 1001, right this time

        // Leaving practice shows an exit dialog, and the list is updated only after its button is
        // pressed.
        practice.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.i_know).performClick();

        // The update is asynchronous, so the test waits for 1001 to leave the book. Then it checks
        // that 1005, not answered this time, remains.
        Idle.until(() -> !Topics.book("wrongs").has("1001"));
        assertTrue(Topics.book("wrongs").has("1005"));
    }

    @Test
    public void theWholeListIsClearedAfterAsking() {
        Topics.signIn();
        Topics.wrong("1001", "1009");
        TopicWrongPreViewActivity wrongs = open();
        Idle.until(() -> Topics.find(wrongs.getWindow().getDecorView(), "方剂学") != null);

        wrongs.findViewById(R.id.iv_delete).performClick();
        // Clearing asks first, and only the positive button goes ahead.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Idle.until(() -> "删除全部错题成功".equals(Screen.toast()));
        // After the success toast, both seeded questions must be gone from the book.
        assertEquals(0, Topics.book("wrongs").size());
    }
}
