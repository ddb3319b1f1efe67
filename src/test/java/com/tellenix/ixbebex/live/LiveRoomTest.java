/*
 * Opens live rooms the way the app does and checks stream state, chat, announcements, subscribing,
 * line settings, the unknown-live page and the landscape barrage. StandInRoom drives the room's
 * events, and StandIn records requests and state. The other live tests in this package share
 * controller, open, find and send. open waits for the title, find returns the first shown view of
 * a type, and send types into whichever chat input the orientation shows. ticking and shown let
 * the barrage's texts be read despite its animator.
 */
package com.tellenix.ixbebex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.StandInRoom;
import com.tellenix.ixbebex.live.live.AnnouncementView;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.live.live.InputLayoutFragment;
import com.tellenix.ixbebex.live.live.LiveActivity;
import com.tellenix.ixbebex.live.live.landscape.LandscapeInputPlaceHolder;
import com.tellenix.ixbebex.live.live.landscape.LandscapeInputView;
import com.tellenix.ixbebex.live.live.landscape.LandscapeLiveFragment;
import com.tellenix.ixbebex.live.live.landscape.barrage.BarrageView;
import com.tellenix.ixbebex.live.live.portrait.PortraitInputView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** Watching a live class: the room from the stand-in, its stream, chat and barrage, subscribing before the start. */
@RunWith(AppTestRunner.class)
public class LiveRoomTest {

    /** Starts the room as the app does (LiveActivity.launch). */
    static ActivityController<LiveActivity> controller(String liveId) {
        // A plain host activity lets LiveActivity.launch build the real intent. That intent is
        // then taken from the host's started queue to build the room, so the room gets exactly the
        // extras the app sends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveActivity.launch(host, liveId);
        return Robolectric.buildActivity(LiveActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup();
    }

    /** Starts the room as the app does (LiveActivity.launch) and waits for the live's title. */
    static LiveActivity open(String liveId, String title) {
        LiveActivity room = controller(liveId).get();
        // A null title skips the wait, for a live whose page never shows one.
        if (title != null) {
            Idle.until(() -> Ui.texts(room.getWindow().getDecorView()).contains(title));
        }
        return room;
    }

    /**
     * Returns root when it matches and is shown, otherwise the first match among its children in
     * child order, or null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the chat input over the room (portrait or landscape), types text and sends it. */
    static void send(LiveActivity room, String text) {
        // A portrait room shows PortraitInputView and a landscape room LandscapeInputPlaceHolder;
        // clicking either opens the input fragment.
        View opener = find(room.getWindow().getDecorView(), PortraitInputView.class);
        if (opener == null) {
            opener = find(room.getWindow().getDecorView(), LandscapeInputPlaceHolder.class);
        }
        opener.performClick();
        Idle.forMillis(100);
        InputLayoutFragment input = null;
        // When several InputLayoutFragments exist, the last in the manager's list is used.
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof InputLayoutFragment) {
                input = (InputLayoutFragment) f;
            }
        }
        // Inside the fragment the same choice repeats: the portrait input if shown, otherwise the
        // landscape one.
        PortraitInputView portrait = find(input.requireView(), PortraitInputView.class);
        if (portrait != null) {
            portrait.getEditText().setText(text);
            portrait.getButton().performClick();
        } else {
            LandscapeInputView landscape = find(input.requireView(), LandscapeInputView.class);
            landscape.getEditText().setText(text);
            landscape.getButton().performClick();
        }
        // The 100 ms idle lets the send and its filtering request go out before the caller
        // asserts.
        Idle.forMillis(100);
    }

    /**
     * The barrage runs on an endless animator, which Robolectric plays only once; attaching the
     * view again starts it anew, as showing the room again does.
     */
    private static void ticking(BarrageView barrage) {
        // Re-adding at the same index keeps the barrage's position among its siblings.
        ViewGroup parent = (ViewGroup) barrage.getParent();
        int index = parent.indexOfChild(barrage);
        parent.removeViewAt(index);
        parent.addView(barrage, index);
    }

    /** The texts the barrage's cells carry, those that already flew by included. */
    private static List<String> shown(BarrageView barrage) {
        // Each barrage child is a lane, and each lane's children are text views.
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < barrage.getChildCount(); i++) {
            ViewGroup lane = (ViewGroup) barrage.getChildAt(i);
            for (int j = 0; j < lane.getChildCount(); j++) {
                texts.add(((android.widget.TextView) lane.getChildAt(j)).getText().toString());
            }
        }
        return texts;
    }

    private static View screen(Activity room) {
        return room.getWindow().getDecorView();
    }

    @Test
    public void theRoomOnNowShowsItsStreamAndTheChatSentComesBackFromTheRoom() {
        LiveTesting.logIn();
        LiveActivity room = open("1001", "中医基础理论·阴阳五行串讲");
        // Before startStream the room shows the waiting label. The count includes this viewer: 120
        // watching plus one gives 121.
        assertTrue(Ui.texts(screen(room)).contains("待直播"));
        assertTrue("120 watching plus this viewer", Ui.texts(screen(room)).contains("121"));

        StandInRoom.startStream();
        Idle.forMillis(200);
        assertFalse(Ui.texts(screen(room)).contains("待直播"));

        // The sent line comes back tagged as the viewer's own, the room's chat list holds it, and
        // the speak filter request was made.
        send(room, "老师好");
        Idle.until(() -> Ui.texts(screen(room)).contains("学员 [我]王同学: 老师好"));
        assertEquals("老师好", StandInRoom.chats("CC1001ROOM").get(0).getMessage());
        assertTrue(StandIn.requests().contains("timeTable/5.14.0/filterTableSpeakText.do"));
    }

    @Test
    public void theTeachersAnnouncementShowsAboveTheChatAndOpensInFull() {
        LiveActivity room = open("1001", "中医基础理论·阴阳五行串讲");
        AnnouncementView bar = find(screen(room), AnnouncementView.class);
        // The announcement bar exists only once an announcement has arrived.
        assertNull("no announcement, no bar", bar);
        StandInRoom.announce("今晚八点答疑，请准时参加");
        Idle.forMillis(200);
        bar = find(screen(room), AnnouncementView.class);
        assertTrue(Ui.texts(bar).contains("今晚八点答疑，请准时参加"));
        bar.performClick();
        // The full text opens in a dialog that its acknowledge button closes.
        LiveTesting.tapInDialog("我知道了");
        assertNull(LiveTesting.dialog());
    }

    @Test
    public void chatTheFilterRefusesStaysOnThisDeviceAndEmptyChatIsNotSent() {
        LiveTesting.logIn();
        LiveActivity room = open("1001", "中医基础理论·阴阳五行串讲");
        StandInRoom.startStream();
        Idle.forMillis(200);

        // Text the filter refuses still shows on this device, but the room never receives it.
        send(room, "加微信领资料");
        Idle.until(() -> Ui.texts(screen(room)).contains("学员 [我]王同学: 加微信领资料"));
        assertTrue("the room never got it", StandInRoom.chats("CC1001ROOM").isEmpty());

        // Requests are counted first, so the unchanged count proves an empty send made no request,
        // only a toast.
        int asked = StandIn.requests().size();
        send(room, "");
        assertEquals("请输入内容", Screen.toast());
        assertEquals(asked, StandIn.requests().size());
    }

    @Test
    public void beforeTheStartTheRoomOffersSubscribingAndAfterTheEndSaysSo() {
        LiveTesting.logIn();
        LiveActivity upcoming = open("1002", "中医诊断学·舌诊与脉诊");
        // Subscribing raises the count from 12 to 13, turns the button into a non-clickable done
        // state and stores the account under the live id.
        assertTrue(Ui.texts(screen(upcoming)).contains("12人已预约"));
        LiveTesting.textView(screen(upcoming), "立即预约").performClick();
        Idle.until(() -> Ui.texts(screen(upcoming)).contains("13人已预约"));
        assertTrue(Ui.texts(screen(upcoming)).contains("已预约"));
        assertFalse("subscribed once, the button is done", LiveTesting.textView(screen(upcoming), "已预约").isClickable());
        assertEquals("[\"13800000001\"]", StandIn.state().getAsJsonObject("liveSubscriptions").get("1002").toString());

        // An ended live shows its end label and offers no subscribe button.
        LiveActivity ended = open("1003", "方剂学·解表剂精讲");
        assertTrue(Ui.texts(screen(ended)).contains("直播已结束"));
        assertNull(LiveTesting.textView(screen(ended), "立即预约"));
    }

    @Test
    public void aStreamInOneRoomLeavesALaterRoomWaitingForItsOwnStart() {
        LiveTesting.logIn();
        open("1001", "中医基础理论·阴阳五行串讲");
        StandInRoom.startStream();
        Idle.forMillis(200);

        // The stream started for 1001 does not make 1002 look live; 1002 still offers subscribing.
        LiveActivity upcoming = open("1002", "中医诊断学·舌诊与脉诊");
        Idle.forMillis(300);
        assertTrue(Ui.texts(screen(upcoming)).contains("立即预约"));
    }

    @Test
    public void theSettingsOfferTheStreamsLinesAndSwitchToTheOneChosen() {
        LiveTesting.logIn();
        LiveActivity room = open("1001", "中医基础理论·阴阳五行串讲");
        StandInRoom.startStream();
        Idle.forMillis(200);
        room.findViewById(R.id.more_button).performClick();
        Idle.forMillis(100);
        // Choosing the backup line toasts success and closes the settings dialog.
        LiveTesting.textView(LiveTesting.dialog().getWindow().getDecorView(), "备用线路").performClick();
        assertEquals("切换成功", Screen.toast());
        assertNull("a choice closes the settings", LiveTesting.dialog());

        room.findViewById(R.id.more_button).performClick();
        Idle.forMillis(100);
        View settings = LiveTesting.dialog().getWindow().getDecorView();
        // Reopened settings show the chosen line checked and also list the qualities.
        assertTrue(((RadioButton) LiveTesting.textView(settings, "备用线路")).isChecked());
        assertTrue("the qualities are offered too", LiveTesting.textView(settings, "标清") != null);
    }

    @Test
    public void aLiveTheServerDoesNotKnowStaysOnTheLoadingPageWithRetry() {
        // An unknown live id never logs into the live SDK, so no viewer is set.
        LiveActivity room = open("9999", null);
        Idle.until(() -> cover(screen(room)) != null);
        assertNull("no login to the live SDK", DWLive.getInstance().getViewer());
        // The count taken before the retry lets the first request after it be read by index.
        int asked = StandIn.requests().size();
        // The retry tap lands on the page-state cover's centred content.
        ((ViewGroup) ((ViewGroup) cover(screen(room))).getChildAt(0)).getChildAt(0).performClick();
        Idle.until(() -> StandIn.requests().size() > asked);
        // The retry asks for the live's timetable entry again.
        assertEquals("timeTable/5.14.0/getTimeTableById.do", StandIn.requests().get(asked));
    }

    /** The page-state cover when it shows, or null. */
    private static View cover(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof PageStateView.StateViewCover) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = cover(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fullScreenTurnsTheRoomAndTheBarrageFollowsItsMode() {
        LiveTesting.logIn();
        LiveActivity room = open("1001", "中医基础理论·阴阳五行串讲");
        StandInRoom.startStream();
        Idle.forMillis(200);
        room.findViewById(R.id.fullscreen_button).performClick();
        Idle.forMillis(200);
        // Full screen puts the landscape fragment into the container and requests sensor
        // landscape.
        assertTrue(room.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LandscapeLiveFragment);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, room.getRequestedOrientation());

        BarrageView barrage = find(screen(room), BarrageView.class);
        // The barrage button cycles modes: this first tap gives teacher only, and the later taps
        // turn it off and on again.
        room.findViewById(R.id.barrage_type).performClick();
        assertEquals("弹幕仅显示老师", Screen.toast());
        StandInRoom.studentSays("s2", "李同学", "学生的话");
        StandInRoom.teacherSays("老师的话");
        send(room, "我的话");
        // Three messages are sent first, then the barrage is restarted so that they fly.
        ticking(barrage);
        Set<String> seen = new HashSet<>();
        // Texts are gathered over every poll, because a cell can leave the barrage between checks.
        Idle.until(() -> {
            seen.addAll(shown(barrage));
            return seen.containsAll(List.of("老师：老师的话", "我：我的话"));
        });
        // The student's line is kept out of the barrage, while the room still holds all three
        // messages.
        assertFalse("only the teacher and this viewer reach the barrage", seen.contains("学生的话"));
        assertEquals("the room keeps every message", 3, StandInRoom.chats("CC1001ROOM").size());

        room.findViewById(R.id.barrage_type).performClick();
        assertEquals("弹幕已关闭", Screen.toast());
        assertEquals(View.GONE, barrage.getVisibility());
        room.findViewById(R.id.barrage_type).performClick();
        assertEquals("弹幕已开启", Screen.toast());

        // Back from full screen returns the room to portrait.
        room.getOnBackPressedDispatcher().onBackPressed();
        Idle.forMillis(200);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
    }
}
