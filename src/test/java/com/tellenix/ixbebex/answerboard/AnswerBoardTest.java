/*
 * Tests the Q&A board against StandIn's seeded data, with subject 10007 chosen and a user logged
 * in before each test. It covers the featured tab and the user's counts, a question's detail,
 * narrowing all questions by a chapter and clearing it, collecting and uncollecting, and search.
 * Screens load asynchronously, so every check waits with Idle.until on text read by Ui.texts.
 */
package com.tellenix.ixbebex.answerboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.sytatia.escode.R;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;

import com.tellenix.ixbebex.topic.ChapterLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** The Q&A board: featured and all questions, a chapter filter, a question's page, collecting, search. */
@RunWith(AppTestRunner.class)
public class AnswerBoardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The board's data depends on the current subject and user, so both are set before every test;
     * favourites are kept under this username.
     */
    @Before
    public void chosenSubjectAndLoggedIn() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Reads the favourite ids StandIn keeps for the user, so asserts check the stored side, not
     * the screen.
     */
    private static JsonArray favorites() {
        return StandIn.state().getAsJsonObject("doubts").getAsJsonObject("favorites").getAsJsonArray("13800000001");
    }

    @Test
    public void theBoardShowsFeaturedQuestionsMyCountsAndOpensAQuestion() {
        AnswerActivity board = launch(AnswerActivity.class, null);
        Idle.until(() -> Ui.texts(root(board)).contains("麻黄汤与桂枝汤如何区别使用？"));
        // Counts render as label, tab, number; the seeded user has 2 questions and 1 favourite.
        assertEquals("我的问题\t2", ((TextView) board.findViewById(R.id.tv_my_question)).getText().toString());
        assertEquals("我的收藏夹\t1", ((TextView) board.findViewById(R.id.tv_my_favorites)).getText().toString());
        // featured only: the question without the essence mark is not on the first tab
        assertFalse(Ui.texts(root(board)).contains("四君子汤的君药是哪一味？"));

        // The pager's first child is taken as the featured page; each page holds its own
        // rv_answer.
        RecyclerView featured = (RecyclerView) ((ViewPager) board.findViewById(R.id.vp_answer)).getChildAt(0).findViewById(R.id.rv_answer);
        Ui.tapRow(featured, "麻黄汤与桂枝汤如何区别使用？");
        // The started intent is relaunched below, so the detail receives the extras the board set.
        Intent opened = shadowOf(board).getNextStartedActivity();
        assertEquals(AnswerBoardDetailActivity.class.getName(), opened.getComponent().getClassName());

        AnswerBoardDetailActivity detail = launch(AnswerBoardDetailActivity.class, opened);
        // Either the answer or the answerer's name showing means the detail has loaded.
        Idle.until(() -> Ui.texts(root(detail)).contains("有汗用桂枝汤，无汗用麻黄汤。") || Ui.texts(root(detail)).contains("teacher01"));
        assertTrue(Ui.texts(root(detail)).contains("题目分类: 方剂学 > 解表剂"));
        // someone else's question: the author shows, no follow-up
        assertEquals(View.GONE, detail.findViewById(R.id.rl_continue_ask).getVisibility());
        assertTrue(Ui.texts(root(detail)).contains("139****0011"));
    }

    @Test
    public void aChapterNarrowsAllQuestionsAndClearingItBringsThemBack() {
        AnswerActivity board = launch(AnswerActivity.class, null);
        ViewPager pager = board.findViewById(R.id.vp_answer);
        // The pager builds its pages after setup, so wait for one before switching tabs.
        Idle.until(() -> pager.getChildCount() > 0);
        pager.setCurrentItem(1);
        Idle.until(() -> Ui.texts(root(board)).contains("四君子汤的君药是哪一味？"));
        View all = null;
        // Child order need not follow tab order, so the all-questions page is found by its text.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Ui.texts(pager.getChildAt(i)).contains("四君子汤的君药是哪一味？")) {
                all = pager.getChildAt(i);
            }
        }
        // A lambda can only capture effectively final locals, and all is reassigned in the loop.
        final View allPage = all;

        all.findViewById(R.id.tv_select_class).performClick();
        ExpandableListView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The two seeded chapter groups must load before group 1 can be expanded.
        Idle.until(() -> chapters.getAdapter() != null && chapters.getExpandableListAdapter().getGroupCount() == 2);
        chapters.expandGroup(1);
        Idle.forMillis(100);
        // group 中医诊断学 (12), child 切诊 (122)
        chapters.performItemClick(null, 3, chapters.getExpandableListAdapter().getChildId(1, 1));
        // The unrelated question leaving the page shows the filtered list has arrived.
        Idle.until(() -> !Ui.texts(allPage).contains("四君子汤的君药是哪一味？"));
        assertTrue(Ui.texts(all).contains("脉诊时寸关尺分别对应哪些脏腑？"));
        assertEquals("中医诊断学 切诊", ((TextView) all.findViewById(R.id.tv_select_class)).getText().toString());
        assertEquals("共1个问题", ((TextView) all.findViewById(R.id.tv_question_num)).getText().toString());

        all.findViewById(R.id.tv_select_class).performClick();
        // With a chapter chosen the picker shows this clear option.
        TextView clear = ShadowDialog.getLatestDialog().findViewById(R.id.tv_unselected);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        Idle.until(() -> Ui.texts(allPage).contains("四君子汤的君药是哪一味？"));
        // Clearing brings back all four seeded questions of the subject.
        assertEquals("共4个问题", ((TextView) all.findViewById(R.id.tv_question_num)).getText().toString());
    }

    @Test
    public void collectingAQuestionKeepsItAndTakingItBackDropsIt() {
        Intent intent = new Intent().putExtra("questionId", "3");
        AnswerBoardDetailActivity detail = launch(AnswerBoardDetailActivity.class, intent);
        // The author's masked number showing means the question has loaded.
        Idle.until(() -> Ui.texts(root(detail)).contains("139****0012"));
        TextView collect = detail.findViewById(R.id.tv_collect);
        assertFalse(collect.isSelected());

        detail.findViewById(R.id.rl_collect).performClick();
        Idle.until(collect::isSelected);
        // The stored id is the number 3; a string "3" would not equal JsonPrimitive(3).
        assertTrue(favorites().contains(new JsonPrimitive(3)));

        detail.findViewById(R.id.rl_collect).performClick();
        Idle.until(() -> !collect.isSelected());
        assertFalse(favorites().contains(new JsonPrimitive(3)));
        // opening the question by id counted a read
        assertTrue(Ui.texts(root(detail)).contains("阅读量 6"));
    }

    @Test
    public void searchFindsQuestionsByTheirTextAndShowsEmptyWithoutMatch() {
        ChapterLoader.ensureChaptersLoaded();    // as the board does when it opens
        // Search rows print chapter names, so chapters are loaded before the screen opens.
        Idle.until(() -> ChapterLoader.getChaptersForCurrentProduct() != null);
        AnswerBoardSearchActivity search = launch(AnswerBoardSearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_search)).setText("桂枝汤");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        Idle.until(() -> Ui.texts(results).contains("桂枝汤的组成和功效是什么？"));
        assertTrue(Ui.texts(results).contains("麻黄汤与桂枝汤如何区别使用？"));
        assertFalse("another subject's question is not found", Ui.texts(results).contains("西药的半衰期如何计算？"));
        // Rows end with the chapter path, after a tab and a space.
        assertTrue(Ui.texts(results).stream().anyMatch(t -> t.endsWith("章节\t 方剂学>解表剂")));

        ((EditText) search.findViewById(R.id.et_search)).setText("半衰期");
        search.findViewById(R.id.tv_search).performClick();
        // A term found only in another subject's question gives the empty view.
        Idle.until(() -> Ui.texts(root(search)).contains("暂无数据"));
    }
}
