/*
 * Tests the news tab (tab 3): its channel indicator, the pager's lists, sub-channel chips, loading
 * more, and a subject with no channels. The pager holds several pages whose views share ids, so
 * list and the chip lookup collect every match and keep one that is shown. Tests open the tab,
 * wait for the shown list to have rows, and compare row texts or titles. They check the request
 * paths in StandIn.requests() to confirm which endpoints were called.
 */
package com.tellenix.ixbebex.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.HomeTabs;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.news.detail.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;
import testing.StandIn;
import testing.Ui;

/** The news tab: channels, their lists, opening a news item. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsTabTest {
    /**
     * The Robolectric application used for sign-in, the subject and tab preparation.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openTab, or directly by a test. list, titles and the started-activity checks all read
     * them.
     */
    private MainActivity home;
    private View page;

    @Before
    public void subject() {
        HomeTabs.prepare(app);
    }

    private void openTab() {
        home = HomeTabs.launch();
        page = HomeTabs.open(home, 3);
        // Waits until a shown list exists and has rows; list returns null until a page is visible.
        Idle.until(() -> list() != null && list().getChildCount() > 0);
    }

    /** The list of the page the pager shows. */
    private RecyclerView list() {
        List<View> found = new ArrayList<>();
        collect(page, R.id.recycler_view, found);
        // Returns the first shown match, or null while none is shown.
        for (View v : found) {
            if (v.isShown()) {
                return (RecyclerView) v;
            }
        }
        return null;
    }

    /**
     * Pre-order collection of every view under root with the given id, root included.
     */
    private static void collect(View root, int id, List<View> out) {
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals text. The isShown
     * check skips same-titled views on pages that are not in view.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Rows without a title view are skipped, so the result holds only news titles.
     */
    private List<String> titles() {
        List<String> out = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void theNewestNewsShowAndOpenTheirDetail() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        assertEquals(List.of("最新", "考试动态", "备考经验"), Ui.texts(page.findViewById(R.id.indicator)));
        View first = list().getChildAt(0);
        assertEquals(List.of("方剂学高频考点", "新", "2025-02-12", "210"), Ui.texts(first));
        // Row 2 has already been read, so it lacks the 新 mark and has one text fewer.
        assertEquals("read news have no mark", List.of("错题本的正确用法", "2025-02-10", "190"), Ui.texts(list().getChildAt(2)));

        first.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the news id as a long.
        assertEquals(112L, detail.getLongExtra("id", 0));
        Idle.forMillis(100);
        // After opening, the first row's unread mark is gone, and a getUnreadNews request follows.
        assertEquals("opened news lose their mark", View.GONE, list().getChildAt(0).findViewById(R.id.unread).getVisibility());
        Idle.until(() -> StandIn.requests().contains("news/v5.3.0/getUnreadNews.do"));
    }

    @Test
    public void aChannelListsItsNewsAndItsSubChannelsTheirOwn() {
        openTab();
        withText(page.findViewById(R.id.indicator), "考试动态").performClick();
        Idle.until(() -> titles().contains("考试当天流程提醒"));
        RecyclerView chips = null;
        List<View> found = new ArrayList<>();
        collect(page, R.id.category_view, found);
        for (View v : found) {
            // Keeps the last shown match, whereas list keeps the first.
            if (v.isShown()) {
                chips = (RecyclerView) v;
            }
        }
        assertEquals(List.of("最新", "报名信息", "考试安排"), Ui.texts(chips));
        // A channel's list shows its own news together with its sub-channels' news.
        assertTrue("the channel's own news and its sub-channels'", titles().containsAll(
                List.of("考试当天流程提醒", "报名缴费常见问题")));

        Ui.tapRow(chips, "报名信息");
        Idle.until(() -> !titles().contains("考试当天流程提醒"));
        // Selecting a chip replaces the list with that sub-channel's news from
        // getLevelTwoNewsList.
        assertEquals(List.of("现场审核注意事项", "报名缴费常见问题", "报名材料准备清单", "2025年医师资格考试大纲解读"), titles());
        assertTrue(StandIn.requests().contains("news/v5.3.0/getLevelTwoNewsList.do"));
    }

    @Test
    public void anotherChannelListsOnlyItsOwnNews() {
        openTab();
        withText(page.findViewById(R.id.indicator), "备考经验").performClick();
        Idle.until(() -> titles().contains("方剂学高频考点"));
        // This channel has no sub-channels here, and its list holds only its own news, in this
        // order.
        assertEquals(List.of("方剂学高频考点", "中药学记忆口诀", "错题本的正确用法", "一个月冲刺计划", "备考经验：三个月通过综合笔试"), titles());
    }

    @Test
    public void theNewestListLoadsItsNextPageAtTheEnd() {
        openTab();
        RecyclerView list = list();
        // Scrolling to the last item loads page 2, and a count above 11 shows it has arrived. The
        // second scroll asks for page 3.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Idle.until(() -> list.getAdapter().getItemCount() > 11);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Idle.forMillis(1000);
        // Page 3 is empty, so loading ends at 15 news plus the load more row, after two
        // getTopNewsList requests.
        assertEquals("15 news and the load more row", 16, list.getAdapter().getItemCount());
        assertEquals("page 2, then page 3 is empty and ends the loading", 2,
                StandIn.requests().stream().filter("news/v5.3.0/getTopNewsList.do"::equals).count());
    }

    @Test
    public void aSubjectWithoutChannelsShowsAnEmptyPage() {
        // Switches to a subject with no news channels before launching the tab.
        com.tellenix.global.AppProductManager.getInstance(app)
                .setCurrentProduct(new com.tellenix.global.AppProduct("XIYIZHIYE", "西医执业", 10008));
        home = HomeTabs.launch();
        page = HomeTabs.open(home, 3);
        Idle.until(() -> Ui.texts(page.findViewById(R.id.page_state)).contains("没有内容"));
        // With no channels the page shows the empty state, and the default news list is never
        // requested.
        assertFalse(StandIn.requests().contains("news/v5.3.0/getDefaultNewsList.do"));
    }
}
