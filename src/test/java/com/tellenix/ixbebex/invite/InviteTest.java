/*
 * Runs the invite, invite detail, withdraw and withdraw detail activities under Robolectric as a
 * signed-in user. Each test checks the screens and the data held in StandIn's state. Tests build
 * each activity directly, wait with Idle.until for loaded values, then tap through small helpers
 * that click and idle 100 ms. The account's withdrawal records are read from StandIn.state() under
 * invites, so a test can see an application appended or a record's state changed by the app's
 * calls.
 */
package com.tellenix.ixbebex.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;

import java.util.ArrayList;
import java.util.List;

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
import testing.Ui;

/** Inviting friends, the invite detail, asking for a withdrawal and taking an approved one. */
@RunWith(AppTestRunner.class)
public class InviteTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SignIn.as(app, "13800000001", "abc123");
    }

    /**
     * Casts to TextView, which also covers EditText fields such as the withdraw amount.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The 100 ms idle lets the click's posted work, toast or dialog appear before the next
     * assertion.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Idle.forMillis(100);
    }

    /**
     * Sets the text without idling; the following tap does the waiting.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Gives one list of texts per attached child, in child order. Only laid-out rows are included,
     * so callers wait for the child count first.
     */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Ui.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Reads the records array of the signed-in account under invites. getAsJsonObject gives null
     * for a missing key, and the chained call then throws NullPointerException.
     */
    private static JsonArray records() {
        return StandIn.state().getAsJsonObject("invites").getAsJsonObject("13800000001").getAsJsonArray("records");
    }

    @Test
    public void theInvitePageShowsTheEarningsAndTheRankingAndLeadsOn() {
        NewInviteFriendsActivity invite = Robolectric.buildActivity(NewInviteFriendsActivity.class).setup().get();
        // One loaded value is awaited as the sign that the summary arrived; the other fields are
        // then asserted without waiting.
        Idle.until(() -> text(invite, R.id.tv_invite_withdraw).equals("7"));
        assertEquals("35", text(invite, R.id.tv_get_cash_num));
        assertEquals("15", text(invite, R.id.tv_can_withdraw));
        assertEquals("10", text(invite, R.id.tv_get_amount));
        assertTrue(text(invite, R.id.tv_show_withdraw).contains("用户138****0002成功提现60元\n"));
        RecyclerView ranking = invite.findViewById(R.id.recycler_view);
        // The ranking loads on its own, so its two rows are awaited separately. The higher count
        // comes first.
        Idle.until(() -> ranking.getChildCount() == 2);
        assertEquals(List.of("138****0002", "12", "60"), rows(ranking).get(0));
        assertEquals(List.of("138****0001", "7", "10"), rows(ranking).get(1));

        tap(invite, R.id.rl_face_invite);
        // The QR dialog fragment is looked up by the tag equal to DialogFragment's simple name.
        DialogFragment qr = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag(DialogFragment.class.getSimpleName());
        assertTrue("the face to face invite shows the QR code", qr.getDialog().isShowing());
        qr.dismiss();

        tap(invite, R.id.ll_invite_detial);
        // Only the started intent is checked here. The detail activity below is built fresh, not
        // from that intent.
        assertEquals(InviteDetialActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        InviteDetialActivity detail = Robolectric.buildActivity(InviteDetialActivity.class).setup().get();
        Idle.until(() -> text(detail, R.id.tv_people_num).equals("7人"));
        assertEquals("￥35", text(detail, R.id.tv_cash));
        RecyclerView friends = detail.findViewById(R.id.recycler_view);
        Idle.until(() -> friends.getChildCount() > 0);
        assertEquals(List.of("邀请 13900000011", "2024-03-02 10:21:05"), rows(friends).get(0));
    }

    @Test
    public void aWithdrawalNeedsANameAndAnAmountFromFiveToTheAvailable() {
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        Idle.until(() -> text(withdraw, R.id.tv_can_withdraw).equals("15.00"));
        assertEquals("10", text(withdraw, R.id.tv_withdrawing));
        assertEquals("10", text(withdraw, R.id.tv_withdraw_num));

        // The checks run in order: the name first, then the empty amount, then 16 against the
        // available 15, then 4 against the 5 minimum. Each refused tap only toasts.
        type(withdraw, R.id.et_withdraw, "10");
        tap(withdraw, R.id.btn_withdraw);
        assertEquals("请输入真实姓名", Screen.toast());
        type(withdraw, R.id.et_real_name, "王小明");
        type(withdraw, R.id.et_withdraw, "");
        tap(withdraw, R.id.btn_withdraw);
        assertEquals("请输入提现金额", Screen.toast());
        type(withdraw, R.id.et_withdraw, "16");
        tap(withdraw, R.id.btn_withdraw);
        assertEquals("提现金额不可超过可提现金额", Screen.toast());
        type(withdraw, R.id.et_withdraw, "4");
        tap(withdraw, R.id.btn_withdraw);
        assertEquals("最低提现金额为5元", Screen.toast());
        // Two records existed before, and none of the four refused taps added one.
        assertEquals(2, records().size());

        tap(withdraw, R.id.tv_all);
        // The all button fills in the available amount as 15, although the label reads 15.00.
        assertEquals("15", text(withdraw, R.id.et_withdraw));
        tap(withdraw, R.id.btn_withdraw);
        Idle.until(() -> "提交成功".equals(Screen.toast()));
        Idle.until(() -> text(withdraw, R.id.tv_can_withdraw).equals("0.00"));
        // After asking for all 15, the pending total goes from 10 to 25 and the available from
        // 15.00 to 0.00.
        assertEquals("25", text(withdraw, R.id.tv_withdrawing));
        // The new application is appended at index 2 with state 0 and the name entered.
        JsonObject asked = records().get(2).getAsJsonObject();
        assertEquals(15, asked.get("apply_money").getAsInt());
        assertEquals("0", asked.get("state").getAsString());
        assertEquals("王小明", asked.get("name").getAsString());
    }

    @Test
    public void onlyAnApprovedRecordIsTakenThroughTheQrCode() {
        WithDrawDetialActivity detail = Robolectric.buildActivity(WithDrawDetialActivity.class).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        Idle.until(() -> list.getChildCount() == 2);
        // Row 0 is already paid and row 1 approved; only the approved row reacts to a tap.
        assertEquals(List.of("￥10", "已提现"), rows(list).get(0));
        assertEquals(List.of("￥10", "审核通过，点击提现"), rows(list).get(1));

        list.getChildAt(0).findViewById(R.id.rl_click).performClick();
        Idle.forMillis(100);
        // No dialog has been shown so far in this test, so getLatestDialog stays null after
        // tapping the paid row.
        assertNull("a paid record asks nothing", ShadowDialog.getLatestDialog());

        list.getChildAt(1).findViewById(R.id.rl_click).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming shows the QR dialog fragment under the same tag as on the invite page and
        // moves record 1 to state 2.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag(DialogFragment.class.getSimpleName()) != null);
        DialogFragment qr = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(DialogFragment.class.getSimpleName());
        Idle.forMillis(100);
        assertEquals("请使用微信扫描", ((TextView) qr.requireView().findViewById(R.id.qr_title)).getText().toString());
        assertEquals("2", records().get(1).getAsJsonObject().get("state").getAsString());

        qr.requireView().findViewById(R.id.ib_close_dialog).performClick();
        // Closing the QR dialog reloads the list, where the second row now reads as paid, and
        // removes the fragment.
        Idle.until(() -> rows(list).size() == 2 && rows(list).get(1).contains("已提现"));
        assertFalse(qr.isAdded());
    }
}
