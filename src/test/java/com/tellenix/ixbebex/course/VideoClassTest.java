/*
 * Robolectric tests that drive VideoClassActivity through an Intent carrying class id, class name
 * and chapter id, then poll with Idle until the screen or StandIn's JSON state shows the expected
 * result. The open helper builds and resumes the page, playing reads the play button, and uploaded
 * reads the play records StandIn keeps per user and product. The find and row helpers walk the
 * view tree to reach a text and the list row holding it, so a test can click inside that row.
 * Every test logs in through CourseTesting first, because the play records and comment ownership
 * are keyed by the test user's phone.
 */
package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoKt;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

import oblelio.android.cvplayer.view.CVPlayButton;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.SignIn;
import testing.StandIn;
import testing.Ui;

/** A chapter's videos play in the class page, with its catalog, courseware and discussion. */
@RunWith(AppTestRunner.class)
public class VideoClassTest {
    /**
     * The Robolectric application, used for login, the local play-record DAO and the user's token.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, and the controller is returned
     * so a test can later drive pause, stop and destroy; chapterId may be null, as the ended and
     * unknown class cases pass it.
     */
    private static ActivityController<VideoClassActivity> open(String classId, String chapterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClassActivity.class)
                .putExtra("class_id", classId)
                .putExtra("class_name", "班级")
                .putExtra("chapter_id", chapterId);
        return Robolectric.buildActivity(VideoClassActivity.class, intent).setup();
    }

    /**
     * The button may not be inflated yet while Idle polls, so a missing button counts as not
     * playing instead of throwing.
     */
    private static boolean playing(View screen) {
        CVPlayButton play = screen.findViewById(R.id.ib_play);
        return play != null && play.isPlaying();
    }

    /** The play record the stand-in keeps for a video of the test user, or null. */
    private static JsonObject uploaded(String videoId) {
        // Records sit under the key "<phone>/ZHONGYIZHIYE"; Gson returns null for a missing key,
        // so both a missing book and a missing video yield null, which callers poll on.
        JsonObject book = StandIn.state().getAsJsonObject("videos").getAsJsonObject(CourseTesting.PHONE + "/ZHONGYIZHIYE");
        return book == null ? null : book.getAsJsonObject(videoId);
    }

    @Test
    public void aChapterPlaysAndItsProgressReachesTheServerWhenTheClassIsLeft() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        ActivityController<VideoClassActivity> controller = open("2001", "30011");
        View screen = controller.get().getWindow().getDecorView();
        // Waits for playback to start before the chapter title and the "03:00" text are read.
        Idle.until(() -> playing(screen));
        assertTrue(((TextView) screen.findViewById(R.id.chapterNameText)).getText().toString().endsWith("第一章 阴阳学说"));
        assertTrue(Ui.texts(screen).contains("03:00"));
        // Lets about 3.5 s of playback run so the catalog fills in and the position later uploaded
        // is at least 2.
        Idle.forMillis(3500);
        assertTrue(Ui.texts(screen).contains("1.阴阳的概念"));
        assertTrue("the catalog shows how far it played", Ui.texts(screen).stream().anyMatch(t -> t.startsWith("已播:")));

        // Leaving the page through pause, stop and destroy is what sends the progress, and the
        // upload is asynchronous, hence the poll that follows.
        controller.pause().stop().destroy();
        Idle.until(() -> uploaded("cc-v-1001") != null);
        JsonObject record = uploaded("cc-v-1001");
        assertEquals("30011", record.get("chapterId").getAsString());
        // Checked as at least 2 rather than an exact value, because playback time under the idle
        // clock is not exact.
        assertTrue(record.get("position").getAsLong() >= 2);
    }

    /**
     * Two local records: cc-v-1001 at 178,000 of 180,000 saved now, and cc-v-1003 at 10,000 of
     * 150,000 saved a minute earlier; the newest is cc-v-1001, which the page shows as "已播完", so
     * the next catalog row must be the selected one rather than cc-v-1003 resuming.
     */
    @Test
    public void whenTheLatestVideoWasWatchedToTheEndTheNextOneStarts() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        long now = System.currentTimeMillis();
        VideoRecordDaoKt.getVideoRecordDao(app).save(new VideoPlayInfoBean("30011", "cc-v-1001", 178_000, 180_000, now));
        VideoRecordDaoKt.getVideoRecordDao(app).save(new VideoPlayInfoBean("30011", "cc-v-1003", 10_000, 150_000, now - 60_000));
        View screen = open("2001", "30011").get().getWindow().getDecorView();
        Idle.until(() -> playing(screen));
        assertTrue(Ui.texts(screen).contains("已播完"));
        Idle.until(() -> Ui.texts(screen).contains("04:00"));
        // Looked up only when the text is present, so a missing row fails the assertion with its
        // message instead of a NullPointerException.
        TextView second = Ui.texts(screen).contains("2.阴阳学说的基本内容") ? find(screen, "2.阴阳学说的基本内容") : null;
        assertTrue("the video after the finished one is the playing row", second != null && second.isSelected());
    }

    /**
     * Classes 2003 and 9999 open with no chapter; each must show its reason, and the ended one
     * keeps the back button visible.
     */
    @Test
    public void anEndedClassAndAnUnknownOneSayWhy() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        View ended = open("2003", null).get().getWindow().getDecorView();
        Idle.until(() -> Ui.texts(ended).contains("课程过期或者已经被停用"));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.iv_back).getVisibility());

        View unknown = open("9999", null).get().getWindow().getDecorView();
        Idle.until(() -> Ui.texts(unknown).contains("请求失败 code：404"));
    }

    /**
     * The discussion is the third of three pager pages, so the test waits for all three to exist
     * before jumping to index 2.
     */
    @Test
    public void aCommentIsPostedAndLikedWhileAClosedDiscussionTakesNone() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        View screen = open("2001", "30011").get().getWindow().getDecorView();
        ViewPager2 tabs = screen.findViewById(R.id.view_pager);
        Idle.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3);
        tabs.setCurrentItem(2, false);
        String question = "请问阴阳转化和阴阳消长怎么区分？";
        Idle.until(() -> Ui.texts(screen).contains(question));
        // The tab title carries surrounding spaces and the comment count, 2 from the seeded feed.
        assertTrue(Ui.texts(screen.findViewById(R.id.tab_layout)).contains("  讨论 2  "));

        // The like count is taken from the question's own row, so the click and the check act on
        // that comment.
        TextView likes = row(screen, question).findViewById(R.id.tv_like_count);
        likes.performClick();
        Idle.until(() -> "1".equals(likes.getText().toString()));
        // The question is stored at index 1 of the feed's comments; a like raises like_count to 1
        // and records the test phone in liked_by.
        JsonObject liked = StandIn.state().getAsJsonObject("courseFeeds").getAsJsonObject("feed-30011")
                .getAsJsonArray("comments").get(1).getAsJsonObject();
        assertEquals(1, liked.get("like_count").getAsInt());
        assertEquals(CourseTesting.PHONE, liked.getAsJsonArray("liked_by").get(0).getAsString());

        // The comment bar opens an input dialog; the 300 ms wait lets it show before it is fetched
        // as the latest dialog.
        screen.findViewById(R.id.rl_comment).performClick();
        Idle.forMillis(300);
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.et_comment)).setText("阴阳对立制约，讲得清楚");
        input.findViewById(R.id.tv_submit).performClick();
        Idle.until(() -> "发布成功".equals(Screen.toast()));
        Idle.until(() -> Ui.texts(screen).contains("阴阳对立制约，讲得清楚"));
        JsonArray comments = StandIn.state().getAsJsonObject("courseFeeds").getAsJsonObject("feed-30011").getAsJsonArray("comments");
        // Two seeded comments plus the new one, which is appended at index 2 with the test phone
        // as creator.
        assertEquals(3, comments.size());
        assertEquals(CourseTesting.PHONE, comments.get(2).getAsJsonObject().get("creator_id").getAsString());
        Idle.until(() -> Ui.texts(screen.findViewById(R.id.tab_layout)).contains("  讨论 3  "));

        // Class 2002 has its discussion closed: the page must say so and its comment bar is
        // disabled.
        View closed = open("2002", "30021").get().getWindow().getDecorView();
        ViewPager2 closedTabs = closed.findViewById(R.id.view_pager);
        Idle.until(() -> closedTabs.getAdapter() != null);
        closedTabs.setCurrentItem(2, false);
        Idle.until(() -> Ui.texts(closed).contains("评论区已关闭"));
        assertFalse(closed.findViewById(R.id.rl_comment).isEnabled());
    }

    @Test
    public void theUsersOwnCommentShowsAsMineAndTheyMayDeleteIt() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        String mine = "我自己的一条评论";
        // The comment is posted straight to StandIn with the user's token before the page opens,
        // so the list loads it as the user's own; the text is URL-encoded because it is sent as a
        // form body.
        SignIn.post("comment/video/v4.7.0/add.do", "feedId=feed-30011&productType=ZHONGYIZHIYE&text="
                + URLEncoder.encode(mine, StandardCharsets.UTF_8), UserInfoManager.getInstance(app).getToken());
        View screen = open("2001", "30011").get().getWindow().getDecorView();
        ViewPager2 tabs = screen.findViewById(R.id.view_pager);
        Idle.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3);
        tabs.setCurrentItem(2, false);
        Idle.until(() -> Ui.texts(screen).contains(mine));
        View row = row(screen, mine);
        assertEquals("我", ((TextView) row.findViewById(R.id.tv_comment_user_name)).getText().toString());

        // Delete goes through the row's more menu, then the delete entry, then the confirmation
        // AlertDialog's positive button; each 300 ms wait lets the next dialog appear.
        row.findViewById(R.id.btn_comment_more).performClick();
        Idle.forMillis(300);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.fl_delete).getVisibility());
        menu.findViewById(R.id.fl_delete).performClick();
        Idle.forMillis(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the feed's JSON no longer holds the text, leaving only the two seeded
        // comments.
        Idle.until(() -> !StandIn.state().getAsJsonObject("courseFeeds").getAsJsonObject("feed-30011").toString().contains(mine));
        assertEquals(2, StandIn.state().getAsJsonObject("courseFeeds").getAsJsonObject("feed-30011").getAsJsonArray("comments").size());
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null
     * when none does.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) that shows text. */
    private static View row(View root, String text) {
        // Climbs from the matched text to the view whose parent is a RecyclerView; returns null
        // when the text is not found.
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
