/*
 * Drives the account safety screens with Robolectric against StandIn's server state: the bound
 * phone, changing it, changing the password, and cancelling the account. loggedIn() stores a user
 * for PHONE with a token before each test, so every screen starts signed in. Screens are chained
 * by next(), which builds each activity from the Intent the previous one started. Results are
 * checked by toasts, by the user record in StandIn.state(), and by UserInfoManager's current user.
 */
package com.tellenix.ixbebex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.user.cancel.CancelFinishActivity;
import com.tellenix.ixbebex.user.cancel.PerformCancelActivity;
import com.tellenix.ixbebex.user.cancel.UserCancelActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;
import com.tellenix.ixbebex.user.login.PasswordLoginActivity;
import com.tellenix.ixbebex.user.other.ModifyBindPhoneActivity;
import com.tellenix.ixbebex.user.other.ModifyPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.SignIn;
import testing.StandIn;

/** Account safety: the bound phone, changing it, changing the password, cancelling the account. */
@RunWith(AppTestRunner.class)
public class AccountSafetyTest {
    /**
     * The signed-in account. Its server record is read under this username, and the cancellation
     * warning must show it masked as 138****0001.
     */
    private static final String PHONE = "13800000001";
    private static final String NEW_PHONE = "13900000009";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test; saving the user with a token through UserInfoManager is what makes
     * the screens treat the app as logged in.
     */
    @Before
    public void loggedIn() {
        UserInfo user = new UserInfo();
        user.setUsername(PHONE);
        user.setBindPhoneNumber(PHONE);
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    /**
     * Pops the next started Intent and fails unless it targets the expected class. It then builds
     * and sets up that activity from the same Intent, so the extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then runs 100 ms of queued work, so toasts and started Intents from the click are in
     * place for the next check.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Idle.forMillis(100);
    }

    /**
     * Waits up to Idle.TIMEOUT_MS, then asserts, so a timeout fails showing the toast actually
     * seen.
     */
    private static void waitForToast(String text) {
        Idle.run(() -> text.equals(Screen.toast()), Idle.TIMEOUT_MS);
        assertEquals(text, Screen.toast());
    }

    /**
     * Reads one string field of a user's record from StandIn's state. It throws if the record is
     * gone, so it can't be used after cancellation.
     */
    private static String userState(String username, String field) {
        return StandIn.state().getAsJsonObject("users").getAsJsonObject(username).get(field).getAsString();
    }

    @Test
    public void theBoundPhoneIsChangedWithACodeSentToTheNewNumber() {
        // The controller is kept so the screen can be paused and resumed later to show the stored
        // phone again.
        ActivityController<AccountSafetyActivity> controller = Robolectric.buildActivity(AccountSafetyActivity.class).setup();
        AccountSafetyActivity safety = controller.get();
        assertEquals(PHONE, ((TextView) safety.findViewById(R.id.tv_user_phone)).getText().toString());
        tap(safety, R.id.cl_modify_phone);
        ModifyBindPhoneActivity modify = next(safety, ModifyBindPhoneActivity.class);

        type(modify, R.id.et_phone, NEW_PHONE);
        tap(modify, R.id.tv_get_code);
        waitForToast("发送验证码成功");
        // The code is read from StandIn for the new number, the one it was sent to.
        type(modify, R.id.et_code, StandIn.smsCode(NEW_PHONE));
        tap(modify, R.id.btn_modify);
        Idle.until(modify::isFinishing);

        assertEquals("修改手机号成功", Screen.toast());
        assertEquals(NEW_PHONE, userState(PHONE, "bindPhoneNumber"));
        // Resuming makes the screen show the bound phone again, which must now be the new number.
        controller.pause().resume();
        assertEquals(NEW_PHONE, ((TextView) safety.findViewById(R.id.tv_user_phone)).getText().toString());
    }

    @Test
    public void aPhoneBoundToAnotherAccountOrAWrongCodeKeepsTheOldPhone() {
        ModifyBindPhoneActivity modify = Robolectric.buildActivity(ModifyBindPhoneActivity.class).setup().get();
        type(modify, R.id.et_phone, "13800000002");
        tap(modify, R.id.tv_get_code);
        waitForToast("发送验证码成功");
        type(modify, R.id.et_code, StandIn.smsCode("13800000002"));
        tap(modify, R.id.btn_modify);
        // The other account's number gets a valid code yet is refused, and the toast joins the
        // action and the reason.
        waitForToast("修改手机号该手机号已经被绑定");

        // The number is switched without requesting a new code, so the code sent to 13800000002 is
        // refused.
        type(modify, R.id.et_phone, NEW_PHONE);
        tap(modify, R.id.btn_modify);
        waitForToast("修改手机号验证码失效");
        // After both refusals, the screen stays open, and the server record and the local user
        // both keep the old phone.
        assertFalse(modify.isFinishing());
        assertEquals(PHONE, userState(PHONE, "bindPhoneNumber"));
        assertEquals(PHONE, UserInfoManager.getInstance(app).getCurrentUser().getBindPhoneNumber());
    }

    @Test
    public void aNewPasswordIsTheOneThatLogsIn() {
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        tap(safety, R.id.cl_modify_pwd);
        ModifyPasswordActivity modify = next(safety, ModifyPasswordActivity.class);
        type(modify, R.id.et_phone, PHONE);
        tap(modify, R.id.tv_get_code);
        waitForToast("发送验证码成功");
        type(modify, R.id.et_code, StandIn.smsCode(PHONE));
        type(modify, R.id.et_password, "new456");
        tap(modify, R.id.btn_submit);
        Idle.until(modify::isFinishing);

        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(login, R.id.et_account, PHONE);
        // The old password abc123 must now fail, which shows the change reached the server.
        type(login, R.id.et_password, "abc123");
        tap(login, R.id.btn_login);
        waitForToast("账号或密码不正确");
        type(login, R.id.et_password, "new456");
        tap(login, R.id.btn_login);
        Idle.until(login::isFinishing);
    }

    @Test
    public void cancellingTheAccountNeedsTheCodeThenLogsOutAndLeadsToLogin() {
        AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        tap(safety, R.id.user_cancel);
        UserCancelActivity warning = next(safety, UserCancelActivity.class);
        // The warning shows the phone masked, keeping the first three and last four digits.
        assertTrue(((TextView) warning.findViewById(R.id.message)).getText().toString().contains("138****0001"));
        tap(warning, R.id.cancel_button);
        PerformCancelActivity perform = next(warning, PerformCancelActivity.class);

        // Submitting before a code was requested is stopped at once with a toast.
        tap(perform, R.id.submit_button);
        assertEquals("请获取验证码", Screen.toast());
        tap(perform, R.id.get_verify);
        waitForToast("获取验证码成功");
        // After a send, the button turns into a countdown starting at 60s.
        assertEquals("60s", ((TextView) perform.findViewById(R.id.get_verify)).getText().toString());
        // Two digits are refused on the screen as malformed.
        type(perform, R.id.verify_code, "12");
        tap(perform, R.id.submit_button);
        assertEquals("请添加正确的验证码", Screen.toast());
        String code = StandIn.smsCode(PHONE);
        // Picks a six-digit code that surely differs from the real one in its first digit: a real
        // code 912345 gives 000000, and any other code gives 999999.
        type(perform, R.id.verify_code, code.startsWith("9") ? "000000" : "999999");
        tap(perform, R.id.submit_button);
        waitForToast("验证码错误");
        // A wrong code must leave the user logged in.
        assertTrue(UserInfoManager.getInstance(app).isLoggedIn());

        type(perform, R.id.verify_code, code);
        tap(perform, R.id.submit_button);
        waitForToast("注销成功");
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());
        // Success logs out locally and removes the user record from StandIn's state.
        assertFalse(StandIn.state().getAsJsonObject("users").has(PHONE));
        CancelFinishActivity done = next(perform, CancelFinishActivity.class);
        tap(done, R.id.finish_button);
        assertTrue(done.isFinishing());
        // Reading the next started Intent removes it from the queue. The following null check
        // therefore proves that finishing started nothing besides the login screen.
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(done).getNextStartedActivity());
    }

    @Test
    public void aUserWhoLoggedInByCodeGetsACancellationCodeWithoutAPictureCode() {
        // Sends a login code for PHONE first; the cancellation code must then go out with no
        // picture code held for the number.
        SignIn.post("api/v4.4.0/sendCode.do", "up=" + PHONE + "&companyType=EVER_STAR&operateType=APP_LOGIN", null);
        PerformCancelActivity perform = Robolectric.buildActivity(PerformCancelActivity.class).setup().get();
        tap(perform, R.id.get_verify);
        waitForToast("获取验证码成功");
        assertNull(StandIn.pictureCode(PHONE));
    }
}
