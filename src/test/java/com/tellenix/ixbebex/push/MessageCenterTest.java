/*
 * Feeds push messages into the app through MipushTestActivity, as a tapped notification would. It
 * then checks which messages the message center lists, the unread count from the push component's
 * observeMessages stream, and marking one or all as read. Setup selects one product and signs a
 * user in with a token. arrive builds the JSON body and waits for the click activity to finish.
 * One test counts new RxIoScheduler threads across repeated recounts. Another accepts the privacy
 * terms, runs AppInitializer, and checks that a deep link in a push opens its page.
 */
package com.tellenix.ixbebex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.IPushComponent;
import com.tellenix.contract.util.PrivacyPreferences;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.AppInitializer;
import com.tellenix.ixbebex.browser.BrowserActivity;
import com.tellenix.ixbebex.topic.history.HistoryExamActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;

/** Push messages kept in the message database, listed in the message center, read and counted. */
@RunWith(AppTestRunner.class)
public class MessageCenterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void subjectAndUser() {
        // Messages are kept or dropped by matching against this product code and this username.
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    /** A push notification tapped: Umeng hands its body to the click activity, which stores the message. */
    private static void arrive(String id, String username, String product, String content, String url, long time, int userType) {
        String custom = "{\"id\":\"" + id + "\",\"username\":\"" + username + "\",\"productType\":\"" + product
                + "\",\"content\":\"" + content + "\",\"url\":\"" + url + "\",\"createTime\":" + time
                + ",\"infinity\":true,\"userType\":" + userType + "}";
        Intent intent = new Intent().putExtra("body", "{\"body\":{\"custom\":" + custom + "}}");
        MipushTestActivity click = Robolectric.buildActivity(MipushTestActivity.class, intent).setup().get();
        // Returns once the click activity has finished, which is after the message has been
        // handled.
        Idle.until(click::isFinishing);
    }

    /**
     * Reads only the rows the RecyclerView has laid out, in layout order.
     */
    private static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return out;
    }

    @Test
    public void pushedMessagesAreListedForTheUserAndATapReadsAndOpensOne() {
        arrive("m1", "", "ZHONGYIZHIYE", "全体通知", "", 1000, 0);
        // Before the SDKs are started, a push arrival shows a toast starting "消息达到，未设置处理器".
        assertTrue(Screen.toast().startsWith("消息达到，未设置处理器"));
        arrive("m2", "13800000001", "ZHONGYIZHIYE", "给你的消息", "http://www.quizapp.example/m2.html", 2000, 0);
        arrive("m3", "13800000002", "ZHONGYIZHIYE", "别人的消息", "", 3000, 0);
        arrive("m4", "", "LINCHUANGZHIYE", "别的科目", "", 4000, 0);
        // This one targets users of type USER_TYPE_HAD_SERVICE, so with the setup above it does
        // not count for this user.
        arrive("m5", "", "ZHONGYIZHIYE", "只给有服务的学员", "", 5000, Message.USER_TYPE_HAD_SERVICE);

        AtomicInteger unread = new AtomicInteger(-1);
        ARouter.getInstance().navigation(IPushComponent.class).observeMessages().subscribe(unread::set);
        // Of the five messages, only m1 (for everyone) and m2 (for this user) count. m3 is for
        // another user, m4 is for another product, and m5 is for users of another type.
        Idle.until(() -> unread.get() == 2);

        Intent route = new Intent(app, MyMessageActivity.class);
        MyMessageActivity center = Robolectric.buildActivity(MyMessageActivity.class, route).setup().get();
        RecyclerView list = center.findViewById(R.id.recyclerview);
        Idle.until(() -> list.getChildCount() == 2);
        // Newest first: m2's time 2000 lists before m1's 1000.
        assertEquals(List.of("给你的消息", "全体通知"), contents(list));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_unread).getVisibility());

        list.getChildAt(0).findViewById(R.id.rl_message).performClick();
        // Opening a message lowers the count to 1, starts BrowserActivity for its url, and hides
        // its unread dot.
        Idle.until(() -> unread.get() == 1);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_unread).getVisibility());

        Toolbar toolbar = center.findViewById(R.id.toolbar);
        // The first toolbar item asks to read all messages; its confirm dialog is accepted on the
        // next line.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> "全部消息设置为已读".equals(Screen.toast()));
        Idle.until(() -> unread.get() == 0);
    }

    @Test
    public void recountsGiveTheirIoThreadBack() {
        AtomicInteger unread = new AtomicInteger(-1);
        ARouter.getInstance().navigation(IPushComponent.class).observeMessages().subscribe(unread::set);
        Idle.until(() -> unread.get() == 0);
        // Snapshot of the live threads before any recount.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        for (int i = 1; i <= 5; i++) {
            arrive("r" + i, "13800000001", "ZHONGYIZHIYE", "消息" + i, "", 1000 * i, 0);
            // A final copy of i, so the lambda can capture it.
            int expected = i;
            Idle.until(() -> unread.get() == expected);
        }
        long added = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("RxIoScheduler-") && !before.contains(t)).count();
        // Five recounts must start fewer than five new io threads, so threads from earlier
        // recounts are being reused.
        assertTrue("new io threads after 5 recounts: " + added, added < 5);
    }

    @Test
    public void onceTheSdksStartATappedPushOpensItsLink() {
        // The SDKs start only after privacy consent. After that, a tapped push follows its link,
        // and this route opens HistoryExamActivity.
        PrivacyPreferences.INSTANCE.setAgreedPrivacy(true);
        AppInitializer.init(app);
        arrive("m6", "", "ZHONGYIZHIYE", "历年真题已更新", "everstar://app/tiku/linianzhenti", 6000, 0);
        Idle.forMillis(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryExamActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void withNoMessagesTheCenterSaysSoAndCannotReadAll() {
        // With no messages, the empty view shows, and reading all gives a toast instead of a
        // confirm dialog.
        MyMessageActivity center = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        View empty = center.findViewById(R.id.tv_empty);
        Idle.until(() -> empty.getVisibility() == View.VISIBLE);
        Toolbar toolbar = center.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        assertEquals("暂时没有消息", Screen.toast());
    }
}
