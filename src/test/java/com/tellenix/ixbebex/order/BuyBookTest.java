/*
 * Robolectric tests of BuyBookActivity reached through the app's page navigator. openBook logs in
 * through Buyer, asks the navigator to open the id, captures the started intent and builds the
 * activity from it. It then waits for the xtk/prices request for that id. After that, the buy
 * button either starts OrderActivity with the title and price StandIn returns, or starts nothing
 * for an unknown id.
 */
package com.tellenix.ixbebex.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.order.book.BuyBookActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** A book's sales page, opened by the page navigator, and buying it. */
@RunWith(AppTestRunner.class)
public class BuyBookTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The book page as a link opens it: the navigator's route /order/buy_book with the book's id. */
    private BuyBookActivity openBook(String id) throws Exception {
        // Buyer.logIn runs first, so the book page loads for a logged-in user.
        Buyer.logIn(app);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // openUrl is given the bare id, and the intent it starts must target BuyBookActivity.
        AppComponent.getInstance().getPageNavigator().openUrl(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BuyBookActivity.class.getName(), intent.getComponent().getClassName());
        BuyBookActivity book = Robolectric.buildActivity(BuyBookActivity.class, intent).setup().get();
        Idle.until(() -> StandIn.requests().contains("xtk/prices/" + id + ".do"));
        // The extra 300 ms gives the price response time to be applied after its request has been
        // seen.
        Idle.forMillis(300);
        return book;
    }

    @Test
    public void buyingABookOpensItsOrderWithTheServersPriceAndAddressRequired() throws Exception {
        BuyBookActivity book = openBook("1001");
        // Once prices have arrived, the change_face area no longer shows its loading text.
        assertTrue(!Ui.texts(book.findViewById(R.id.change_face)).contains("加载中..."));

        book.findViewById(R.id.tv_buy_text).performClick();
        Intent intent = shadowOf(book).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        List<String> page = Ui.texts(order.getWindow().getDecorView());
        // The order page carries the book's title, the address prompt and the server's price of
        // 198.0.
        assertTrue(page.containsAll(List.of("执业医师资格考试通关教材（全三册）", "请填写收货地址", "￥198.0")));
    }

    @Test
    public void aBookTheServerDoesNotKnowShowsNothingToBuy() throws Exception {
        BuyBookActivity book = openBook("9999");
        assertTrue(Ui.texts(book.findViewById(R.id.change_face)).contains("暂无数据"));
        book.findViewById(R.id.tv_buy_text).performClick();
        // An unknown book leaves nothing to buy, so the tap starts no activity.
        assertNull(shadowOf(book).getNextStartedActivity());
    }
}
