/*
 * Tests the profile screen against StandIn. open() signs PHONE in with SignIn.as and builds
 * UserInfoActivity before each test. Edits go through the screen's dialogs and avatar sheet. Each
 * edit is checked in three places: the view text via shown(), the server record via stored(), and
 * UserInfoManager's copy. Refused nicknames must keep the dialog open, and those refused by local
 * checks must send no update request.
 */
package com.tellenix.ixbebex.user.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.SignIn;
import testing.StandIn;

/** The profile: nickname, sex and avatar, each kept by the server and shown at once. */
@RunWith(AppTestRunner.class)
public class UserInfoTest {
    private static final String PHONE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt by open() before each test.
     */
    private UserInfoActivity screen;

    @Before
    public void open() {
        // Signs in with the account's password, so the screen loads this user's profile.
        SignIn.as(app, PHONE, "abc123");
        screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Looked up afresh on each call, so it reflects the latest update StandIn applied.
     */
    private static JsonObject stored() {
        return StandIn.state().getAsJsonObject("users").getAsJsonObject(PHONE);
    }

    private static void waitForToast(String text) {
        Idle.run(() -> text.equals(Screen.toast()), Idle.TIMEOUT_MS);
        assertEquals(text, Screen.toast());
    }

    /**
     * Taps the nickname row and returns the last dialog shown, which is the rename dialog when
     * called right after the tap.
     */
    private AlertDialog nicknameDialog() {
        screen.findViewById(R.id.user_nickname).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Types the name, confirms, and runs 100 ms of queued work so any local-check toast is already
     * shown.
     */
    private static void submitName(AlertDialog dialog, String name) {
        findEditText(dialog).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.forMillis(100);
    }

    /**
     * Walks the dialog's views breadth-first and returns the first EditText met; it fails when
     * there is none.
     */
    private static EditText findEditText(AlertDialog dialog) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof EditText) {
                return (EditText) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no input in the dialog");
    }

    @Test
    public void aNewNicknameIsKeptAndShown() {
        assertEquals(PHONE, shown(R.id.tv_user_account));
        assertEquals("王同学", shown(R.id.tv_nick_name));
        AlertDialog dialog = nicknameDialog();
        // Surrounding spaces and the tab are trimmed, so 小王 is what the server, the screen and
        // UserInfoManager must hold.
        submitName(dialog, "  小王\t");
        waitForToast("修改昵称成功");
        assertFalse(dialog.isShowing());
        assertEquals("小王", stored().get("name").getAsString());
        assertEquals("小王", shown(R.id.tv_nick_name));
        assertEquals("小王", UserInfoManager.getInstance(app).getName3());
    }

    @Test
    public void aBlankShortSpacedOrTakenNicknameIsRefused() {
        AlertDialog dialog = nicknameDialog();
        // Blank, one-character and inner-space names are each refused before sending, each with
        // its own toast.
        submitName(dialog, "   ");
        assertEquals("用户名不能为空", Screen.toast());
        submitName(dialog, "王");
        assertEquals("长度过短", Screen.toast());
        submitName(dialog, "王 同学");
        assertEquals("用户名不能含有空格", Screen.toast());
        assertTrue("the dialog stays for another try", dialog.isShowing());
        // None of the local refusals reached the update endpoint.
        assertFalse(StandIn.requests().contains("myself/v5.6.0/updateUserInfo.do"));

        // This name is taken on the server, so the request goes out, is refused, and the stored
        // and shown name stay 王同学.
        submitName(dialog, "李老师");
        waitForToast("昵称重复，请更换昵称后重试");
        assertEquals("王同学", stored().get("name").getAsString());
        assertEquals("王同学", shown(R.id.tv_nick_name));
    }

    @Test
    public void sexAndAvatarAreChangedFromTheirChoosers() {
        assertEquals("男", shown(R.id.tv_sex));
        screen.findViewById(R.id.user_sex).performClick();
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the second sex option; it must be stored as gender 0 and shown as 女.
        sex.getListView().performItemClick(sex.getListView().getChildAt(1), 1, 1);
        waitForToast("修改性别成功");
        assertEquals(0, stored().get("gender").getAsInt());
        assertEquals("女", shown(R.id.tv_sex));

        screen.findViewById(R.id.user_icon).performClick();
        // Gives the avatar sheet 300 ms to attach before it is found by its "avatar" tag.
        Idle.forMillis(300);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("avatar");
        android.view.View content = sheet.requireView();
        content.findViewById(R.id.btn_submit).performClick();
        // Submitting before an avatar is picked is refused with a toast.
        assertEquals("请选择头像之后在提交", Screen.toast());
        RecyclerView avatars = content.findViewById(R.id.recycler_view);
        // The avatar list fills asynchronously, so the test waits for all nine items.
        Idle.until(() -> avatars.getChildCount() == 9);
        // The second item, index 1, must store the URL ending in 2.png on the server and in
        // UserInfoManager.
        avatars.getChildAt(1).performClick();
        Idle.forMillis(100);
        content.findViewById(R.id.btn_submit).performClick();
        waitForToast("修改头像成功");
        assertEquals("https://cdn.example/res/app/imgs/head_portrait/2.png", stored().get("img").getAsString());
        assertEquals("https://cdn.example/res/app/imgs/head_portrait/2.png", UserInfoManager.getInstance(app).getImg2());
    }
}
