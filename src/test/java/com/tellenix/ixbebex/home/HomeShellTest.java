/*
 * Tests of MainActivity's bottom bar, driven through HomeTabs: prepare runs before each test,
 * launch builds the activity, and open taps a tab and waits until its fragment's view is shown.
 * Tab selection is checked by text colour, #297be8 for the selected tab and #202020 for the one
 * just left, and marks and badges by visibility. Data arrives asynchronously, so conditions are
 * polled with Idle, and the signed-in user decides which marks and pages appear.
 */
package com.tellenix.ixbebex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tellenix.contract.util.PrivacyPreferences;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.AppInitializer;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;
import testing.Ui;

/** The home shell: the bottom bar's five tabs and their pages, its marks, tab switches asked for by other pages. */
@RunWith(AppTestRunner.class)
public class HomeShellTest {
    /**
     * The Robolectric application, used to set the subject, sign in and start the app's services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each launch sees the same subject and installed version.
     */
    @Before
    public void subject() {
        HomeTabs.prepare(app);
    }

    /**
     * The tab label's current text colour, which tells whether that tab is selected.
     */
    private static int color(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    /** The view with the id that is shown (a layout may hold the id more than once). */
    private static View shown(View root, int id) {
        // isShown also requires every ancestor to be visible, so a copy of the id inside a hidden
        // part of the layout is skipped; the search is depth-first and returns the first match or
        // null.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBarShowsTheFiveTabsAndEachTabShowsItsPage() {
        MainActivity home = HomeTabs.launch();
        assertEquals(List.of("题库", "选课", "上课", "资讯", "我的"), Ui.texts(home.findViewById(R.id.bottom_bar)));
        Idle.until(() -> HomeTabs.page(home, 0) != null && HomeTabs.page(home, 0).isShown());
        assertEquals(Color.parseColor("#297be8"), color(home, R.id.topic_text));

        // Both arrays follow the bar's order 0 to 4; pageViews holds one id expected inside each
        // tab's page, and its entry for tab 0 is not used because the loop starts at 1.
        int[] pageViews = {R.id.view_pager, R.id.category_recycler_view, R.id.calendar_view, R.id.indicator, R.id.mine_top};
        int[] texts = {R.id.topic_text, R.id.course_text, R.id.learning_text, R.id.news_text, R.id.mine_text};
        for (int tab = 1; tab < 5; tab++) {
            View page = HomeTabs.open(home, tab);
            assertTrue(page.findViewById(pageViews[tab]) != null);
            // Tabs are walked in order, so the page of the tab before must now be hidden.
            assertFalse("the page before is hidden", HomeTabs.page(home, tab - 1).isShown());
            assertEquals(Color.parseColor("#297be8"), color(home, texts[tab]));
            assertEquals(Color.parseColor("#202020"), color(home, texts[tab - 1]));
        }
        View topic = HomeTabs.open(home, 0);
        // Identity comparison: returning to tab 0 must reuse the fragment's existing view, not
        // build a new one.
        assertTrue("a page shown before comes back as it was", topic == HomeTabs.page(home, 0));
    }

    @Test
    public void theBarMarksALiveOnNowAndNewsNotRead() {
        // This user is expected to see both the live mark on the bar and the unread-news mark.
        SignIn.as(app, "13800000001", "abc123");
        MainActivity home = HomeTabs.launch();
        Idle.until(() -> home.findViewById(R.id.living).isShown() && home.findViewById(R.id.news_mark).isShown());
    }

    @Test
    public void aSubjectWithoutALiveAndAGuestWithoutNewsHaveNoMarks() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("LINCHUANGZHIYE", "临床执业", 10001));
        MainActivity home = HomeTabs.launch();
        // An absence cannot be polled for, so the test waits a fixed 1.5 s before asserting that
        // both marks stay hidden.
        Idle.forMillis(1500);
        assertFalse(home.findViewById(R.id.living).isShown());
        assertFalse(home.findViewById(R.id.news_mark).isShown());
    }

    @Test
    public void otherPagesSwitchTheTab() {
        SignIn.as(app, "13800000002", "xyz789");
        MainActivity home = HomeTabs.launch();
        View learning = HomeTabs.open(home, 2);
        // shown is used because the buy button's id may exist more than once in the learning page.
        Idle.until(() -> shown(learning, R.id.btn_to_buy) != null);
        shown(learning, R.id.btn_to_buy).performClick();
        Idle.until(() -> HomeTabs.page(home, 1) != null && HomeTabs.page(home, 1).isShown());
        assertEquals("a learner without courses is sent to choose one", Color.parseColor("#297be8"), color(home, R.id.course_text));

        // A separate VIP page whose mock exam entry must bring home to tab 0 with its inner pager
        // on item 1, and close itself.
        TopicVIPDescActivity vip = Robolectric.buildActivity(TopicVIPDescActivity.class).setup().get();
        vip.findViewById(R.id.cl_monikaoshi).performClick();
        Idle.until(() -> HomeTabs.page(home, 0).isShown());
        ViewPager2 pages = HomeTabs.page(home, 0).findViewById(R.id.view_pager);
        assertEquals("the VIP page's mock exams: the question bank's mock exam page", 1, pages.getCurrentItem());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void theChatBadgeShowsTheMessagesNotRead() {
        // Order matters: privacy consent before AppInitializer.init, then sign-in and the
        // login-state notice, then the home launch.
        PrivacyPreferences.INSTANCE.setAgreedPrivacy(true);
        AppInitializer.init(app);
        SignIn.as(app, "13800000001", "abc123");
        UserInfoManager.getInstance(app).notifyLoginStateChanged(true);
        MainActivity home = HomeTabs.launch();
        Idle.forMillis(500);
        assertFalse("no chat account before joining a group", home.findViewById(R.id.new_message).isShown());

        View mine = HomeTabs.open(home, 4);
        mine.findViewById(R.id.group_chat).performClick();
        Idle.forMillis(100);
        // Robolectric only records started activities, so the conversation list is built from the
        // intent home recorded, which brings the unread count in.
        Robolectric.buildActivity(ConversationListActivity.class, org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup();
        Idle.until(() -> home.findViewById(R.id.new_message).isShown());
        // The count of 10 appears both on the bar's badge and on the mine page.
        assertEquals("10", ((TextView) home.findViewById(R.id.chat_unread_count)).getText().toString());
        assertEquals("10", ((TextView) mine.findViewById(R.id.chat_unread_count)).getText().toString());
    }
}
