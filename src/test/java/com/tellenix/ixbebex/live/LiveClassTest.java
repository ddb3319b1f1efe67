/*
 * Checks what happens inside a live room once the teacher's stream runs: the sign-in prompt, the
 * teacher evaluation popup, practice quizzes, lotteries and watch-time reports. inClass logs in,
 * opens live 1001, starts the stream through StandInRoom and waits for the sign-in configuration
 * request. After that, tests drive room events through StandInRoom and read what was uploaded from
 * StandIn's state. showing looks for text only in the dialog that LiveTesting.dialog returns.
 */
package com.tellenix.ixbebex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.StandInRoom;
import com.google.gson.JsonObject;
import com.tellenix.ixbebex.live.live.LiveActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** What happens in class: sign-in, teacher evaluation, practice quiz, lottery, watch time. */
@RunWith(AppTestRunner.class)
public class LiveClassTest {
    /**
     * Waiting for this title shows that the room has loaded.
     */
    private static final String TITLE = "中医基础理论·阴阳五行串讲";

    /** Logs in, enters the live on now and lets the teacher's stream start. */
    private static LiveActivity inClass() {
        LiveTesting.logIn();
        LiveActivity room = LiveRoomTest.open("1001", TITLE);
        StandInRoom.startStream();
        // The sign-in configuration request shows the room reacted to the stream. The extra 300 ms
        // lets its reply be applied before the test acts.
        Idle.until(() -> StandIn.requests().contains("timeTable/v5.6.0/getLiveSignConfig.do"));
        Idle.forMillis(300);
        return room;
    }

    /**
     * False when no dialog is showing, or when the dialog has no text view with this text.
     */
    private static boolean showing(String text) {
        Dialog d = LiveTesting.dialog();
        return d != null && LiveTesting.textView(d.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void theSignInComesAfterTheConfiguredTimeAndIsNotAskedAgainWhileTheEvaluationStillIs() {
        LiveActivity room = inClass();
        // Nothing asks for sign-in before the one-minute mark.
        assertFalse(showing("签到"));
        LiveTesting.skip(Duration.ofMinutes(1));
        Idle.until(() -> showing("您已观看直播1分钟，请签到"));
        LiveTesting.tapInDialog("签到");
        // A single sign-in is stored, carrying the account and the live id.
        Idle.until(() -> StandIn.state().getAsJsonArray("liveSignIns").size() == 1);
        JsonObject sign = StandIn.state().getAsJsonArray("liveSignIns").get(0).getAsJsonObject();
        assertEquals("13800000001", sign.get("userName").getAsString());
        assertEquals("1001", sign.get("liveId").getAsString());
        Idle.until(() -> "签到成功".equals(Screen.toast()));
        room.finish();

        // Reopening the same live after signing in shows the evaluation again after a minute, but
        // not the sign-in prompt.
        LiveActivity again = LiveRoomTest.open("1001", TITLE);
        StandInRoom.startStream();
        Idle.forMillis(300);
        LiveTesting.skip(Duration.ofMinutes(1));
        Idle.until(() -> again.findViewById(R.id.teacher_evaluator).getVisibility() == View.VISIBLE);
        assertFalse("signed in once, the room does not ask again", showing("签到"));
    }

    @Test
    public void theTeacherEvaluationIsUploadedWithTheChoice() {
        LiveActivity room = inClass();
        LiveTesting.skip(Duration.ofMinutes(1));
        View evaluator = room.findViewById(R.id.teacher_evaluator);
        Idle.until(() -> evaluator.getVisibility() == View.VISIBLE);
        evaluator.performClick();
        // Tapping the evaluator hides it at once and shows a popup window naming the teacher.
        assertEquals(View.GONE, evaluator.getVisibility());
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("王老师", ((android.widget.TextView) popup.getContentView().findViewById(R.id.tv_teacher_name)).getText().toString());
        // Choosing the second option closes the popup and uploads evaluate 2.
        popup.getContentView().findViewById(R.id.tv_two).performClick();
        assertFalse(popup.isShowing());
        Idle.until(() -> StandIn.state().getAsJsonArray("teacherEvaluates").size() == 1);
        assertEquals(2, StandIn.state().getAsJsonArray("teacherEvaluates").get(0).getAsJsonObject().get("evaluate").getAsInt());
        Idle.until(() -> "评价已提交".equals(Screen.toast()));
    }

    @Test
    public void aPracticeIsAnsweredJudgedAndItsStatisticsShown() {
        LiveActivity room = inClass();
        // As the asserted texts show, the arguments carry the practice id, its kind (1 single, 2
        // multiple), the option count and the correct option indices. Here index 1, B, is correct.
        StandInRoom.publishPractice("p1", 1, 4, 1);
        Idle.until(() -> showing("随堂测（单选）"));
        AlertDialog quiz = (AlertDialog) LiveTesting.dialog();
        quiz.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Submitting with nothing chosen only toasts, and the quiz stays open.
        assertEquals("nothing chosen: not submitted", "请选择答案", Screen.toast());
        assertTrue(quiz.isShowing());

        quiz.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Idle.forMillis(100);
        View small = room.findViewById(R.id.practice_small);
        // The negative button puts the quiz away into a small window, and clicking that window
        // reopens the quiz.
        assertEquals("put away, the small window reopens it", View.VISIBLE, small.getVisibility());
        small.performClick();
        Idle.until(() -> showing("随堂测（单选）"));
        AlertDialog reopened = (AlertDialog) LiveTesting.dialog();
        ListView options = reopened.getListView();
        // Picks option index 1, B, the correct one.
        options.performItemClick(options.getChildAt(1), 1, 1);
        reopened.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> showing("回答正确"));

        StandInRoom.stopPractice("p1");
        Idle.until(() -> showing("答题统计"));
        List<String> stats = LiveTesting.texts(room);
        // The statistics are one string: the answer and correct counts, a count per option A to D,
        // and this viewer's answer.
        assertTrue(stats.toString(), stats.contains("共1人作答，答对1人\nA：0人\nB：1人\nC：0人\nD：0人\n我的答案：B"));
    }

    @Test
    public void aWrongAnswerShowsTheRightOne() {
        inClass();
        StandInRoom.publishPractice("p2", 2, 4, 0, 2);
        Idle.until(() -> showing("随堂测（多选）"));
        AlertDialog quiz = (AlertDialog) LiveTesting.dialog();
        ListView options = quiz.getListView();
        // Only A is picked while A and C are correct, so the answer is judged wrong and AC is
        // shown.
        options.performItemClick(options.getChildAt(0), 0, 0);
        quiz.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> showing("回答错误，正确答案：AC"));
    }

    @Test
    public void aLotteryTellsTheWinnerTheCodeAndTheOthersWhoWon() {
        inClass();
        StandInRoom.startLottery("l1");
        Idle.until(() -> showing("老师发起了抽奖，正在抽奖中…"));
        // A draw for another viewer's id only names the winner.
        StandInRoom.drawLottery("l1", "s9", "李同学", "1234");
        Idle.until(() -> showing("中奖者：李同学"));

        StandInRoom.startLottery("l2");
        // A draw carrying this viewer's own id shows the redemption code instead.
        StandInRoom.drawLottery("l2", DWLive.getInstance().getViewer().getId(), "王同学", "8888");
        Idle.until(() -> showing("您的兑奖码：8888\n请截图保存，联系老师领取奖品"));
    }

    @Test
    public void watchingIsReportedFromTheStreamToLeavingTheRoom() {
        LiveTesting.logIn();
        // Built through controller so the test can pause the activity later.
        ActivityController<LiveActivity> room = LiveRoomTest.controller("1001");
        Idle.until(() -> LiveTesting.textView(room.get().getWindow().getDecorView(), TITLE) != null);
        // Entering the room sends no enter report by itself; the report waits for the stream.
        assertFalse("no stream yet, nothing reported", StandIn.requests().contains("timeTable/v5.6.0/enterLiveRoom.do"));
        StandInRoom.startStream();
        Idle.until(() -> StandIn.requests().contains("timeTable/v5.6.0/enterLiveRoom.do"));
        // The session stays in StandIn's state under the account until the exit report.
        Idle.until(() -> StandIn.state().getAsJsonObject("liveSessions").has("13800000001"));
        assertEquals("1001", StandIn.state().getAsJsonObject("liveSessions").getAsJsonObject("13800000001").get("liveId").getAsString());
        // Pausing the activity is enough to send the exit report and clear the session.
        room.pause();
        Idle.until(() -> StandIn.requests().contains("timeTable/v5.6.0/exitLiveRoom.do"));
        Idle.until(() -> !StandIn.state().getAsJsonObject("liveSessions").has("13800000001"));
    }
}
