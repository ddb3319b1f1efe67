/*
 * Covers the learning tab (tab 2): the week calendar, the chosen day's lives grouped by class, the
 * user's current and overdue courses, the free-course offer dialog and the live reminder. Most
 * tests sign in first, open the tab and wait until the my-courses state layout shows any text. The
 * all helper flattens the view tree, so lives and tapLive see every cl_layout row inside
 * live_recycler_view, expanded or not. Intents started by taps are read from the home activity's
 * shadow and checked for their target class and extras.
 */
package com.tellenix.ixbebex.home.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.coursedetial.CourseDetailsActivity;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;
import com.tellenix.ixbebex.home.HomeTabs;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.live.live.LiveActivity;
import com.tellenix.ixbebex.live.replay.ReplayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.SignIn;
import testing.StandIn;
import testing.Ui;

/** The learning tab: a day's lives by class, opening them, my courses. */
@RunWith(AppTestRunner.class)
public class LearningTest {
    /**
     * The Robolectric application used for sign-in, tab preparation and the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openTab. The helpers read page, and the tests read home's started activities, so
     * openTab must run before either.
     */
    private MainActivity home;
    private View page;

    @Before
    public void subject() {
        HomeTabs.prepare(app);
    }

    private void openTab() {
        home = HomeTabs.launch();
        page = HomeTabs.open(home, 2);
        // Any text in the my-courses state layout counts, whether the course list or the error
        // text. That lets the same helper work when signed out.
        Idle.until(() -> Ui.texts(page.findViewById(R.id.my_course_state_layout)).size() > 0);
    }

    /** Taps the day daysFromToday away in the week calendar and waits for its lives. */
    private void tapDay(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Today is labelled 今, the first of a month by its month number and 月, and any other day
        // by its number. For example, two days ahead landing on the 1st of month index 5 gives 6月.
        String label = daysFromToday == 0 ? "今" : day.get(Calendar.DAY_OF_MONTH) == 1
                ? (day.get(Calendar.MONTH) + 1) + "月" : String.valueOf(day.get(Calendar.DAY_OF_MONTH));
        for (View v : all(page.findViewById(R.id.calendar_view))) {
            if (v.getId() == R.id.tv_day_of_month && ((TextView) v).getText().toString().equals(label)) {
                ((View) v.getParent()).performClick();
                // Idles 1500 ms so the day's lives can load before callers read them. A label not
                // found in the week view throws AssertionError.
                Idle.forMillis(1500);
                return;
            }
        }
        throw new AssertionError("no day " + label);
    }

    /**
     * Pre-order list of root and every descendant, with root first.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The lives shown, each as [title, time, teacher, (appointments), button]. */
    private List<List<String>> lives() {
        List<List<String>> out = new ArrayList<>();
        for (View v : all(page.findViewById(R.id.live_recycler_view))) {
            // Each live row is a cl_layout. Its texts come back in layout order, which is why the
            // tests take the last element as the button text.
            if (v.getId() == R.id.cl_layout) {
                out.add(Ui.texts(v));
            }
        }
        return out;
    }

    /**
     * Clicks the first live row whose texts contain title and idles 200 ms. It throws
     * AssertionError when no such row exists.
     */
    private void tapLive(String title) {
        for (View v : all(page.findViewById(R.id.live_recycler_view))) {
            if (v.getId() == R.id.cl_layout && Ui.texts(v).contains(title)) {
                v.performClick();
                Idle.forMillis(200);
                return;
            }
        }
        throw new AssertionError("no live " + title);
    }

    @Test
    public void aDaysLivesShowByClassAndOpenTheLiveRoom() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        tapDay(2);
        // The total counts every live of the day, including the ones hidden until the list is
        // expanded.
        assertEquals("当天共4节课", HomeTabs.text(page, R.id.tv_live_total));
        List<String> shown = Ui.texts(page.findViewById(R.id.live_recycler_view));
        // The first text in the list is the class header that the day's lives are grouped under.
        assertEquals("2025中医执业医师精品班", shown.get(0));
        assertEquals(List.of("针灸学·经络腧穴总论", "09:00~10:00", "主讲:孙老师", "9人已预约", "预约"), lives().get(0));
        assertEquals(List.of("2025中医执业医师精品班", "直播+录播 共120课时", "进入"),
                Ui.texts(page.findViewById(R.id.my_course_recycler_view)));

        tapLive("针灸学·经络腧穴总论");
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("1005", live.getStringExtra("live_id"));

        // findViewById on page returns the first btn_into in the tree, which is the first
        // my-course row's enter button.
        page.findViewById(R.id.btn_into).performClick();
        Idle.forMillis(200);
        Intent course = shadowOf(home).getNextStartedActivity();
        assertEquals("a course in study opens its detail", CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3001", course.getStringExtra("priceId"));
    }

    @Test
    public void aDayWithMoreThanTwoLivesShowsTwoUntilExpanded() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        tapDay(2);
        // With four lives, only two rows show while collapsed, and the toggle reads 展开.
        assertEquals(2, lives().size());
        assertEquals("展开", HomeTabs.text(page, R.id.tv_live_expand));

        page.findViewById(R.id.tv_live_expand).performClick();
        Idle.forMillis(200);
        List<List<String>> all = lives();
        assertEquals(4, all.size());
        assertTrue(Ui.texts(page.findViewById(R.id.live_recycler_view)).containsAll(
                List.of("中医执业医师冲刺班", "中医执业医师押题班")));
        // The third row belongs to a class the user has not bought, so its last text is the buy
        // button.
        assertEquals("a class the user has not bought offers to buy", "购买", all.get(2).get(all.get(2).size() - 1));
        assertEquals("收起", HomeTabs.text(page, R.id.tv_live_expand));

        page.findViewById(R.id.tv_live_expand).performClick();
        Idle.forMillis(200);
        assertEquals(2, lives().size());
    }

    @Test
    public void livesTheUserMayNotWatchAndPastLivesGoWhereTheyShould() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        tapDay(2);
        page.findViewById(R.id.tv_live_expand).performClick();
        Idle.forMillis(200);
        tapLive("中药学·解表药速记");
        // A live with no purchase link only shows a toast and starts nothing.
        assertEquals("管理员未设置购买链接", Screen.toast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // A live whose class has a link opens that class's sales guide with id 3002.
        tapLive("中医内科学·高频考点押题");
        Intent buy = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseShoppingGuideActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("3002", buy.getStringExtra("id"));

        // Two days back the lives are over, so the row's button reads 看回放. Tapping it opens the
        // replay with the live id and both recording ids.
        tapDay(-2);
        assertEquals(List.of("方剂学·解表剂精讲", "看回放"), List.of(lives().get(0).get(0), lives().get(0).get(lives().get(0).size() - 1)));
        tapLive("方剂学·解表剂精讲");
        Intent replay = shadowOf(home).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("1003", replay.getStringExtra("live_id"));
        assertEquals(List.of("REC1003A", "REC1003B"), List.of(replay.getStringArrayExtra("REPLAY_ID_LIST")));
    }

    @Test
    public void overdueCoursesOfferRenewalWhereTheyHaveALink() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        androidx.recyclerview.widget.RecyclerView overdue = page.findViewById(R.id.my_overdue_recycler_view);
        // The overdue rows are direct children at positions 0 and 1. The first has a renewal link
        // and a reapply button, and the second only an expired label.
        assertEquals(List.of("2024中医执业医师基础班", "已于2024-12-31到期", "重新申请"), Ui.texts(overdue.getChildAt(0)));
        assertEquals(List.of("2023中医执业医师技能班", "已于2023-09-30到期", "已过期"), Ui.texts(overdue.getChildAt(1)));

        // Tapping the row without a link only toasts. The reapply button of the row with a link
        // opens the browser with that link.
        overdue.getChildAt(1).performClick();
        assertEquals("课程已过期", Screen.toast());
        overdue.getChildAt(0).findViewById(R.id.reapply_button).performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals("http://www.vendor-site.example/renew/2901", browser.getStringExtra("url"));
    }

    @Test
    public void withoutALoginMyCoursesFailAndEveryLiveOffersToBuy() {
        openTab();
        // Signed out, the my-courses load fails and shows the retry text instead of any course.
        Idle.until(() -> Ui.texts(page.findViewById(R.id.my_course_state_layout)).contains("出错了,点击重试"));
        assertFalse(Ui.texts(page.findViewById(R.id.my_course_state_layout)).contains("2025中医执业医师精品班"));
        tapDay(2);
        // Signed out, every live of the day ends with the buy button.
        for (List<String> live : lives()) {
            assertEquals("购买", live.get(live.size() - 1));
        }
    }

    @Test
    public void theFreeCourseOfferShowsOnlyOnce() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        // The offer dialog comes after the tab has loaded, so the test waits for it by type.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof CourseTipsDialog);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您报名：2025中医执业医师精品班，可免费领取精华课程一套。",
                ((TextView) tips.findViewById(R.id.tv_course_name)).getText().toString());
        // Claiming closes the dialog and opens the free essence course guide with id 3003.
        tips.findViewById(R.id.btn_get).performClick();
        assertFalse(tips.isShowing());
        Intent claim = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseShoppingGuideActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("3003", claim.getStringExtra("id"));
        assertTrue(claim.getBooleanExtra("is_free", false));
        assertEquals("essenceClass", claim.getStringExtra("free_type"));

        // Counts the checkJumpCourse requests so far. After a fresh launch the count must stay the
        // same, so the offer is neither asked for nor shown again.
        long asked = StandIn.requests().stream().filter("select/v4.6.0/checkJumpCourse.do"::equals).count();
        // Clears the dialogs recorded so far, so the final assertion sees only dialogs from the
        // new launch.
        ShadowDialog.reset();
        HomeTabs.open(HomeTabs.launch(), 2);
        Idle.forMillis(1500);
        assertEquals("an offer shown is not asked for again", asked,
                StandIn.requests().stream().filter("select/v4.6.0/checkJumpCourse.do"::equals).count());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CourseTipsDialog);
    }

    @Test
    public void aClaimedFreeCourseJoinsMyCoursesAndOpensItsDetail() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof CourseTipsDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get).performClick();
        // The guide is built from the claim intent, and applying at the free price toasts 开通成功.
        Activity guide = Robolectric.buildActivity(CourseShoppingGuideActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Idle.until(() -> "免费".equals(HomeTabs.text(guide.getWindow().getDecorView(), R.id.tv_current_price)));
        guide.findViewById(R.id.btn_now_apply).performClick();
        Idle.until(() -> "开通成功".equals(Screen.toast()));

        androidx.recyclerview.widget.RecyclerView mine = page.findViewById(R.id.my_course_recycler_view);
        // The tab's list on page must grow to two rows by itself, without the tab being reopened.
        Idle.until(() -> mine.getChildCount() == 2);
        assertEquals(List.of("中医执业医师精华课", "精品班学员免费领取的精华课程", "进入"), Ui.texts(mine.getChildAt(1)));
        mine.getChildAt(1).findViewById(R.id.btn_into).performClick();
        Idle.forMillis(200);
        Intent course = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3003", course.getStringExtra("priceId"));
    }

    @Test
    public void theLiveReminderCopiesTheSubjectsOfficialAccount() {
        // This test does not sign in. The reminder still loads its data from the liveSubscribe
        // json before the dialog can be used.
        openTab();
        page.findViewById(R.id.tv_live_remind).performClick();
        Idle.until(() -> StandIn.requests().contains("res/app/liveSubscribe/liveSubscribe.json"));
        Idle.forMillis(500);
        Dialog remind = ShadowDialog.getLatestDialog();
        // The open button copies the subject's official account name to the clipboard and closes
        // the dialog.
        remind.findViewById(R.id.open_button).performClick();

        assertEquals("中医考试公众号", clip());
        assertFalse(remind.isShowing());
    }

    /**
     * Returns the text of the primary clip's first item, or null when nothing has been copied.
     */
    private CharSequence clip() {
        android.content.ClipData clip = ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null ? null : clip.getItemAt(0).getText();
    }
}
