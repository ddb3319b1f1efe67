/*
 * Robolectric tests of ReplayActivity, driven through the DWLiveReplay singleton and what StandIn
 * records. Each test opens the activity the way the app does, waits with Idle until playback
 * starts, and then checks the loaded record, the chooser label, the segment sheet, the kept
 * positions or the failure dialog. Because DWLiveReplay is a singleton, record() and isPlaying
 * read whatever the most recently opened activity loaded, which is why reopening the room in
 * eachSegmentIsTakenUpWhereItWasLeft can be checked through the same calls.
 */
package com.tellenix.ixbebex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.StandInRoom;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.tellenix.ixbebex.live.replay.ReplayActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** Watching a replay: its segments, the choice of a segment, the position kept per segment. */
@RunWith(AppTestRunner.class)
public class ReplayTest {
    private static final String ROOM = "CC1003ROOM";

    /** Starts the replay as the app does (ReplayActivity.start) and waits until it plays. */
    static ActivityController<ReplayActivity> open(String roomId, String... records) {
        // A plain host activity is the context ReplayActivity.start launches from. The intent it
        // starts is taken from the host's shadow and fed to a fresh controller, so the extras take
        // the same route as in the app.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReplayActivity.start(host, "1003", roomId, records);
        return Robolectric.buildActivity(ReplayActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
    }

    private static String record() {
        // Null while no record info is loaded, so comparisons with a record id fail during polling
        // instead of throwing.
        return DWLiveReplay.getInstance().getRecordInfo() == null ? null
                : DWLiveReplay.getInstance().getRecordInfo().getRecordId();
    }

    private static TextView choose(Activity replay) {
        return replay.findViewById(R.id.tv_choose);
    }

    @Test
    public void theReplayPlaysItsFirstSegmentAndTellsTheServerItWasWatched() {
        LiveTesting.logIn();
        // Two record ids give two segments, labelled 第1节 and 第2节, and the first one plays first.
        ReplayActivity replay = open(ROOM, "REC1003A", "REC1003B").get();
        Idle.until(() -> DWLiveReplay.getInstance().isPlaying());
        assertEquals("REC1003A", record());
        assertEquals("第1节", choose(replay).getText().toString());
        assertTrue(Ui.texts(replay.getWindow().getDecorView()).containsAll(java.util.List.of("聊天", "课件", "暂停")));

        // The watch report is awaited only after a minute of simulated time has run, and the
        // request log is polled for inPlaybackLog.do.
        LiveTesting.skip(Duration.ofMinutes(1));
        Idle.until(() -> StandIn.requests().contains("timeTable/v5.6.0/inPlaybackLog.do"));
        // The first reported view carries the lesson id "1003" that open passed to
        // ReplayActivity.start.
        assertEquals("1003", StandIn.state().getAsJsonArray("replayViews").get(0).getAsJsonObject().get("liveLessonId").getAsString());
    }

    @Test
    public void choosingAnotherSegmentLogsInToItWhileTheSameOneKeepsTheList() {
        ReplayActivity replay = open(ROOM, "REC1003A", "REC1003B").get();
        Idle.until(() -> DWLiveReplay.getInstance().isPlaying());

        choose(replay).performClick();
        Idle.until(() -> LiveTesting.dialog() != null);
        Dialog sheet = LiveTesting.dialog();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // Tapping the segment already playing leaves the sheet open and the record unchanged. A
        // different segment closes the sheet and loads its own record.
        Ui.tapRow(list, "第1节");
        assertTrue("the segment playing is chosen again: the list stays", sheet.isShowing());
        assertEquals("REC1003A", record());

        Ui.tapRow(list, "第2节");
        Idle.until(() -> !sheet.isShowing());
        Idle.until(() -> "REC1003B".equals(record()) && DWLiveReplay.getInstance().isPlaying());
        assertEquals("第2节", choose(replay).getText().toString());
    }

    @Test
    public void eachSegmentIsTakenUpWhereItWasLeft() {
        LiveTesting.logIn();
        // Both records are made 600,000 ms long (ten minutes), so a seek to 120,000 ms lies well
        // inside them.
        StandInRoom.setRecordLength("REC1003A", 600_000);
        StandInRoom.setRecordLength("REC1003B", 600_000);
        ActivityController<ReplayActivity> first = open(ROOM, "REC1003A", "REC1003B");
        Idle.until(() -> DWLiveReplay.getInstance().isPlaying());
        DWLiveReplay.getInstance().seekTo(120_000);
        // The first activity is taken through pause, stop and destroy before the same room is
        // opened again.
        first.pause().stop().destroy();

        ActivityController<ReplayActivity> again = open(ROOM, "REC1003A", "REC1003B");
        Idle.until(() -> DWLiveReplay.getInstance().isPlaying());
        long position = DWLiveReplay.getInstance().getCurrentPosition();
        // The 10-second window allows for playback moving on while Idle polls. For example, a
        // resume at 120,000 ms that has reached 123,000 ms still passes.
        assertTrue("taken up at 2:00, not " + position, position >= 120_000 && position < 130_000);

        choose(again.get()).performClick();
        Idle.until(() -> LiveTesting.dialog() != null);
        Ui.tapRow(LiveTesting.dialog().findViewById(R.id.recycler_view), "第2节");
        Idle.until(() -> "REC1003B".equals(record()) && DWLiveReplay.getInstance().isPlaying());
        // Under 10,000 ms means the 2:00 kept for the first record is not applied to the second.
        assertTrue("the other segment starts at its beginning", DWLiveReplay.getInstance().getCurrentPosition() < 10_000);
    }

    @Test
    public void aReplayWithItsDocumentShowsTheVideoInTheFloatingWindow() {
        ReplayActivity replay = open(ROOM, "REC1003A").get();
        Idle.until(() -> DWLiveReplay.getInstance().isPlaying());
        // The floating window is found by its 关闭 label under the activity's content view.
        TextView close = LiveTesting.textView(replay.findViewById(android.R.id.content), "关闭");
        assertNotNull("the floating window is shown", close);
        // The close label's parent's first child is taken as the video container, which must hold
        // exactly one child.
        ViewGroup content = (ViewGroup) ((ViewGroup) close.getParent()).getChildAt(0);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void aReplayThatCannotLogInOffersRetryAndCancel() {
        // An empty room id makes the replay login fail, which shows a dialog with 回放不存在 and no
        // playback.
        ReplayActivity replay = open("", "REC1003A").get();
        Idle.until(() -> LiveTesting.dialog() != null);
        assertTrue(LiveTesting.texts(replay).contains("回放不存在"));
        assertFalse(DWLiveReplay.getInstance().isPlaying());
        // Cancelling in that dialog finishes the activity.
        LiveTesting.tapInDialog("取消");
        assertTrue(replay.isFinishing());
    }
}
