/*
 * Opens the conquer exam series through TopicNavigator and checks its locked and bought states.
 * Topics.bought grants product 2004 before the series opens, so its first paper opens as an exam.
 * Without the purchase, the second paper shows a lock and no score. Tapping that paper leads to
 * the product intro page, whose buy button starts OrderActivity with an OrderParams that carries
 * the product id, type and price.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.ixbebex.order.OrderParams;
import com.tellenix.ixbebex.order.OrderType;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.exam.CommonExamActivity;
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** An exam series (过关斩将) is locked, and shows its lock, until its product is bought; the product page buys it. */
@RunWith(AppTestRunner.class)
public class ExamSeriesTest {

    private static CommonExamActivity openConquer() {
        Activity home = Topics.host();
        TopicNavigator.INSTANCE.openConquerExam(home);
        return Topics.follow(home, CommonExamActivity.class).get();
    }

    @Test
    public void aBoughtSeriesOpensItsPapersAsExams() {
        Topics.signIn();
        // Grants product 2004 before the series loads, so its papers open as exams and do not lead
        // to the purchase page.
        Topics.bought("2004", "39.0", 7);
        CommonExamActivity series = openConquer();

        Topics.tapText(series.getWindow().getDecorView(), "第一关 解表剂");

        TopicActivity exam = Topics.follow(series, TopicActivity.class).get();
        assertNotNull(Topics.find(Topics.page(exam), "麻黄汤的功用是"));
    }

    @Test
    public void aLockedPaperLeadsToTheProductAndItsOrder() {
        Topics.signIn();
        CommonExamActivity series = openConquer();
        // With nothing bought, this paper leads to the product intro and not to an exam.
        Topics.tapText(series.getWindow().getDecorView(), "第二关 清热剂");

        TopicProductIntroActivity intro = Topics.follow(series, TopicProductIntroActivity.class).get();
        View root = intro.getWindow().getDecorView();
        // The intro price loads asynchronously, so the buy button is tapped only once the price
        // shows.
        Idle.until(() -> Topics.find(root, "限时优惠 ¥39.0") != null);
        intro.findViewById(com.tellenix.ixbebex.R.id.buy_button).performClick();

        Intent order = shadowOf(intro).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // OrderActivity gets its parameters as a Serializable extra under the key data.
        OrderParams params = (OrderParams) order.getSerializableExtra("data");
        assertEquals(OrderType.TopicProduct, params.getOrderType());
        assertEquals("2004", params.getId());
        // The price is a double, so it is compared within 0.001.
        assertEquals(39.0, params.getPrice(), 0.001);
    }

    @Test
    public void aLockedPaperShowsItsLockAndNoScore() {
        Topics.signIn();
        CommonExamActivity series = openConquer();
        View root = series.getWindow().getDecorView();
        Idle.until(() -> Topics.find(root, "第二关 清热剂") != null);

        // The lock and score views are found from the title's parent, which is taken as the row.
        View row = (View) Topics.find(root, "第二关 清热剂").getParent();
        ImageView lock = row.findViewById(com.tellenix.ixbebex.R.id.lock);
        // isShown needs the view and all its ancestors to be visible, so a hidden row fails here
        // too.
        assertTrue(lock.isShown());
        assertNotNull(lock.getDrawable());
        assertFalse(row.findViewById(com.tellenix.ixbebex.R.id.score).isShown());
    }
}
