/*
 * Runs the first stage of the ability boost from the stage list into TopicActivity. Its five
 * questions are answered by matching each page's stem against RIGHT. The test then checks the
 * server record in the powerUp book and the result dialog. WRONG overrides two of the five stems,
 * which leaves three right, or 60%, below the 80% pass mark. An empty override answers all five
 * right. The failing run then opens the review of wrong questions from the score dialog.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;

/** The ability boost: a stage is passed with 80% right, or failed and its wrong questions reviewed. */
@RunWith(AppTestRunner.class)
public class AbilityBoostTest {
    /** The first stage's questions by stem, with the option to give. */
    private static final Map<String, String> RIGHT = Map.of(
            "麻黄汤的功用是", "发汗解表，宣肺平喘",
            "银翘散属于辛凉解表剂。", "对",
            "白虎汤的主治证是", "气分热盛证",
            "面色青，多主下列哪类病证？", "寒证、痛证、瘀血、惊风",
            "浮脉的主病是", "表证");
    /**
     * Two of RIGHT's five stems, each mapped to a wrong option. The other three still get their
     * right option.
     */
    private static final Map<String, String> WRONG = Map.of(
            "白虎汤的主治证是", "热入营分证",
            "浮脉的主病是", "里证");

    /**
     * Follows home, then the stage list, then TopicActivity. The stage list loads asynchronously,
     * so the stage title is awaited before start is tapped.
     */
    private static TopicActivity startFirstStage() {
        Activity home = Topics.host();
        PowerUpActivity.start(home);
        PowerUpActivity stages = Topics.follow(home, PowerUpActivity.class).get();
        View root = stages.getWindow().getDecorView();
        Idle.until(() -> Topics.find(root, "第一关 基础巩固") != null);
        Topics.tapText(root, "开始挑战");
        return Topics.follow(stages, TopicActivity.class).get();
    }

    private static void answer(TopicActivity stage, Map<String, String> wrong) {
        // Five pages, one per question of the stage. Each pass finds the stem the current page
        // shows, so the helper does not depend on question order, and it fails on a stem not in
        // RIGHT.
        for (int i = 0; i < 5; i++) {
            View page = Topics.page(stage);
            String stem = RIGHT.keySet().stream().filter(s -> Topics.find(page, s) != null).findFirst()
                    .orElseThrow(() -> new AssertionError("unknown question"));
            // Chooses the overriding option when the stem is in wrong, otherwise the right one.
            Topics.choose(page, wrong.getOrDefault(stem, RIGHT.get(stem)));
        }
        Topics.tapFunction(stage, R.id.btn_submit);
    }

    private static JsonObject record(String stage) {
        return Topics.book("powerUp").getAsJsonObject(stage);
    }

    @Test
    public void allRightPassesTheStage() {
        Topics.signIn();
        TopicActivity stage = startFirstStage();

        answer(stage, Map.of());

        // The record appears only once the hand-in reaches the server, keyed by the stage number
        // as a string.
        Idle.until(() -> record("1") != null);
        assertTrue(record("1").get("passed").getAsBoolean());
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Topics.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一关") != null);
    }

    @Test
    public void threeRightOfFiveFailsAndTheWrongOnesAreReviewed() {
        Topics.signIn();
        TopicActivity stage = startFirstStage();

        answer(stage, WRONG);

        Idle.until(() -> record("1") != null);
        assertFalse(record("1").get("passed").getAsBoolean());
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Topics.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再次挑战") != null);
        // The score dialog's left button opens the review of wrong answers. Its first page shows
        // one of the two missed stems.
        Dialog score = ShadowDialog.getLatestDialog();
        score.findViewById(R.id.btn_left).performClick();     // 查看错题

        TopicActivity review = Topics.follow(stage, TopicActivity.class).get();
        View page = Topics.page(review);
        assertNotNull(Topics.find(page, "白虎汤的主治证是"));
    }
}
