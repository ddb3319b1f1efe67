/*
 * Drives the ranking screen and its learning-detail screen under Robolectric, with a signed-in
 * user and the product set through AppProductManager. Each test sets the product first, because
 * the ranking is offered only for some products, then signs in. It builds the activity with setup,
 * which runs its lifecycle up to resumed. It then polls with Idle until the content, which loads
 * asynchronously, is on screen before asserting. The rows and text helpers turn views into
 * strings, so the assertions compare whole rows at once.
 */
package com.tellenix.ixbebex.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.rank.detail.RankDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;
import testing.Ui;

/** The learning ranking of today and the user's learning detail. */
@RunWith(AppTestRunner.class)
public class RankTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects the texts of each attached child, in order. RecyclerView attaches only the children
     * it has laid out, so every row must fit on screen to be counted.
     */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Ui.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * The cast is unchecked, so id must name a TextView inside root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void theRankingPlacesTheUserAndLeadsToTheDetail() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        SignIn.as(app, "13800000001", "abc123");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        RecyclerView list = rank.findViewById(R.id.recycler_view);
        // Seven children: the user's own header row, four ranked rows, the not-ranked notice and
        // one not-ranked learner.
        Idle.until(() -> list.getChildCount() == 7);

        List<List<String>> rows = rows(list);
        assertEquals(List.of("王同学", "今日学习45分钟 第3名", "学习详情"), rows.get(0));
        assertEquals(List.of("NO.1", "李老师", "共学习120天", "2小时35分钟"), rows.get(1));
        assertEquals(List.of("NO.2", "张三", "共学习45天", "1小时42分钟"), rows.get(2));
        assertEquals("我", rows.get(3).get(1));
        assertEquals("a learner with no name shows the masked phone", "139****0012", rows.get(4).get(1));
        assertEquals(List.of("以下用户暂未入榜，加油"), rows.get(5));
        assertEquals(List.of("未上榜", "赵六", "共学习3天", "0分钟"), rows.get(6));

        // Tapping child 0, the header row, starts the detail activity. getNextStartedActivity
        // reads the recorded intent without running that activity.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(rank).getNextStartedActivity();
        assertEquals(RankDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void theDetailSumsTheDaysAndTodaysKinds() {
        SignIn.as(app, "13800000001", "abc123");
        RankDetailActivity detail = Robolectric.buildActivity(RankDetailActivity.class).setup().get();
        View root = detail.getWindow().getDecorView();
        Idle.until(() -> text(root, R.id.desc).length() > 0);

        assertEquals("王同学", text(root, R.id.name));
        assertEquals("已学习12天  总学习时长1小时50分钟", text(root, R.id.desc));
        assertTrue(text(root, R.id.live_duration).contains("10分钟"));
        assertTrue(text(root, R.id.course_duration).contains("15分钟"));
        assertTrue(text(root, R.id.topic_duration).contains("20分钟"));
    }

    @Test
    public void aProductWithoutTheRankingSaysSo() {
        // This product has no ranking, so the page-state view shows the not-enabled message and
        // the list stays empty.
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("YIJIANJIANZAO", "一级建造师", 10050));
        SignIn.as(app, "13800000001", "abc123");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        View page = rank.findViewById(R.id.page_state);
        Idle.until(() -> Ui.texts(page).contains("本专业此功能未开启"));
        assertEquals(0, ((RecyclerView) rank.findViewById(R.id.recycler_view)).getChildCount());
    }
}
