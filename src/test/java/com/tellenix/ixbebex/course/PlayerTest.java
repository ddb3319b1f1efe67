/*
 * Exercises the cvplayer views inside VideoClassActivity. One is a small-window player embedded in
 * the page; the other is a full-screen player added to the activity's content frame when the
 * full-screen button is tapped. fullScreen searches only the content frame's direct children,
 * while findSmall searches the whole view tree. The second test follows the full-screen feedback
 * link into VideoFeedBackActivity and walks its checks before a report reaches StandIn under
 * videoFeedback.
 */
package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;

import oblelio.android.cvplayer.CVFullScreenPlayerView;
import oblelio.android.cvplayer.CVSmallWindowPlayerView;
import oblelio.android.cvplayer.view.CVPlayButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.Ui;

/** The course player (cvplayer on the CC VOD stand-in): full screen and back, pause and resume, subtitles. */
@RunWith(AppTestRunner.class)
public class PlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null when no full-screen player is attached, which the back step relies on to show
     * that the player was removed.
     */
    private static CVFullScreenPlayerView fullScreen(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CVFullScreenPlayerView) {
                return (CVFullScreenPlayerView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theVideoGoesFullScreenPausesResumesAndComesBackToTheSmallPlayer() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Intent intent = new Intent(app, VideoClassActivity.class)
                .putExtra("class_id", "2001").putExtra("class_name", "班级").putExtra("chapter_id", "30011");
        Activity page = Robolectric.buildActivity(VideoClassActivity.class, intent).setup().get();
        View screen = page.getWindow().getDecorView();
        // Playback starts without any tap once the page has loaded. The button lookup returns null
        // until the player is inflated.
        Idle.until(() -> screen.findViewById(R.id.ib_play) != null && ((CVPlayButton) screen.findViewById(R.id.ib_play)).isPlaying());
        // the stand-in video has subtitles for its first seconds
        Idle.until(() -> Ui.texts(screen).stream().anyMatch(t -> t.startsWith("阴阳，是对自然界")));

        CVSmallWindowPlayerView small = findSmall(screen);
        assertNotNull(small);
        // This click adds the full-screen player and changes the requested orientation; the 300 ms
        // lets both settle.
        small.findViewById(R.id.ib_full_screen).performClick();
        Idle.forMillis(300);
        CVFullScreenPlayerView full = fullScreen(page);
        assertNotNull("the full-screen player covers the page", full);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.getRequestedOrientation());
        CVPlayButton play = full.findViewById(R.id.ib_play);
        Idle.until(play::isPlaying);
        assertEquals("阴阳的概念", text(full, R.id.tv_title));
        // This chapter's video is cc-v-1001, whose 180000 ms make 3 minutes, shown as 03:00.
        assertEquals("03:00", text(full, R.id.tv_duration));

        // Paused, the position stays; resumed, it goes on.
        String before = text(full, R.id.tv_current_time);
        // Two seconds of idle time must move the shown position while playing. Positions are
        // compared as their text.
        Idle.forMillis(2000);
        String moved = text(full, R.id.tv_current_time);
        assertNotEquals("the position advances while playing", before, moved);
        // The same button toggles: this click pauses, and the later one resumes.
        play.performClick();
        Idle.forMillis(300);
        assertFalse(play.isPlaying());
        String paused = text(full, R.id.tv_current_time);
        Idle.forMillis(2000);
        assertEquals(paused, text(full, R.id.tv_current_time));
        play.performClick();
        Idle.until(play::isPlaying);
        Idle.forMillis(2000);
        assertNotEquals(paused, text(full, R.id.tv_current_time));

        // Back: the small player has the video again, still playing, and the page its orientation.
        full.findViewById(R.id.ib_back).performClick();
        Idle.forMillis(300);
        // Back removes the full-screen view and drops the landscape request, yet leaves the page
        // open.
        assertNull(fullScreen(page));
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.getRequestedOrientation());
        assertFalse(page.isFinishing());
        // The small player found before is checked again, showing that the same view took the
        // video back.
        Idle.until(() -> ((CVPlayButton) small.findViewById(R.id.ib_play)).isPlaying());
        assertTrue(page.findViewById(R.id.chapterNameText) != null);
    }

    @Test
    public void aProblemWithTheVideoIsReportedFromTheFullScreenPlayerWithAReasonOf3To50Characters() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Intent intent = new Intent(app, VideoClassActivity.class)
                .putExtra("class_id", "2001").putExtra("class_name", "基础精讲班").putExtra("chapter_id", "30011");
        Activity page = Robolectric.buildActivity(VideoClassActivity.class, intent).setup().get();
        View screen = page.getWindow().getDecorView();
        Idle.until(() -> screen.findViewById(R.id.ib_play) != null && ((CVPlayButton) screen.findViewById(R.id.ib_play)).isPlaying());
        findSmall(screen).findViewById(R.id.ib_full_screen).performClick();
        Idle.forMillis(300);
        fullScreen(page).findViewById(R.id.tv_feedback).performClick();
        Idle.forMillis(300);
        Intent report = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.tellenix.ixbebex.course.chapterdetail.VideoFeedBackActivity.class.getName(),
                report.getComponent().getClassName());

        Activity feedback = Robolectric.buildActivity(
                com.tellenix.ixbebex.course.chapterdetail.VideoFeedBackActivity.class, report).setup().get();
        // Submitting with no reason chosen is refused first.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择反馈原因~", testing.Screen.toast());
        ((android.widget.RadioButton) feedback.findViewById(R.id.rb_other)).setChecked(true);
        android.widget.EditText reason = feedback.findViewById(R.id.et_content);
        // Choosing the other reason shows the free-text field.
        assertEquals(View.VISIBLE, reason.getVisibility());
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈原因~", testing.Screen.toast());
        // The padded " ab " is four characters, yet it is refused as under three, so the length is
        // counted after trimming it to 2.
        reason.setText(" ab ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("反馈原因请至少输入3个字符~", testing.Screen.toast());
        // Builds 51 copies of one character, one over the limit of 50.
        reason.setText(new String(new char[51]).replace('\0', '卡'));
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("反馈原因最多输入50个字符~", testing.Screen.toast());
        // None of the refused submits reached StandIn: its videoFeedback list is still empty.
        assertEquals(0, testing.StandIn.state().getAsJsonArray("videoFeedback").size());

        reason.setText("画面卡顿严重");
        feedback.findViewById(R.id.tv_submit).performClick();
        // A successful report closes the screen.
        Idle.until(feedback::isFinishing);
        assertEquals("反馈已收到，我们会尽快处理", testing.Screen.toast());
        com.google.gson.JsonObject sent = testing.StandIn.state().getAsJsonArray("videoFeedback").get(0).getAsJsonObject();
        assertEquals("画面卡顿严重", sent.get("content").getAsString());
        assertEquals("cc-v-1001", sent.get("videoId").getAsString());
        assertEquals("30011", sent.get("chapterId").getAsString());
        // The report carries the video id, the chapter id and the class_name extra that was given
        // to the page.
        assertEquals("基础精讲班", sent.get("className").getAsString());
    }

    /**
     * Searches depth-first, and the first match in child order wins. null means the tree holds no
     * small player.
     */
    private static CVSmallWindowPlayerView findSmall(View root) {
        if (root instanceof CVSmallWindowPlayerView) {
            return (CVSmallWindowPlayerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                CVSmallWindowPlayerView found = findSmall(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
