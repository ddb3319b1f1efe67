/*
 * Tests of HomeServiceFragment's session check, run by adding the fragment to a bare
 * AppCompatActivity after signing in as a StandIn user. Results are read from UserInfoManager,
 * from the dialog Robolectric last showed, and from StandIn's request log. The before-each step
 * fixes the subject and the installed version, so the only dialogs that appear come from the
 * session check.
 */
package com.tellenix.ixbebex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.dialog.TopicVipOverdueDialog;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;
import testing.StandIn;

/** The session check at the start of home: a valid token refreshes the user, a lapsed one forces a new login. */
@RunWith(AppTestRunner.class)
public class SessionCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void subjectAndLatestVersion() {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        // the latest version is installed, so the update check that also starts here shows nothing
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "5.21.0";
        info.versionCode = 52100;
    }

    /** The home page's headless service fragment starts with a host activity. */
    private AppCompatActivity home() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(new HomeServiceFragment(), "service").commitNow();
        return host;
    }

    private static AlertDialog reloginDialog() {
        // The relogin prompt is an androidx AlertDialog, so the wait ends as soon as one is the
        // latest dialog.
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aValidSessionRefreshesTheUserAndTellsOfAnExpiredVipOnce() {
        SignIn.as(app, "13800000004", "vip456");
        home();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof TopicVipOverdueDialog);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_tips).contains("2024-01-01"));
        assertEquals("0", UserInfoManager.getInstance(app).getCurrentUser().getVIPLevel());
        assertEquals(1704110400000L, UserInfoManager.getInstance(app).getCurrentUser().getEndTime());
        assertTrue(UserInfoManager.getInstance(app).isLoggedIn());

        ShadowDialog.getLatestDialog().dismiss();
        // Clears Robolectric's dialog record, so the first overdue dialog cannot count as the
        // latest one in the final assertion.
        ShadowDialog.reset();
        home();
        // Waits until getUserByToken has been requested three times in all, then 300 ms more for
        // any dialog to appear.
        Idle.until(() -> StandIn.requests().stream().filter("api/v5.3.0/getUserByToken.do"::equals).count() == 3);
        Idle.forMillis(300);
        assertFalse("the same end date is told once", ShadowDialog.getLatestDialog() instanceof TopicVipOverdueDialog);
    }

    @Test
    public void aVipActivatedByCodeStaysAfterTheCheck() {
        SignIn.as(app, "13800000001", "abc123");
        // the VIP page's activation by code: the server's answer, then the app's own mark
        SignIn.post("active/activeV2.jspx", "productId=TIKU-YEAR-0001&userName=13800000001&productType=ZHONGYIZHIYE", null);
        UserInfoManager.getInstance(app).setTopicVip();
        home();
        Idle.until(() -> StandIn.requests().contains("api/v5.3.0/getUserByToken.do"));
        Idle.forMillis(300);
        assertEquals("9", UserInfoManager.getInstance(app).getCurrentUser().getVIPLevel());
        assertEquals("1", UserInfoManager.getInstance(app).getCurrentUser().getVipStatus());
    }

    @Test
    public void aLapsedTrialAccountIsLoggedOutAndAskedToLogInAgain() {
        // A trial account: the check logs it out before any tap, shows a dialog that back does not
        // close, and its positive button starts MobileLoginActivity on the host.
        SignIn.as(app, "20160001", "try123");
        AppCompatActivity host = home();
        AlertDialog dialog = reloginDialog();
        assertEquals("您的试听账号已过期，请重新登录", text(dialog, android.R.id.message));
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());
        dialog.onBackPressed();
        assertTrue("only the relogin button closes it", dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.forMillis(100);
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsEndsTheSession() {
        SignIn.as(app, "13800000001", "abc123");
        com.tellenix.global.UserInfo user = UserInfoManager.getInstance(app).getCurrentUser();
        // Replaces the stored token with one StandIn does not know, so the check ends the session
        // with a different message from the trial case.
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "a-token-from-another-device");
        home();
        AlertDialog dialog = reloginDialog();
        assertEquals("您的登录状态已失效，请重新登录", text(dialog, android.R.id.message));
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());
    }
}
