/*
 * Drives the first home tab on a tall 360dp-wide screen with a signed-in user, and checks what the
 * tab shows and which activity each tap starts. Every test starts from the setup, which waits for
 * two course cards and a non-empty entry strip. Views are found by walking the tab's view tree:
 * rows and row keep only shown views with a given id, and opened clicks a view and reads the class
 * of the next started activity. Tests that change page tap a title found by exact text in the
 * indicator strip.
 */
package com.tellenix.ixbebex.home.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.answerboard.AnswerActivity;
import com.tellenix.ixbebex.browser.BrowserActivity;
import com.tellenix.ixbebex.home.HomeTabs;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;
import testing.StandIn;
import testing.Ui;

/** The question bank tab: subject and exam countdown, banner, entries, the chapter and mock exam pages. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TopicTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity home;
    private View page;

    /**
     * The wait means each test starts from a loaded tab; without it, row lookups made right after
     * launch would end in "no row".
     */
    @Before
    public void subjectAndUser() {
        HomeTabs.prepare(app);
        SignIn.as(app, "13800000001", "abc123");
        home = HomeTabs.launch();
        // Index 0 is the tab under test, and every lookup below searches from this view.
        page = HomeTabs.page(home, 0);
        Idle.until(() -> rows(R.id.card).size() == 2 && !Ui.texts(page.findViewById(R.id.middle)).isEmpty());
    }

    /**
     * Returns every shown view with the id, in depth-first order from page. isShown is false when
     * the view or any of its ancestors is not visible, so hidden cards and rows are not counted.
     */
    private List<View> rows(int id) {
        List<View> out = new ArrayList<>();
        collect(page, id, out);
        return out;
    }

    /**
     * A matching ViewGroup is added and is still searched, so nested views with the same id are
     * all collected.
     */
    private static void collect(View root, int id, List<View> out) {
        if (root.getId() == id && root.isShown()) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Matches on a substring of any text inside the view and returns the first match in tree
     * order. When no row matches, it fails at once.
     */
    private View row(int id, String text) {
        for (View v : rows(id)) {
            if (Ui.texts(v).stream().anyMatch(t -> t.contains(text))) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * getNextStartedActivity pops one intent from the shadow's queue, so consecutive calls read
     * consecutive starts. If nothing was started it returns null, and reading the component then
     * throws.
     */
    private String opened(View view) {
        view.performClick();
        Idle.forMillis(200);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTabShowsTheSubjectItsExamAndItsEntriesAndOpensAChapter() {
        // The expected count is the number of whole days from today to the next exam day.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), nextAugust20());
        assertEquals("中医执业", HomeTabs.text(page, R.id.tv_product_type));
        assertEquals("距中医执业医师考试还有" + days + "天", HomeTabs.text(page, R.id.exam_remind));
        // The list is compared in order, so the tab must also keep the server's order of entries.
        assertEquals("an entry the app has no page for is left out",
                List.of("星榜题名", "课程配套", "能力提升", "阶段测试", "过关斩将", "1500题"), Ui.texts(page.findViewById(R.id.middle)));
        assertEquals(List.of("章节练习", "模拟考试", "精选真题", "考前刷题"), Ui.texts(page.findViewById(R.id.indicator)));

        assertEquals(AnswerActivity.class.getName(), opened(page.findViewById(R.id.answer_board)));
        // The click goes to the label's parent, which is the whole entry item.
        assertEquals(PowerUpActivity.class.getName(), opened((View) row(R.id.tv_type, "能力提升").getParent()));

        ((View) row(R.id.card, "方剂学").getParent()).performClick();
        // Tapping a course card loads its chapter list, and the test waits until a chapter title
        // appears.
        Idle.until(() -> rowsContain("解表剂"));
        ((View) row(R.id.title, "解表剂").getParent()).performClick();
        Idle.forMillis(200);
        Intent practice = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), practice.getComponent().getClassName());
        // The chapter id must arrive as the chapter_id extra. The default of 0 makes a missing
        // extra fail the test.
        assertEquals(111, practice.getIntExtra("chapter_id", 0));
    }

    /**
     * Each view with the title id is cast to TextView, and the text is matched as a substring.
     */
    private boolean rowsContain(String text) {
        for (View v : rows(R.id.title)) {
            if (((TextView) v).getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The comparison is strictly after today, so on the exam day itself next year's date is used
     * and the expected count is 365 or 366, never 0.
     */
    private static LocalDate nextAugust20() {
        LocalDate today = LocalDate.now();
        LocalDate next = MonthDay.of(8, 20).atYear(today.getYear());
        return next.isAfter(today) ? next : next.plusYears(1);
    }

    /**
     * Returns null until a ShareUnlockDialog is showing, so it works both as a wait condition and
     * as a getter.
     */
    private static Dialog shareDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ShareUnlockDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aChapterToShareIsUnlockedOnlyBySharing() {
        ((View) row(R.id.card, "中医诊断学").getParent()).performClick();
        Idle.until(() -> rowsContain("望诊"));
        // Two units in this chapter carry a share button.
        assertTrue("a chapter to share marks its units", rows(R.id.share_button).size() == 2);
        ((View) row(R.id.title, "望诊").getParent()).performClick();
        Idle.until(() -> shareDialog() != null);
        Dialog share = shareDialog();
        assertEquals("分享解锁到微信好友或微信群,一起组队学习，即可解锁本科共2章题目",
                ((TextView) share.findViewById(R.id.message)).getText().toString());
        // Tapping a locked unit opens only the dialog; no activity is started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        share.findViewById(R.id.share_button).performClick();
        // Two toasts are expected: the one saying WeChat is missing, then the one saying the share
        // timed out. The share-save request must never be sent.
        Idle.until(() -> ShadowToast.shownToastCount() == 2);
        assertTrue("no WeChat on the host", ShadowToast.showedCustomToast("未安装微信，无法继续分享", R.id.toast_text));
        assertTrue("nothing is shared", ShadowToast.showedCustomToast("分享失败，操作超时", R.id.toast_text));
        assertTrue(StandIn.requests().stream().noneMatch("myself/v5.17.0/saveUserShare.do"::equals));
    }

    /**
     * Takes the first TextView in the indicator whose text equals the title exactly. If there is
     * none, get(0) throws.
     */
    private View tabTitle(String title) {
        ViewGroup titles = page.findViewById(R.id.indicator);
        List<View> found = new ArrayList<>();
        collectTexts(titles, title, found);
        return found.get(0);
    }

    /**
     * This uses exact equality, unlike row, which matches a substring.
     */
    private static void collectTexts(View root, String text, List<View> out) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectTexts(((ViewGroup) root).getChildAt(i), text, out);
            }
        }
    }

    @Test
    public void withoutVipOnlyTheFirstMockPaperIsOpen() {
        tabTitle("模拟考试").performClick();
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        // The mock exam title is second in the indicator, so the pager moves to item 1.
        assertEquals(1, pager.getCurrentItem());
        Idle.until(() -> rowsContain("第二套模拟卷"));
        View first = (View) row(R.id.title, "第一套模拟卷").getParent();
        View second = (View) row(R.id.title, "第二套模拟卷").getParent();
        // Without VIP, only the second paper shows the lock.
        assertEquals(View.GONE, first.findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.lock).getVisibility());
        assertEquals(TopicVIPDescActivity.class.getName(), opened(second));
    }

    @Test
    public void theBannerAndTheCountdownOpenTheirPages() {
        // The banner must be shown before its first page is clicked.
        Idle.until(() -> page.findViewById(R.id.banner).isShown());
        page.findViewById(R.id.exam_remind).performClick();
        Idle.forMillis(200);
        Intent countdown = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), countdown.getComponent().getClassName());
        assertEquals("http://www.quizapp.example/news/exam-date.html", countdown.getStringExtra("url"));

        androidx.viewpager.widget.ViewPager banner = page.findViewById(R.id.vp_banner);
        // Child 0 of a ViewPager need not be the page at position 0, so either banner link is
        // accepted.
        banner.getChildAt(0).performClick();
        Idle.forMillis(200);
        String url = shadowOf(home).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, List.of("http://www.quizapp.example/activity/summer.html", "http://www.quizapp.example/activity/vip.html").contains(url));
    }

    @Test
    public void draggingThePreExamDrillIntroductionUpCollapsesTheHeader() {
        tabTitle("考前刷题").performClick();
        Idle.until(() -> page.findViewById(R.id.intro_container) != null && page.findViewById(R.id.intro_container).isShown());
        View web = page.findViewById(R.id.web_view);
        View appBar = page.findViewById(R.id.app_bar);
        // The app bar's top is recorded before the drag so the collapse can be measured.
        int top = appBar.getTop();

        // Straight to its touch handler: Robolectric's WebView has no engine, so it gets no frame for
        // the window to find it by, and it refuses the first touch, which ends the gesture's nested
        // scroll in View.dispatchTouchEvent (a device's engine takes it).
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 1000, then ten moves of 30 px each (10 ms apart) reach 700, and the
        // gesture lifts there. That is a total of 300 px upward.
        web.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        for (int i = 1; i <= 10; i++) {
            web.onTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 1000 - 30 * i, 0));
        }
        web.onTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 700, 0));
        Idle.forMillis(200);

        // The header must move up by the full 300 px of the drag.
        assertEquals("the header collapses by the drag", top - 300, appBar.getTop());
    }
}
