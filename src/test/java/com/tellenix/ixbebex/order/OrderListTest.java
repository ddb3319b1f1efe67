/*
 * Drives My Orders and the parcel screen under Robolectric against StandIn. Activities are never
 * built cold: a blank Activity starts the screen, and next() reads the intent it started, checks
 * the target class and builds that activity from the intent, so each step follows the path a tap
 * would. Rows are found by their text, not their position, and only after polling, because the
 * RecyclerView fills once StandIn answers. Most tests call Buyer.logIn first; the last test logs
 * in only after a failed load to check the retry.
 */
package com.tellenix.ixbebex.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.browser.BrowserActivity;
import com.tellenix.ixbebex.order.list.OrderListActivity;
import com.tellenix.ixbebex.order.list.express.ExpressActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.Ui;

/** My orders, and the parcels of an order sent by post. */
@RunWith(AppTestRunner.class)
public class OrderListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A bare host, needed because OrderListActivity.start and OrderActivity.launch start from an
     * existing Activity.
     */
    private static Activity from() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the latest intent started by from; if none was started this is null and
        // getComponent throws, ending the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static OrderListActivity myOrders() {
        Activity from = from();
        OrderListActivity.start(from);
        return next(from, OrderListActivity.class);
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, String text) {
        // Polls until some bound child shows the text, then scans again to return it; only
        // laid-out children are scanned, so a row scrolled out of view is never found.
        Idle.until(() -> rowOrNull(list, text) != null);
        return rowOrNull(list, text);
    }

    /**
     * Returns the first child whose texts contain the string exactly, or null.
     */
    private static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void myOrdersShowTheOrdersAndAParcelCanBeTraced() throws Exception {
        Buyer.logIn(app);
        OrderListActivity orders = myOrders();
        View vip = row(list(orders), "题库VIP（12个月）");
        assertTrue(Ui.texts(vip).contains("¥ 128.0"));
        // The VIP order has no parcel, so its package section stays hidden.
        assertEquals(View.GONE, vip.findViewById(R.id.package_container).getVisibility());
        View book = row(list(orders), "执业药师考点速记手册");
        assertTrue(Ui.texts(book).containsAll(List.of("数量：1", "¥ 59.0", "已发货", "查看物流")));

        // The trace button starts ExpressActivity; the short idle lets its parcel request answer
        // before the whole window's texts are read.
        book.findViewById(R.id.look_package).performClick();
        ExpressActivity express = next(orders, ExpressActivity.class);
        Idle.forMillis(100);
        List<String> texts = Ui.texts(express.getWindow().getDecorView());
        assertTrue(texts.containsAll(List.of("北京市 北京市 海淀区学院路1号", "王同学,13800000001", "包裹 1", "执业药师考点速记手册", "顺丰速运", "SF1234567890123",
                "2024-01-02 10:00")));

        RecyclerView parcels = express.findViewById(R.id.recycler_view);
        // Copy puts the first parcel's tracking number on the clipboard and toasts; trace opens
        // BrowserActivity with a tracking URL built from the same number in the url extra.
        parcels.getChildAt(0).findViewById(R.id.copy_number).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("单号已复制", Screen.toast());
        parcels.getChildAt(0).findViewById(R.id.lookup_trace).performClick();
        Intent trace = shadowOf(express).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), trace.getComponent().getClassName());
        assertEquals("http://www.kuaidi.example/track?no=SF1234567890123", trace.getStringExtra("url"));
    }

    @Test
    public void aBookOrderShowsUnpaidUntilThePaymentIsConfirmedThenAwaitsShipping() throws Exception {
        Buyer.logIn(app);
        Activity from = from();
        // Places a new book order as a product page would, making a third order beside the two
        // StandIn starts with.
        OrderActivity.launch(from, new OrderParams(OrderType.Book, "1001", "执业医师资格考试通关教材（全三册）", 198.0, true, null, null));
        OrderActivity order = next(from, OrderActivity.class);
        // Pay is only tapped after the pay parameters arrive; the address a book order needs is
        // handed to the page directly instead of through InputMailAddressActivity.
        Idle.until(() -> testing.StandIn.requests().contains("sales/getPayParams.do"));
        InputMailAddressActivity.OrderMailFgtDoorBell mail = new InputMailAddressActivity.OrderMailFgtDoorBell();
        mail.setMailUserName("张三");
        mail.setMailPhoneNum("13900000009");
        mail.setMailAddressCountry("广东省 深圳市 南山区");
        mail.setMailAddressStreet("科技园路100号");
        order.updateMailAddress(mail);
        order.findViewById(R.id.btn_pay).performClick();
        // Three orders at StandIn proves the new one was created; its number is then read off the
        // page.
        Idle.until(() -> Buyer.orders().size() == 3);
        String orderNo = ((android.widget.TextView) order.findViewById(R.id.order_id)).getText().toString();

        // A fresh list shows it unpaid with no trace button; after orderPaid a second fresh list
        // is opened, since the first one is not refreshed, and shows it awaiting shipping.
        View unpaid = row(list(myOrders()), "执业医师资格考试通关教材（全三册）");
        assertTrue(Ui.texts(unpaid).containsAll(List.of("¥ 198.0", "未支付")));
        assertEquals(View.GONE, unpaid.findViewById(R.id.look_package).getVisibility());

        Buyer.orderPaid(orderNo);
        View paid = row(list(myOrders()), "执业医师资格考试通关教材（全三册）");
        assertTrue(Ui.texts(paid).contains("待发货"));
    }

    @Test
    public void withoutALoginTheListFailsAndARetryAfterLoggingInLoads() throws Exception {
        // Without a login the list request fails and the page-state view shows the retry text.
        OrderListActivity orders = myOrders();
        ViewGroup page = orders.findViewById(R.id.page_state);
        Idle.until(() -> Ui.texts(page).contains("网络错误，点击重试"));

        Buyer.logIn(app);
        // The click listener sits on the text's parent, so the parent is clicked; once logged in
        // the retry loads rows and the error text goes.
        View message = findText(page, "网络错误，点击重试");
        ((View) message.getParent()).performClick();
        row(list(orders), "题库VIP（12个月）");
        assertTrue(!Ui.texts(page).contains("网络错误，点击重试"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; null if none.
     */
    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
