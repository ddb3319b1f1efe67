/*
 * Drives the question bank VIP screen through its real start path and checks three things: the
 * status text, the order it hands to OrderActivity, and the activation-code dialog. Each test
 * signs in through Topics and opens the screen with open(), which waits until the status line is
 * filled. A good code finishes the screen, and a freshly opened screen then shows the new VIP; a
 * refused code only shows a toast.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.ixbebex.order.OrderParams;
import com.tellenix.ixbebex.order.OrderType;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;

/** The question bank VIP page: its offer, buying the first product, the bought VIP, and a code. */
@RunWith(AppTestRunner.class)
public class VipTest {

    /**
     * Starts the screen from the Topics host and follows the launch to the live activity. It
     * returns only once the status line has text, so callers can read it at once.
     */
    private static TopicVIPDescActivity open() {
        Activity home = Topics.host();
        TopicVIPDescActivity.start(home);
        TopicVIPDescActivity vip = Topics.follow(home, TopicVIPDescActivity.class).get();
        // The status is filled after a server reply, so reading it straight after start would see
        // empty text.
        Idle.until(() -> ((TextView) vip.findViewById(R.id.tv_user_vip_desc)).getText().length() > 0);
        return vip;
    }

    private static String status(TopicVIPDescActivity vip) {
        return ((TextView) vip.findViewById(R.id.tv_user_vip_desc)).getText().toString();
    }

    @Test
    public void anExpiredVipIsOfferedTheFirstProductAsAVipOrder() {
        Topics.signIn();   // whose year of VIP bought in 2024 (data/orders/orders.json) has run out
        TopicVIPDescActivity vip = open();
        assertEquals("题库VIP于2025-03-05已到期 请续费", status(vip));

        vip.findViewById(R.id.btn_pay).performClick();

        // The pay button launches OrderActivity rather than paying, so the test reads the queued
        // Intent and its "data" extra.
        Intent order = shadowOf(vip).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        OrderParams params = (OrderParams) order.getSerializableExtra("data");
        assertEquals(OrderType.TopicVIP, params.getOrderType());
        assertEquals("2001", params.getId());
        assertEquals(128.0, params.getPrice(), 0.001);
    }

    @Test
    public void aPaidVipOrderShowsAsAYearOfVip() {
        Topics.signIn();
        // Records a paid order for product 2001 at 128.0 before the screen opens, so the status is
        // built from that order.
        Topics.bought("2001", "128.0", 1);

        String status = status(open());

        // Only the prefix and the day count are pinned, so the expiry date, which depends on when
        // the test runs, is left free. The full status is the failure message.
        assertTrue(status, status.startsWith("题库VIP于") && status.endsWith("364天后到期"));
    }

    @Test
    public void aCodeActivatesTheVipOnce() {
        Topics.signIn();
        TopicVIPDescActivity vip = open();
        AlertDialog ask = askForCode(vip);

        // Confirming with an empty field must show a toast and keep the dialog open for another
        // try.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("请输入激活码", Screen.toast());
        assertTrue(ask.isShowing());

        findEditText(ask.getWindow().getDecorView()).setText("TIKU-YEAR-0001");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A good code closes the screen, and the success toast is read only after it has finished.
        Idle.until(vip::isFinishing);
        assertEquals("题库会员激活成功,开始做题吧~", Screen.toast());
        // A new screen is opened so the status comes from the server after activation.
        String status = status(open());
        assertTrue(status, status.startsWith("题库VIP于") && status.endsWith("364天后到期"));
    }

    @Test
    public void aWrongOrUsedCodeIsTold() {
        Topics.signIn();
        TopicVIPDescActivity vip = open();
        AlertDialog ask = askForCode(vip);
        findEditText(ask.getWindow().getDecorView()).setText("TIKU-NONE-0000");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Refusals arrive asynchronously, so the test waits for the toast text.
        Idle.until(() -> "激活码不正确".equals(Screen.toast()));

        // another account uses the code first
        Topics.call("active/activeV2.jspx", "productId=TIKU-YEAR-0001&userName=13800000002&productType=" + Topics.PRODUCT, null);
        // The dialog is fetched again so the second attempt types into the latest one. The code is
        // by now spent by the other account.
        ask = askForCode(vip);
        findEditText(ask.getWindow().getDecorView()).setText("TIKU-YEAR-0001");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> "激活码已经被使用".equals(Screen.toast()));
    }

    /**
     * Taps the activation entry and returns the dialog Robolectric saw shown last, so it must
     * follow the tap directly.
     */
    private static AlertDialog askForCode(TopicVIPDescActivity vip) {
        vip.findViewById(R.id.activation_code).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the first EditText that Topics.all yields under the root, and fails the test when
     * there is none.
     */
    private static EditText findEditText(android.view.View root) {
        for (android.view.View v : Topics.all(root)) {
            if (v instanceof EditText) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no input");
    }
}
