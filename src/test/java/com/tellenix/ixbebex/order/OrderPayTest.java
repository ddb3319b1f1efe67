/*
 * Opens the order page the way a product page would, using fixed VIP, book and course parameters,
 * and taps the pay controls to check what the page shows and which orders Buyer records. Each test
 * logs in first. open waits until the pay-parameter request appears in StandIn.requests(), then
 * another 300 ms. Unless PayTask.completePaymentsForTest(true) is called, an Alipay attempt ends
 * in the failure dialog with a cancel message. With that call, Buyer.orderPaid confirms the
 * payment. The last two tests use OrderSession on its own to check the deduction and quantity
 * rules.
 */
package com.tellenix.ixbebex.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;
import com.tellenix.ixbebex.home.HomeTabs;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** The order page, paying with Alipay or WeChat Pay, and the server's word on the payment. */
@RunWith(AppTestRunner.class)
public class OrderPayTest {
    /**
     * The VIP product at 128.0; several tests rely on this price.
     */
    private static final OrderParams VIP = new OrderParams(OrderType.TopicVIP, "2001", "题库VIP（12个月）", 128.0, false, "开通后可做全部题目", null);
    /**
     * The book product. In these tests, ordering it needs a mailing address before payment.
     */
    private static final OrderParams BOOK = new OrderParams(OrderType.Book, "1001", "执业医师资格考试通关教材（全三册）", 198.0, true, null, "/res/books/1001.png");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        Buyer.logIn(app);
    }

    /** The order page as a product page opens it, once the pay parameters have come. */
    private static OrderActivity open(OrderParams params) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.launch(from, params);
        Intent intent = shadowOf(from).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        Idle.until(() -> StandIn.requests().contains("sales/getPayParams.do"));
        Idle.forMillis(300);
        return order;
    }

    /**
     * The short idle lets the click's posted work run before the test checks the result.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Idle.forMillis(100);
    }

    /**
     * Returns an empty list when there is no dialog or it has closed, so it can serve as a wait
     * condition before any dialog exists.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? Ui.texts(dialog.getWindow().getDecorView()) : List.of();
    }

    /**
     * Buyer.orders() holds two orders before any test runs (see the size check of 2 in the
     * refused-price test). Removing those two by number must leave exactly the one order this test
     * created.
     */
    private static JsonObject onlyNewOrder() {
        JsonObject orders = Buyer.orders();
        orders.remove("010110300012345");
        orders.remove("030509150065432");
        assertEquals(1, orders.size());
        return orders.get(orders.keySet().iterator().next()).getAsJsonObject();
    }

    @Test
    public void alipayLeftUnfinishedKeepsTheOrderUnpaid() {
        OrderActivity order = open(VIP);
        List<String> page = Ui.texts(order.getWindow().getDecorView());
        assertTrue(page.contains("题库VIP（12个月）"));
        assertTrue(page.contains("开通后可做全部题目"));
        assertTrue(page.contains("￥128.0"));
        String orderNo = ((android.widget.TextView) order.findViewById(R.id.order_id)).getText().toString();
        // The order number shown on the page is 15 characters long, the same length as the two
        // existing order numbers.
        assertEquals(15, orderNo.length());

        tap(order, R.id.btn_pay);
        Idle.until(() -> dialogTexts().contains("支付失败"));
        // Index 1 is the dialog's message, after its title.
        assertTrue(dialogTexts().get(1).startsWith("用户中途取消"));

        JsonObject created = Buyer.orders().getAsJsonObject(orderNo);
        // Status 0 means the order is still unpaid.
        assertEquals(0, created.get("status").getAsInt());
        assertEquals("alipay", created.get("paymentPlatform").getAsString());
        assertEquals(128.0, created.get("actualAmount").getAsDouble(), 0);
        // The order is created exactly once, and no later request for the same order follows.
        assertEquals("created, never asked after", 1, Collections.frequency(StandIn.requests(), "xtk/prepared_order.do"));
        assertFalse(UserInfoManager.getInstance(app).isTopicVip2());
    }

    @Test
    public void weChatPayWithoutTheWeChatAppSaysSo() {
        OrderActivity order = open(VIP);
        // Tapping the whole WeChat row checks its radio button and unchecks Alipay.
        tap(order, R.id.rl_wechat_layout);
        assertTrue(((android.widget.RadioButton) order.findViewById(R.id.rb_wechat)).isChecked());
        assertFalse(((android.widget.RadioButton) order.findViewById(R.id.rb_alipay)).isChecked());

        tap(order, R.id.btn_pay);
        // No WeChat app is installed, so the toast appears. The order is still created, with the
        // WXPay platform.
        Idle.until(() -> "抱歉，您尚未安装微信".equals(Screen.toast()));
        JsonObject created = onlyNewOrder();
        assertEquals("WXPay", created.get("paymentPlatform").getAsString());
        assertEquals(0, created.get("status").getAsInt());
    }

    @Test
    public void tappingOnePayButtonUnchecksTheOther() {
        OrderActivity order = open(VIP);
        android.widget.RadioButton alipay = order.findViewById(R.id.rb_alipay);
        android.widget.RadioButton weChat = order.findViewById(R.id.rb_wechat);
        // The radio buttons are tapped directly here, not their rows.
        tap(order, R.id.rb_wechat);
        assertTrue(weChat.isChecked());
        assertFalse(alipay.isChecked());
        tap(order, R.id.rb_alipay);
        assertTrue(alipay.isChecked());
        assertFalse(weChat.isChecked());
    }

    @Test
    public void aCourseOnSaleIsOrderedAndAlipayAfterWeChatKeepsTheSameOrder() {
        OrderActivity order = open(new OrderParams(OrderType.Course, "101", "中医执业医师全程班", 1980.0, false, null, "/img/course/101.png"));
        String orderNo = ((android.widget.TextView) order.findViewById(R.id.order_id)).getText().toString();
        // Paying first with WeChat and then with Alipay must reuse one order. onlyNewOrder checks
        // that exactly one new order exists, and that its platform is now alipay.
        tap(order, R.id.rl_wechat_layout);
        tap(order, R.id.btn_pay);
        Idle.until(() -> "抱歉，您尚未安装微信".equals(Screen.toast()));

        tap(order, R.id.rl_alipay_layout);
        tap(order, R.id.btn_pay);
        Idle.until(() -> dialogTexts().contains("支付失败"));
        JsonObject created = onlyNewOrder();
        assertEquals(orderNo, created.get("orderNo").getAsString());
        assertEquals("alipay", created.get("paymentPlatform").getAsString());
        assertEquals("101", created.get("priceId").getAsString());
        assertEquals(0, created.get("status").getAsInt());
    }

    @Test
    public void aPaymentTheServerConfirmsOpensTheTopicVip() {
        // Makes the next Alipay attempt complete instead of ending in a cancel.
        PayTask.completePaymentsForTest(true);
        OrderActivity order = open(VIP);
        String orderNo = ((android.widget.TextView) order.findViewById(R.id.order_id)).getText().toString();
        tap(order, R.id.btn_pay);
        // The test waits until the order is recorded, then marks it paid on the Buyer side.
        Idle.until(() -> Buyer.orders().has(orderNo));
        Buyer.orderPaid(orderNo);

        // The success dialog waits for the server's confirmation, so this wait gets a 20 s limit.
        Idle.until(() -> order.getSupportFragmentManager().findFragmentByTag(OrderSuccessDialogFgt.TAG) != null, 20_000);
        DialogFragment success = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag(OrderSuccessDialogFgt.TAG);
        List<String> texts = Ui.texts(success.requireView());
        assertTrue(texts.contains("题库VIP（12个月）"));
        assertTrue(texts.contains("￥128.0"));
        assertTrue(UserInfoManager.getInstance(app).isTopicVip2());
        // The user record is fetched twice, and VIP is already set at this point.
        Idle.until(() -> Collections.frequency(StandIn.requests(), "api/v5.3.0/getUserByToken.do") == 2);
    }

    @Test
    public void aPaidCourseOrderMakesTheCourseTheUsers() {
        PayTask.completePaymentsForTest(true);
        OrderActivity order = open(new OrderParams(OrderType.Course, "101", "中医执业医师全程班", 1980.0, false, null, "/img/course/101.png"));
        String orderNo = ((android.widget.TextView) order.findViewById(R.id.order_id)).getText().toString();
        tap(order, R.id.btn_pay);
        Idle.until(() -> Buyer.orders().has(orderNo));
        Buyer.orderPaid(orderNo);

        // The course guide page is built separately. Its button reading "start class" shows the
        // paid course now belongs to the user.
        Activity guide = Robolectric.buildActivity(CourseShoppingGuideActivity.class,
                new Intent(app, CourseShoppingGuideActivity.class).putExtra("id", "101")).setup().get();
        Idle.until(() -> "开始上课".equals(((android.widget.TextView) guide.findViewById(R.id.btn_now_apply)).getText().toString()));
        HomeTabs.prepare(app);
        // Tab index 2 is the learning tab, which must list the paid course.
        View learning = HomeTabs.open(HomeTabs.launch(), 2);
        Idle.until(() -> Ui.texts(learning.findViewById(R.id.my_course_recycler_view)).contains("中医执业医师全程班"));
    }

    @Test
    public void aBookNeedsAnAddressThatTheFormChecks() {
        OrderActivity order = open(BOOK);
        tap(order, R.id.btn_pay);
        // Without an address, the toast appears at once and no order is created.
        assertEquals("请先填写收货地址", Screen.toast());
        assertFalse(StandIn.requests().contains("xtk/prepared_order.do"));

        tap(order, R.id.rl_mail_info);
        // The form started for a result is built from that same intent, so its result can be
        // handed back later.
        ShadowActivity.IntentForResult form = shadowOf(order).getNextStartedActivityForResult();
        InputMailAddressActivity input = Robolectric.buildActivity(InputMailAddressActivity.class, form.intent).setup().get();
        View screen = input.getWindow().getDecorView();
        tap(input, R.id.btn_submit);
        // Each submit shows only the first rule that fails: name, then phone, then address. A
        // 7-digit phone is refused and an 11-digit phone passes. With the street filled in but no
        // region picked, the address rule still fails.
        assertEquals(List.of("请输入正确的收货人姓名"), dialogTexts());
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_number)).setText("1380000");
        tap(input, R.id.btn_submit);
        assertEquals(List.of("请输入正确的手机号"), dialogTexts());
        ((EditText) screen.findViewById(R.id.et_number)).setText("13900000009");
        ((EditText) screen.findViewById(R.id.et_address_street)).setText("科技园路100号");
        tap(input, R.id.btn_submit);
        assertEquals(List.of("请填写完整的收货地址（不少于5个字）"), dialogTexts());

        Idle.forMillis(300); // the province list is read off the main thread
        // Tapping the region field opens a wheel dialog with three pickers.
        tap(input, R.id.et_address_country);
        Dialog wheel = ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new java.util.ArrayList<>();
        // Tree order gives the pickers as province, city and district.
        collect(wheel.getWindow().getDecorView(), pickers);
        pick(pickers.get(0), "广东省");
        pick(pickers.get(1), "深圳市");
        pick(pickers.get(2), "南山区");
        findButton(wheel.getWindow().getDecorView(), "确定").performClick();
        // The chosen region is written into the field joined by single spaces.
        assertEquals("广东省 深圳市 南山区", ((android.widget.TextView) screen.findViewById(R.id.et_address_country)).getText().toString());
        tap(input, R.id.btn_submit);
        assertTrue(input.isFinishing());
        assertEquals(InputMailAddressActivity.RESULT_SAVED, shadowOf(input).getResultCode());

        // Hands the form's result code and intent back to the order page, as the system would.
        shadowOf(order).receiveResult(form.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        List<String> page = Ui.texts(order.findViewById(R.id.rl_mail_info));
        // The page shows the region and the street separated by a space, while the saved order
        // (checked below) joins them with no space.
        assertEquals(List.of("张三", "13900000009", "广东省 深圳市 南山区 科技园路100号"), page);

        tap(order, R.id.btn_pay);
        Idle.until(() -> dialogTexts().contains("支付失败"));
        JsonObject created = onlyNewOrder();
        assertEquals("张三", created.get("name").getAsString());
        assertEquals("13900000009", created.get("phone").getAsString());
        assertEquals("广东省 深圳市 南山区科技园路100号", created.get("address").getAsString());
    }

    @Test
    public void anAddressResultWithoutAnAddressKeepsTheOneBefore() {
        OrderActivity order = open(BOOK);
        tap(order, R.id.rl_mail_info);
        ShadowActivity.IntentForResult form = shadowOf(order).getNextStartedActivityForResult();
        // A saved result whose intent carries no address leaves the page without one, so paying is
        // still refused.
        shadowOf(order).receiveResult(form.intent, InputMailAddressActivity.RESULT_SAVED, new Intent());
        tap(order, R.id.btn_pay);
        assertEquals("请先填写收货地址", Screen.toast());
    }

    @Test
    public void aPriceTheServerDoesNotHoldIsRefusedAndNothingIsPaid() {
        // The VIP product id is sent with 100.0 instead of 128.0. The order is refused, no order
        // is added, and no payment dialog opens.
        OrderActivity order = open(new OrderParams(OrderType.TopicVIP, "2001", "题库VIP（12个月）", 100.0, false, null, null));
        tap(order, R.id.btn_pay);
        Idle.until(() -> "提交订单失败,请检查网络后重试".equals(Screen.toast()));
        assertEquals(2, Buyer.orders().size());
        assertEquals(List.of(), dialogTexts());
    }

    @Test
    public void theBondLeavesAtLeastOneYuanToPayAndOneCopyIsTheLimit() {
        // A deduction only applies when the flag is true. The amount deducted is capped so at
        // least 1 yuan remains: with a cap of 20, 128 - 20 = 108; with a cap of 500, only 127 is
        // deducted, leaving 1.0. A false flag sets the deduction to 0.
        OrderSession session = new OrderSession(null);
        session.init(VIP);
        assertEquals(128.0, session.recalculatePayPrice(true), 0);
        session.setMaxDeduction(20);
        assertEquals(108.0, session.recalculatePayPrice(true), 0);
        assertEquals(20, session.getDeductCount());
        session.setMaxDeduction(500);
        assertEquals(1.0, session.recalculatePayPrice(true), 0);
        assertEquals(127, session.getDeductCount());
        assertEquals(128.0, session.recalculatePayPrice(false), 0);
        assertEquals(0, session.getDeductCount());

        // The quantity stays at 1: incrementing and setting it to 2 both return false, and the
        // total stays 128.0.
        assertFalse(session.incrementCount());
        assertFalse(session.setCount(2));
        assertEquals(1, session.getCount());
        assertEquals(128.0, session.getTotalPrice(), 0);
    }

    @Test
    public void aPriceWithFenLessTheBondLeavesTheFenToPay() {
        OrderSession session = new OrderSession(null);
        // Only whole yuan are deducted here. 79.2 minus 1 yuan leaves 78.2, so 78 is deducted and
        // 1.2 is left to pay.
        session.init(new OrderParams(OrderType.TopicVIP, "2002", "考前刷题押题卷", 79.2, false, null, null));
        session.setMaxDeduction(500);
        assertEquals(1.2, session.recalculatePayPrice(true), 0.001);
        assertEquals(78, session.getDeductCount());
    }

    /**
     * Collects pickers in depth-first order and does not search inside a NumberPicker.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Turns the wheel to the name, as a scroll does (the listener hears of the change). */
    private static void pick(NumberPicker wheel, String name) {
        List<String> names = List.of(wheel.getDisplayedValues());
        int to = names.indexOf(name);
        assertTrue(name + " in " + names, to >= 0);
        try {
            java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, to, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first Button in depth-first order whose text equals the given text, or null if
     * none matches. contentEquals compares a String with any CharSequence.
     */
    private static View findButton(View v, String text) {
        if (v instanceof android.widget.Button && text.contentEquals(((android.widget.Button) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findButton(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
