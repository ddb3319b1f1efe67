/*
 * Checks the Mine tab (tab 4) for a signed-in user, an expired VIP, a signed-out visitor and a
 * change of subject. Each test prepares HomeTabs, may sign in, opens the tab and waits for the
 * texts it will assert before checking them. text reads a view's text from the tab page, and
 * opened clicks an entry and returns the class name of the activity it started.
 */
package com.tellenix.ixbebex.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.HomeTabs;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.order.list.OrderListActivity;
import com.tellenix.ixbebex.rank.RankActivity;
import com.tellenix.ixbebex.user.AccountSafetyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.SignIn;
import testing.Ui;

/** The Mine tab: the user, VIP state, study time and the entries to the account's pages. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MineTest {
    /**
     * The Robolectric application used for sign-in, the subject and tab preparation.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openTab. text and opened read page, and opened also reads home's shadow, so openTab
     * must run first.
     */
    private MainActivity home;
    private View page;

    @Before
    public void subject() {
        HomeTabs.prepare(app);
    }

    private void openTab() {
        home = HomeTabs.launch();
        page = HomeTabs.open(home, 4);
    }

    private String text(int id) {
        return HomeTabs.text(page, id);
    }

    /**
     * Each call takes the next started activity, so the calls run one after another without
     * sharing an intent. A click that starts nothing makes getComponent fail on null.
     */
    private String opened(int id) {
        page.findViewById(id).performClick();
        Idle.forMillis(100);
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theUserAndTheirStudyShowAndTheEntriesOpenTheirPages() {
        SignIn.as(app, "13800000001", "abc123");
        openTab();
        // Waits for the study time to replace its - placeholder and for the mini program entry to
        // show, since both are asserted below.
        Idle.until(() -> !text(R.id.today_duration).equals("-") && page.findViewById(R.id.mini_program).isShown());
        assertEquals("王同学", text(R.id.tv_account));
        assertEquals("13800000001 | 中医执业", text(R.id.tv_profession));
        // The VIP state comes from the signed-in user, and an expired VIP reads 已过期 with a renew
        // button.
        assertEquals("the year of VIP bought in 2024 has run out, as the VIP page says",
                List.of("已过期", "立即续费"), List.of(text(R.id.vip_desc_text), text(R.id.btn_pay)));
        // Today's study time and the total days replace the placeholders once loaded.
        assertEquals(List.of("45分钟", "13天"), List.of(text(R.id.today_duration), text(R.id.total_day)));
        assertEquals("the mini program of the subject", "中医执业刷题小程序", text(R.id.mini_program_name));

        assertEquals(OrderListActivity.class.getName(), opened(R.id.my_order));
        assertEquals(AccountSafetyActivity.class.getName(), opened(R.id.account_safe));
        assertEquals(RankActivity.class.getName(), opened(R.id.rank_container));
    }

    @Test
    public void anExpiredVipIsOfferedRenewal() {
        SignIn.as(app, "13800000004", "vip456");
        openTab();
        Idle.until(() -> text(R.id.tv_account).equals("赵同学"));
        assertEquals(List.of("已过期", "立即续费"), List.of(text(R.id.vip_desc_text), text(R.id.btn_pay)));
    }

    @Test
    public void withoutALoginMineAsksToLogInAndShowsNoStudyTime() {
        openTab();
        Idle.until(() -> text(R.id.tv_account).equals("登录/注册"));
        // Signed out, the VIP area offers to open VIP instead of showing a state.
        assertEquals(List.of("开通立享专项题库", "立即开通"), List.of(text(R.id.vip_desc_text), text(R.id.btn_pay)));
        // Idles 1500 ms so any late study-time load would have landed. Both values must still read
        // -.
        Idle.forMillis(1500);
        assertEquals(List.of("-", "-"), List.of(text(R.id.today_duration), text(R.id.total_day)));
    }

    @Test
    public void theMiniProgramEntryShowsOnlyForASubjectThatHasOne() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("LINCHUANGZHIYE", "临床执业", 10001));
        openTab();
        // Waits for either the profession text or the signed-out label, whichever the login state
        // leads to, then idles so the entry has settled.
        Idle.until(() -> !text(R.id.tv_profession).isEmpty() || text(R.id.tv_account).equals("登录/注册"));
        Idle.forMillis(1500);
        assertTrue(!page.findViewById(R.id.mini_program).isShown());

        // Changes the subject on the open tab without relaunching, and the entry must then appear
        // by itself.
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        Idle.until(() -> page.findViewById(R.id.mini_program).isShown());
        page.findViewById(R.id.mini_program).performClick();
        // Tapping the entry without the required client installed only toasts.
        assertEquals("no WeChat on the host", "请先安装微信客户端", Screen.toast());
    }
}
