/*
 * Checks the settings screen, the feedback form and the about page's customer-service dialog under
 * Robolectric. Activities are built directly, each click is followed by a short idle, and results
 * are read from toasts, the next started intent, UserInfoManager and the state StandIn keeps.
 * Tests that need a user call loggedIn() first, which is what makes the logout row show and gives
 * feedback a username; the log test runs as a guest.
 */
package com.tellenix.ixbebex.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.net.detection.NetDetectionActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;
import com.tellenix.ui.dialog.ChatWithServiceDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import timber.log.Timber;

/** Settings (cache, logs, the pages it leads to, logout), feedback, about and customer service. */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets a user and token in UserInfoManager directly, skipping the login screen; this username
     * is what feedback later records.
     */
    private void loggedIn() {
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Idle.forMillis(100);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The latest intent started by this activity, or null if none.
     */
    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void clearingTheCacheEmptiesItAndLogoutLeadsToLogin() throws Exception {
        loggedIn();
        // A 4 KB file under the cache directory makes the shown size non-zero; the size fills in
        // later, hence the wait.
        File cached = new File(app.getCacheDir(), "http/page.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity3 settings = Robolectric.buildActivity(SettingActivity3.class).setup().get();
        Idle.until(() -> text(settings, R.id.tv_cache_size).length() > 0);
        assertNotEquals("0 B", text(settings, R.id.tv_cache_size));

        // Clearing deletes the file, toasts, and the shown size falls to 0 B.
        tap(settings, R.id.rl_clear_cache);
        assertEquals("清除成功", Screen.toast());
        assertFalse(cached.exists());
        Idle.until(() -> text(settings, R.id.tv_cache_size).equals("0 B"));

        // Logout asks first; confirming logs the user out, starts MobileLoginActivity and finishes
        // settings.
        tap(settings, R.id.btn_login_out);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.forMillis(100);
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());
        assertEquals(MobileLoginActivity.class.getName(), started(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logsAreSharedOnlyOnceWrittenAndTheRowsLeadOn() {
        SettingActivity3 settings = Robolectric.buildActivity(SettingActivity3.class).setup().get();
        assertEquals("no logout for a guest", View.GONE, settings.findViewById(R.id.rl_login_out).getVisibility());
        File log = new File(app.getFilesDir(), "log/app.log");
        // Deleted first so the share attempt finds no log and only toasts.
        log.delete();
        tap(settings, R.id.rl_upload_log);
        assertEquals("未找到日志", Screen.toast());

        // A Timber line writes the log file, after which sharing opens a chooser whose wrapped
        // send intent streams it through the app's FileProvider.
        Timber.tag("SettingsTest").i("a line for the log file");
        tap(settings, R.id.rl_upload_log);
        Intent chooser = started(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.tellenix.ixbebex.fileprovider/log/app.log", stream.toString());

        // The remaining rows each start one thing: the about page, network detection, and a market
        // details page for the package.
        tap(settings, R.id.rl_about_soft);
        assertEquals(AboutActivity.class.getName(), started(settings).getComponent().getClassName());
        tap(settings, R.id.net_detection);
        assertEquals(NetDetectionActivity.class.getName(), started(settings).getComponent().getClassName());
        tap(settings, R.id.rl_score);
        assertEquals(Uri.parse("market://details?id=com.tellenix.ixbebex"), started(settings).getData());
    }

    @Test
    public void feedbackNeedsContactAndContentThenIsKept() {
        loggedIn();
        ComplaintFeedbackActivity feedback = Robolectric.buildActivity(ComplaintFeedbackActivity.class).setup().get();
        // Submit checks contact first, then content, toasting for the first one missing.
        tap(feedback, R.id.btn_submit);
        assertEquals("请输入联系方式", Screen.toast());
        ((EditText) feedback.findViewById(R.id.et_contact_way)).setText("qq 123456");
        tap(feedback, R.id.btn_submit);
        assertEquals("请输入内容", Screen.toast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("视频打不开");
        tap(feedback, R.id.btn_submit);

        // On success the content field is cleared and StandIn keeps one feedback entry with the
        // logged-in username, the contact and the text.
        Idle.until(() -> "提交成功".equals(Screen.toast()));
        assertEquals("", text(feedback, R.id.et_content));
        JsonArray kept = StandIn.state().getAsJsonArray("feedback");
        assertEquals(1, kept.size());
        JsonObject item = kept.get(0).getAsJsonObject();
        assertEquals("13800000001", item.get("username").getAsString());
        assertEquals("qq 123456", item.get("contact").getAsString());
        assertEquals("视频打不开", item.get("suggest").getAsString());
    }

    @Test
    public void customerServiceShowsTheContactsAndDialsThePhone() {
        loggedIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The service row shows ChatWithServiceDialog, which fills its numbers once StandIn
        // answers, hence the wait on the QQ field.
        tap(about, R.id.rl_server_qq);
        DialogFragment dialog = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag(ChatWithServiceDialog.TAG);
        assertNotNull(dialog);
        View content = dialog.requireView();
        Idle.until(() -> "800000001".equals(((TextView) content.findViewById(R.id.tv_qq_num)).getText().toString()));
        assertEquals("400-000-0000", ((TextView) content.findViewById(R.id.tv_phone_num)).getText().toString());
        assertEquals("暂无当地代理", ((TextView) content.findViewById(R.id.tv_local_agent)).getText().toString());

        // The phone row starts ACTION_DIAL with the shown number; the intent is looked for on the
        // application, not on the activity.
        content.findViewById(R.id.rl_tel_consult).performClick();
        Idle.forMillis(100);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-000-0000"), dial.getData());
    }
}
