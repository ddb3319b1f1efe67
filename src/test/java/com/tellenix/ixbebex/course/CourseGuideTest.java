/*
 * Drives the course sales screen, CourseShoppingGuideActivity, through Robolectric against the
 * StandIn HTTP server, after CourseTesting.logIn has signed a user in for a product. Each test
 * builds the screen with open and waits with Idle.until for the price the server returns. It then
 * clicks views and checks the intent the activity starts, the toasts, the dialogs and the state
 * StandIn records. The claim test needs StandIn's state to carry over between two screens in one
 * test: the first open claims course 102 and the second must see it as owned.
 */
package com.tellenix.ixbebex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.coursedetial.CourseDetailsActivity;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;
import com.tellenix.ixbebex.order.OrderActivity;

import java.time.Duration;

import oblelio.android.cvplayer.view.CVPlayButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** The course sales page: price and buying, claiming a free course, the audition videos. */
@RunWith(AppTestRunner.class)
public class CourseGuideTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen for course id. A free course gets is_free true and a free_type string,
     * while a paid one gets a null free_type. setup() runs the activity through create, start and
     * resume, but its data may still be loading, which is why each test waits with Idle.until.
     */
    private static Activity open(String id, boolean free) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseShoppingGuideActivity.class)
                .putExtra("id", id)
                .putExtra("is_free", free)
                .putExtra("free_type", free ? "公开课" : null);
        return Robolectric.buildActivity(CourseShoppingGuideActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException when the view is not a TextView, and NullPointerException when
     * root holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aPaidCourseShowsItsPriceAndApplyingOpensTheOrder() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Activity activity = open("101", false);
        View screen = activity.getWindow().getDecorView();
        // The price is bound asynchronously. Waiting for it shows the course data is on screen, so
        // the other fields can be read directly.
        Idle.until(() -> "¥1980.0".equals(text(screen, R.id.tv_current_price)));
        assertEquals("中医执业医师全程班", text(screen, R.id.tv_class_name));
        // Worked number: an origin price of 2475.0 at 80% gives 2475.0 × 0.8 = 1980.0, the current
        // price checked above. The two currency signs differ, ¥ above and the full-width ￥ here,
        // and each assertion matches its own exactly.
        assertEquals("the 80% discount shows the price before it", "￥2475.0", text(screen, R.id.tv_origin_price));

        screen.findViewById(R.id.btn_now_apply).performClick();
        // getNextStartedActivity takes the oldest intent the activity started, so it must be read
        // before anything else starts one.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void aFreeCourseIsClaimedOnceAndThenLeadsToItsDetail() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Activity activity = open("102", true);
        View screen = activity.getWindow().getDecorView();
        // A free course shows a fixed label in the price field instead of a number.
        Idle.until(() -> "免费".equals(text(screen, R.id.tv_current_price)));

        screen.findViewById(R.id.btn_now_apply).performClick();
        Idle.until(() -> "开通成功".equals(Screen.toast()));
        // StandIn records claims under ownedCourses, keyed by phone. A first entry of 102 shows
        // the click reached the server and not only the screen.
        assertEquals("102", StandIn.state().getAsJsonObject("ownedCourses")
                .getAsJsonArray(CourseTesting.PHONE).get(0).getAsString());
        assertEquals("开始上课", text(screen, R.id.btn_now_apply));
        // getLatestDialog returns the most recent dialog. It is kept in success so that the second
        // visit can tell a new dialog from this one.
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(success.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("中医基础理论公开课")));
        success.getWindow().getDecorView().findViewById(R.id.btn_into).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is keyed by priceId, which carries the same value as the id extra
        // given to the sales screen.
        assertEquals("102", detail.getStringExtra("priceId"));

        // The course is the user's now: the page says so, and the stand-in takes no second claim.
        Activity again = open("102", true);
        // Waiting for a dialog other than success, and for it to be showing, stops the check from
        // passing on the earlier dialog. ShadowDialog keeps reporting that one as latest until a
        // new one appears.
        Idle.until(() -> ShadowDialog.getLatestDialog() != success && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已购课"));
        again.getWindow().getDecorView().findViewById(R.id.btn_now_apply).performClick();
        Idle.until(() -> "您已领取过该课程".equals(Screen.toast()));
    }

    @Test
    public void anAuditionVideoStopsAtItsTimeLimit() throws Exception {
        CourseTesting.logIn(app, "ZHONGYIZHIYE");
        Activity activity = open("101", false);
        View screen = activity.getWindow().getDecorView();
        ViewPager pages = screen.findViewById(R.id.view_pager);
        // The pager is ready only once its adapter holds both pages. Page 1 holds the chapter list
        // that the row tap below needs.
        Idle.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // false switches pages without the smooth-scroll animation, and the 200 ms idle lets the
        // page lay out its rows.
        pages.setCurrentItem(1, false);
        Idle.forMillis(200);
        Ui.tapRow(screen.findViewById(R.id.right_recyclerView), "第一章 阴阳学说");

        // The play button exists only once the player view is attached, so the instanceof check
        // also guards the cast.
        Idle.until(() -> activity.findViewById(R.id.ib_play) instanceof CVPlayButton
                && ((CVPlayButton) activity.findViewById(R.id.ib_play)).isPlaying());
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The full-screen player is added as the last child of the content frame, on top of the
        // page.
        View player = content.getChildAt(content.getChildCount() - 1);
        assertTrue(player instanceof oblelio.android.cvplayer.CVFullScreenPlayerView);
        assertEquals("阴阳的概念", text(player, R.id.tv_title));
        // The toast states the audition limit as one minute.
        assertEquals("试听01:00", Screen.toast());

        // Advances the main looper's clock by 62 seconds, two past the one-minute limit, and runs
        // every delayed task due in between. The limit therefore fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        Idle.forMillis(200);
        assertFalse(((CVPlayButton) activity.findViewById(R.id.ib_play)).isPlaying());
        assertEquals("试听结束，购买后可观看完整视频", Screen.toast());
    }
}
