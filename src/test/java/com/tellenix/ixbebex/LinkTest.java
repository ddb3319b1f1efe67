/*
 * Sends links through the app's URI handler and checks which screen starts. open() hands a link to
 * getESUriHandler, lets 100 ms pass and takes the next started intent, or null when nothing
 * started. Web links reach BrowserActivity with the url extra, app-scheme links map by path with
 * query values as string extras, bare paths go to ARouter, and UrlNavigator.openUrl is checked on
 * its own.
 */
package com.tellenix.ixbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.ui.activity.UrlNavigator;
import com.tellenix.ixbebex.answerboard.AnswerActivity;
import com.tellenix.ixbebex.browser.BrowserActivity;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.order.book.BuyBookActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;

/** Opening a link: web pages in the browser, the app's own links by path, anything else through ARouter. */
@RunWith(AppTestRunner.class)
public class LinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so every test gets its own fresh host activity.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private Intent open(String link) {
        IESUriHandler handler = AppComponent.obtain(app).getESUriHandler();
        handler.openUri(host, link);
        Idle.forMillis(100);
        // getNextStartedActivity returns null when nothing was started, which the asserts for dead
        // links rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aWebPageOpensInTheBrowserAndAnAppLinkOpensItsScreen() {
        Intent web = open("http://www.quizapp.example/news/1.html");
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.quizapp.example/news/1.html", web.getStringExtra("url"));

        assertEquals(MobileLoginActivity.class.getName(), open("everstar://app/user/login").getComponent().getClassName());
        Intent book = open("everstar://app/shop/book?id=7");
        assertEquals(BuyBookActivity.class.getName(), book.getComponent().getClassName());
        // The query value arrives as the String "7", not a number.
        assertEquals("7", book.getStringExtra("id"));
        assertEquals(AnswerActivity.class.getName(), open("everstar://app/other/answerboard").getComponent().getClassName());
    }

    @Test
    public void otherPathsGoThroughTheRouterAndClaimedLinksWithoutIdOpenNothing() {
        // Without a scheme the text is taken as a router path.
        assertEquals(MainActivity.class.getName(), open("/app/home").getComponent().getClassName());
        // The book route needs its id; without one nothing starts.
        assertNull("a book link without id", open("everstar://app/shop/book"));
        assertNull("an empty link", open(""));
        // Without WeChat the link starts nothing and shows the toast text also used by
        // WeChatShare.launchMiniProgram.
        assertNull("WeChat is not installed", open("everstar://app/wechat/miniprogram?id=gh_0001"));
        assertEquals("请先安装微信客户端", Screen.toast());
    }

    @Test
    public void anAgreementAddressOpensTheWebPage() {
        UrlNavigator.openUrl(host, "https://app.example/res/app/service.html");
        Idle.forMillis(100);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/res/app/service.html", web.getStringExtra("url"));
    }
}
