/*
 * Drives the daily contest end to end through the Topics helpers. open() starts the paper list
 * from the host activity and waits for today's row. Tapping a row leads to a TopicActivity, where
 * answerAllAndHandIn answers three questions from the RIGHT table and submits. Each test then
 * checks the outcome on screen (a toast, the score dialog "b" or an error alert) and in the
 * "dailyEntries" book. The ring test also records the arcs the score views draw, using a Canvas
 * that overrides drawArc. Every test calls Topics.signIn before anything else.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.daily.PaperTestItemView;
import com.tellenix.ixbebex.topic.daily.TestPaperActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;

/** The daily contest: today's paper is taken and scored once; a paper of another day is refused. */
@RunWith(AppTestRunner.class)
public class DailyContestTest {
    /** The right option of each question a contest paper can hold, by its stem. */
    private static final Map<String, String> RIGHT = Map.of(
            "麻黄汤的功用是", "发汗解表，宣肺平喘",
            "银翘散属于辛凉解表剂。", "对",
            "白虎汤的主治证是", "气分热盛证",
            "桂枝汤主治的病证是", "外感风寒表虚证",
            "黄连解毒汤主治三焦火毒证。", "对",
            "面色青，多主下列哪类病证？", "寒证、痛证、瘀血、惊风",
            "被称为“辛凉轻剂”的方剂是", "桑菊饮",
            "浮脉的主病是", "表证",
            "滑脉往来流利，如盘走珠，主痰饮、食滞、实热。", "对");

    /** A paper's row shows its day, as yyyy-MM-dd. */
    private static String name(int offset) {
        // LocalDate.toString gives the dashed ISO form, so offset 0 is the label of today's row
        // and offset 1 the label of tomorrow's.
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * Rows appear only after idling, so this waits for today's row; callers tap or search the list
     * straight after it returns.
     */
    private static TestPaperActivity open() {
        Activity home = Topics.host();
        TopicNavigator.INSTANCE.openTestPaper(home);
        TestPaperActivity contest = Topics.follow(home, TestPaperActivity.class).get();
        Idle.until(() -> Topics.find(contest.getWindow().getDecorView(), name(0)) != null);
        return contest;
    }

    /** Answers every question of the paper rightly and hands it in. */
    private static void answerAllAndHandIn(TopicActivity paper) {
        // Three passes match the 3 rights and 3 numbers asserted after submission. RIGHT holds
        // nine stems, so whichever three the paper draws can be matched.
        for (int i = 0; i < 3; i++) {
            View page = Topics.page(paper);
            // The page is fetched again on each pass because the shown question changes after
            // every answer. The first RIGHT stem found on it names the question, and an unmatched
            // page fails at once rather than choosing nothing.
            String stem = RIGHT.keySet().stream().filter(s -> Topics.find(page, s) != null).findFirst()
                    .orElseThrow(() -> new AssertionError("unknown question"));
            Topics.choose(page, RIGHT.get(stem));   // an answer moves on to the next question
        }
        // Submit is tapped only after the loop, so all three answers are given before hand-in.
        Topics.tapFunction(paper, R.id.btn_submit);
    }

    @Test
    public void todaysPaperIsTakenScoredAndThenReviewed() {
        Topics.signIn();
        TestPaperActivity contest = open();
        assertNotNull(Topics.find(contest.getWindow().getDecorView(), "参赛"));
        Topics.tapText(contest.getWindow().getDecorView(), name(0));
        TopicActivity paper = Topics.follow(contest, TopicActivity.class).get();

        answerAllAndHandIn(paper);

        // The hand-in result is known only from the toast, so the test idles until it appears
        // before looking for the score dialog.
        Idle.until(() -> "提交成功".equals(Screen.toast()));
        assertNotNull(Topics.dialogView(paper, "b"));
        // The book key is "d" plus eight digits for year, month and day with no dashes, unlike the
        // dashed row label that name() gives.
        String today = "d" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject entry = Topics.book("dailyEntries").getAsJsonObject(today);
        // Three rights out of three numbers confirms that every option taken from RIGHT was scored
        // correct.
        assertEquals(3, entry.get("rights").getAsInt());
        assertEquals(3, entry.get("numbers").getAsInt());

        // Taken now, today's paper opens for review with the answers given.
        TestPaperActivity again = open();
        Topics.tapText(again.getWindow().getDecorView(), name(0));
        TopicActivity review = Topics.follow(again, TopicActivity.class).get();
        // A page showing in the second TopicActivity is what proves the taken paper opened again
        // rather than being refused.
        assertNotNull(Topics.page(review));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)     // real text metrics, so the dialog has its width
    public void theScoreRingsAreDrawnWholeInsideTheirViews() {
        Topics.signIn();
        TestPaperActivity contest = open();
        Topics.tapText(contest.getWindow().getDecorView(), name(0));
        TopicActivity paper = Topics.follow(contest, TopicActivity.class).get();
        answerAllAndHandIn(paper);

        View score = Topics.dialogView(paper, "b");
        for (int id : new int[]{R.id.scoreBar, R.id.scoreBar2}) {
            View ring = score.findViewById(id);
            // A zero width or height would make Bitmap.createBitmap throw, so size is asserted
            // before drawing.
            assertTrue(ring.getWidth() > 0 && ring.getHeight() > 0);
            List<RectF> strokes = new ArrayList<>();
            // The Canvas overrides drawArc and does not call super, so nothing is painted. It
            // records each oval widened by half the stroke width on every side, which is the area
            // the stroke covers. For example, an oval of (10,10,90,90) with a stroke of 8 is
            // recorded as (6,6,94,94).
            ring.draw(new Canvas(Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                    RectF outer = new RectF(oval);
                    outer.inset(-paint.getStrokeWidth() / 2, -paint.getStrokeWidth() / 2);
                    strokes.add(outer);
                }
            });
            // Each ring must draw exactly two arcs; other draw calls are not recorded.
            assertEquals(2, strokes.size());
            for (RectF outer : strokes) {
                // Edges may touch the view's bounds but not pass them. The rectangle's toString is
                // the failure message, so a failure shows which stroke overflowed.
                assertTrue(outer.toString(), outer.left >= 0 && outer.top >= 0
                        && outer.right <= ring.getWidth() && outer.bottom <= ring.getHeight());
            }
        }
    }

    @Test
    public void aPapersRowHoldsItsLineOnce() {
        Topics.signIn();
        TestPaperActivity contest = open();
        View row = Topics.find(contest.getWindow().getDecorView(), name(0));
        // Climbs from the matched date text to its enclosing PaperTestItemView, so the count
        // covers one row only.
        while (!(row instanceof PaperTestItemView)) {
            row = (View) row.getParent();
        }
        // Exactly one view with tv_title_date among the row's views means the date line is not
        // added twice.
        assertEquals(1, Topics.all(row).stream().filter(v -> v.getId() == R.id.tv_title_date).count());
    }

    @Test
    public void aPaperOfAnotherDayIsNotTakenIntoTheContest() {
        Topics.signIn();
        TestPaperActivity contest = open();
        Topics.tapText(contest.getWindow().getDecorView(), name(1));     // tomorrow's, not begun
        TopicActivity paper = Topics.follow(contest, TopicActivity.class).get();

        answerAllAndHandIn(paper);

        // The message view is null-checked before the cast, so a dialog without one keeps the wait
        // going instead of failing.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "提交失败，请稍后重试".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        // An empty book shows the refused hand-in left no entry for any day.
        assertEquals(0, Topics.book("dailyEntries").size());
    }
}
