/*
 * Exercises the home activity's course tab: its category strip, the goods list of the selected
 * category, and the page each kind of goods opens. The tall screen from @Config lets the
 * RecyclerView lay out more rows as children, so the text searches can see them. Each test opens
 * tab 1 through HomeTabs, waits for goods rows, and dismisses any dialog shown on entry. Goods are
 * found by searching the view tree for a cl_layout whose texts include a name and then clicked,
 * and the started intent is read from the home activity's shadow.
 */
package com.tellenix.ixbebex.home.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;
import com.tellenix.ixbebex.home.HomeTabs;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.order.book.BuyBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.Ui;

/** The course tab: goods by category, each kind opening its page. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CourseTabTest {
    /**
     * The Robolectric application used to prepare the home tabs and to set the subject.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * home and page are set by openTab, or directly by a test. guides, tapGoods and tapCategory
     * read them, so one of those must run first.
     */
    private MainActivity home;
    private View page;

    @Before
    public void subject() {
        HomeTabs.prepare(app);
    }

    private void openTab() {
        home = HomeTabs.launch();
        page = HomeTabs.open(home, 1);
        // Waits for at least one goods row, so the helpers below have rows to search.
        Idle.until(() -> guides().getChildCount() > 0);
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss(); // the subject's latest notice, shown on entering the tab
        }
    }

    private RecyclerView guides() {
        return page.findViewById(R.id.guide_recycler_view);
    }

    /** Taps the goods row that shows name and returns the page it opened. */
    private Intent tapGoods(String name) {
        View row = find(guides(), name);
        row.performClick();
        // The 200 ms idle runs what the click queued before the next started activity is read. A
        // click that starts nothing returns null, and the caller then fails on getComponent.
        Idle.forMillis(200);
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Depth-first search for the first cl_layout whose subtree texts contain text. It returns null
     * when nothing matches, and tapGoods then throws a NullPointerException on the click.
     */
    private static View find(View root, String text) {
        if (root.getId() == R.id.cl_layout && Ui.texts(root).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only category rows that are laid out as children are searched. A name that is not among them
     * throws AssertionError instead of passing silently.
     */
    private void tapCategory(String name) {
        RecyclerView categories = page.findViewById(R.id.category_recycler_view);
        for (int i = 0; i < categories.getChildCount(); i++) {
            View text = categories.getChildAt(i).findViewById(R.id.tv_category_name);
            if (Ui.texts(text).contains(name)) {
                text.performClick();
                Idle.forMillis(200);
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    @Test
    public void theHotCategoryListsTheGoodsAndEachKindOpensItsPage() {
        openTab();
        // The categories appear in this order, with the hot category first and selected on entry.
        assertEquals(List.of("热门", "精品课程", "免费课程", "图书教材", "拓展课程"),
                Ui.texts(page.findViewById(R.id.category_recycler_view)));
        List<String> hot = Ui.texts(guides());
        assertTrue(hot.containsAll(List.of("精品课程", "中医执业医师全程班", "¥1980.0", "热度:3560",
                "免费课程", "中医基础理论公开课", "免费", "图书教材", "执业医师资格考试通关教材（全三册）", "￥198.0")));
        // The hot list mixes courses, free courses and books, but extension goods stay in their
        // own category.
        assertFalse("extension goods are not hot", hot.contains("中医执业医师全程班·直播拓展"));

        Intent course = tapGoods("中医执业医师全程班");
        assertEquals(CourseShoppingGuideActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", course.getStringExtra("id"));
        // A paid course opens the sales guide with its id and type 0.
        assertEquals(0, course.getIntExtra("type", -1));

        Intent book = tapGoods("执业医师资格考试通关教材（全三册）");
        assertEquals(BuyBookActivity.class.getName(), book.getComponent().getClassName());
        // A book opens the buy-book page with the book's id.
        assertEquals("1001", book.getStringExtra("id"));
    }

    @Test
    public void freeCoursesOpenAsOpenOrEssenceClasses() {
        openTab();
        Intent open = tapGoods("中医基础理论公开课");
        assertEquals(CourseShoppingGuideActivity.class.getName(), open.getComponent().getClassName());
        // Free courses open the same guide, flagged is_free, with free_type telling an open class
        // from an essence class.
        assertTrue(open.getBooleanExtra("is_free", false));
        assertEquals("openClass", open.getStringExtra("free_type"));
        assertEquals("essenceClass", tapGoods("中医诊断精华课").getStringExtra("free_type"));
    }

    @Test
    public void aCategoryShowsOnlyItsGoods() {
        openTab();
        tapCategory("拓展课程");
        Idle.until(() -> Ui.texts(guides()).contains("中医执业医师全程班·直播拓展"));
        // assertEquals on the whole list checks that it holds only this category's header and its
        // single goods row, with nothing from other categories.
        assertEquals(List.of("拓展课程", "中医执业医师全程班·直播拓展", "全程班学员专享直播答疑", "¥1980.0", "热度:310"),
                Ui.texts(guides()));
        Intent extension = tapGoods("中医执业医师全程班·直播拓展");
        assertEquals("other kinds open the course's sales page", CourseShoppingGuideActivity.class.getName(),
                extension.getComponent().getClassName());
    }

    @Test
    public void aSubjectWithoutGoodsShowsTheEmptyPage() {
        // Switches to a subject with no goods before launching. openTab is not used because it
        // waits for goods rows that never come.
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("XIYIZHIYE", "西医执业", 10008));
        home = HomeTabs.launch();
        page = HomeTabs.open(home, 1);
        Idle.until(() -> Ui.texts(page.findViewById(R.id.state_frame_layout)).contains("暂无数据"));
        assertEquals(0, guides().getChildCount());
    }
}
