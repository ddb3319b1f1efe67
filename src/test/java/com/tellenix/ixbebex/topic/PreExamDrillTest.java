package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.ixbebex.order.OrderParams;
import com.tellenix.ixbebex.order.OrderType;
import com.tellenix.ixbebex.topic.accurate.AccurateActivity;
import com.tellenix.ixbebex.topic.core.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** The pre-exam drill (考前刷题) is sold as a product; once bought its papers open as exams. */
@RunWith(AppTestRunner.class)
public class PreExamDrillTest {

    private static AccurateActivity open() {
        Activity home = Topics.host();
        AccurateActivity.Companion.launch(home);
        return Topics.follow(home, AccurateActivity.class).get();
    }

    @Test
    public void beforeBuyingItTheProductIsOfferedAtItsDiscount() {
        Topics.signIn();
        AccurateActivity drill = open();
        Idle.until(() -> drill.findViewById(com.tellenix.ixbebex.R.id.buy_container).isShown());

        drill.findViewById(com.tellenix.ixbebex.R.id.buy_button).performClick();

        Intent order = shadowOf(drill).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        OrderParams params = (OrderParams) order.getSerializableExtra("data");
        assertEquals(OrderType.TopicProduct, params.getOrderType());
        assertEquals("2002", params.getId());
        assertEquals(79.2, params.getPrice(), 0.001);   // 99 at 80%
    }

    @Test
    public void onceBoughtAPaperOpensAsAnExam() {
        Topics.signIn();
        Topics.bought("2002", "79.2", 7);
        AccurateActivity drill = open();

        Topics.tapText(drill.getWindow().getDecorView(), "考前押题卷（一）");

        TopicActivity exam = Topics.follow(drill, TopicActivity.class).get();
        assertNotNull(Topics.find(Topics.page(exam), "麻黄汤的功用是"));
    }
}
