/*
 * Covers the login screens with Robolectric against StandIn: code login, with a picture-code check
 * on a repeat send, then password login, and one-key and WeChat login when they can't proceed.
 * Code login runs in two steps. askForCode() fills MobileLoginActivity and captures the Intent it
 * starts for a result. verifyScreen() then builds VerifyCodeLoginActivity from that Intent and
 * waits for the send toast. Results are checked through toasts, result codes, UserInfoManager, and
 * the request log StandIn.requests().
 */
package com.tellenix.ixbebex.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** Logging in by SMS code (with the picture code), by password, one-key and WeChat. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    /**
     * The account every test uses; its codes are read back from StandIn under this number.
     */
    private static final String PHONE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and sets up the activity from the given Intent, which is null when the screen needs
     * no extras.
     */
    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static MobileLoginActivity mobileLogin() {
        return launch(MobileLoginActivity.class, null);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then runs 100 ms of queued work so toasts and started activities are ready for the
     * next check.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Idle.forMillis(100);
    }

    /**
     * Polls up to Idle.TIMEOUT_MS, then asserts, so a timeout reports the toast actually shown.
     */
    private static void waitForToast(String text) {
        Idle.run(() -> text.equals(Screen.toast()), Idle.TIMEOUT_MS);
        assertEquals(text, Screen.toast());
    }

    /** On the phone login screen: types the number, ticks the agreement, asks for the code. */
    private static ShadowActivity.IntentForResult askForCode(MobileLoginActivity login) {
        // Without the ticked agreement the request is refused, as the bad-number test shows.
        type(login.getWindow().getDecorView(), R.id.et_phone_num, PHONE);
        tap(login.getWindow().getDecorView(), R.id.acb_agree);
        tap(login.getWindow().getDecorView(), R.id.btn_get_code);
        // The caller launches the verify screen from this Intent itself, and later answers it
        // through receiveResult.
        return shadowOf(login).getNextStartedActivityForResult();
    }

    /**
     * Launching the verify screen is what sends the SMS, so this returns only after the send
     * toast.
     */
    private static VerifyCodeLoginActivity verifyScreen(Intent intent) {
        VerifyCodeLoginActivity verify = launch(VerifyCodeLoginActivity.class, intent);
        waitForToast("发送验证码成功");
        return verify;
    }

    @Test
    public void smsCodeLoginStoresTheUserTellsTheListenersAndGoesOn() {
        // Collects each flag passed to the listener, so the test can check it fired once, with
        // true.
        List<Boolean> told = new ArrayList<>();
        UserInfoManager.getInstance(app).addLoginListener(new UserInfoManager.LoginListener() {
            @Override
            public void onLoginStateChanged(UserInfoManager manager, boolean success) {
                told.add(success);
            }

            @Override
            public void onLogout(int reason) {
            }
        });
        MobileLoginActivity login = mobileLogin();
        ShadowActivity.IntentForResult started = askForCode(login);
        assertEquals(VerifyCodeLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        VerifyCodeLoginActivity verify = verifyScreen(started.intent);

        View screen = verify.getWindow().getDecorView();
        type(screen, R.id.et_code, StandIn.smsCode(PHONE));
        tap(screen, R.id.btn_login);
        Idle.until(verify::isFinishing);

        assertEquals(LoginCodes.RESULT_SUCCESS, shadowOf(verify).getResultCode());
        assertTrue(UserInfoManager.getInstance(app).isLoggedIn());
        assertEquals(PHONE, UserInfoManager.getInstance(app).getUsername());
        // Listeners are told asynchronously, so the list is awaited before comparing.
        Idle.until(() -> !told.isEmpty());
        assertEquals(List.of(true), told);

        // Hands the success result back to the phone screen as if the verify screen had returned.
        // The screen must then start MainActivity and finish.
        shadowOf(login).receiveResult(started.intent, LoginCodes.RESULT_SUCCESS, null);
        Idle.forMillis(100);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aSecondSmsToThePhoneNeedsThePictureCode() {
        Intent intent = askForCode(mobileLogin()).intent;
        verifyScreen(intent);
        // A second launch with the same Intent sends again, and this repeat send for the number
        // needs a picture code.
        launch(VerifyCodeLoginActivity.class, intent);
        waitForToast("需要图形验证码校验");
        Dialog picture = ShadowDialog.getLatestDialog();
        assertTrue(picture.isShowing());
        View dialog = picture.getWindow().getDecorView();

        // "0" is a wrong picture code. The test waits for any toast other than the prompt, and the
        // dialog must stay open.
        type(dialog, R.id.et_code, "0");
        tap(dialog, R.id.btn_confirm);
        Idle.until(() -> Screen.toast() != null && !Screen.toast().startsWith("需要"));
        assertTrue("a wrong picture code keeps the dialog", picture.isShowing());

        type(dialog, R.id.et_code, StandIn.pictureCode(PHONE));
        tap(dialog, R.id.btn_confirm);
        waitForToast("发送验证码成功");
        assertFalse(picture.isShowing());
        // StandIn must record exactly two sends: the first one and the one let through by the
        // picture code.
        assertEquals(2, StandIn.state().getAsJsonObject("sms").getAsJsonObject(PHONE).get("sends").getAsInt());
    }

    @Test
    public void anIncompleteCodeCannotBeSentAndAWrongOneIsRefused() {
        VerifyCodeLoginActivity verify = verifyScreen(askForCode(mobileLogin()).intent);
        View screen = verify.getWindow().getDecorView();
        String code = StandIn.smsCode(PHONE);

        // Five digits hide the login button, so an incomplete code can't be submitted.
        type(screen, R.id.et_code, code.substring(0, 5));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_login).getVisibility());

        // Six digits that differ from the real code in their first digit: 9xxxxx gives 000000, and
        // anything else gives 999999.
        type(screen, R.id.et_code, code.startsWith("9") ? "000000" : "999999");
        tap(screen, R.id.btn_login);
        waitForToast("验证码错误");
        assertFalse(verify.isFinishing());
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void aBadPhoneNumberOrNoAgreementSendsNothing() {
        MobileLoginActivity login = mobileLogin();
        View screen = login.getWindow().getDecorView();
        // An empty number and then a ten-digit one both fail the phone check. A valid number fails
        // only on the unticked agreement.
        tap(screen, R.id.btn_get_code);
        assertEquals("请输入正确的手机号", Screen.toast());
        type(screen, R.id.et_phone_num, "1380000000");
        tap(screen, R.id.btn_get_code);
        assertEquals("请输入正确的手机号", Screen.toast());
        type(screen, R.id.et_phone_num, PHONE);
        tap(screen, R.id.btn_get_code);
        assertEquals("请勾选用户协议", Screen.toast());

        // None of these tries starts the verify screen or sends any request.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(List.of(), StandIn.requests());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsIn() {
        MobileLoginActivity login = mobileLogin();
        tap(login.getWindow().getDecorView(), R.id.tv_more_login);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_account);
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        PasswordLoginActivity password = launch(PasswordLoginActivity.class, intent);
        View screen = password.getWindow().getDecorView();
        // The button stays disabled until something is typed.
        assertFalse("nothing typed, nothing to send", screen.findViewById(R.id.btn_login).isEnabled());

        type(screen, R.id.et_account, PHONE);
        // abc124 is one character off abc123, the password that logs in below.
        type(screen, R.id.et_password, "abc124");
        tap(screen, R.id.btn_login);
        waitForToast("账号或密码不正确");
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());

        type(screen, R.id.et_password, "abc123");
        tap(screen, R.id.btn_login);
        Idle.until(password::isFinishing);
        assertEquals(LoginCodes.RESULT_SUCCESS, shadowOf(password).getResultCode());
        assertEquals(PHONE, UserInfoManager.getInstance(app).getUsername());
    }

    @Test
    public void oneKeyAndWeChatLoginShowTheirFailure() {
        // a phone with a SIM and mobile data on: one-key login asks the carrier (its stand-in) for a token
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ready SIM, an operator code and a connected mobile network make the screen try one-key
        // login on opening; here that fails with the toast below.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("46000");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        MobileLoginActivity login = mobileLogin();
        waitForToast("一键登录失败，请使用验证码登录");

        View screen = login.getWindow().getDecorView();
        tap(screen, R.id.acb_agree);
        tap(screen, R.id.tv_wechat_login);
        // With no WeChat client present, the tap only toasts: no activity starts and no request is
        // sent.
        assertEquals("请先安装微信客户端", Screen.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(List.of(), StandIn.requests());
    }
}
