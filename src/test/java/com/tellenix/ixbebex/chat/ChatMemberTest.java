/*
 * Tests group members and admin tools. It checks the counts on the member, admin and observer
 * items, muting a member from a popup, a muted user being unable to send, and an admin's messages
 * being copied to groups chosen for forwarding. User 13800000002 acts as admin and 13800000001 as
 * an ordinary member. clickPopupItem handles both a PopupMenu, through Robolectric's shadow, and a
 * list shown in a popup window, found by walking the windows' views. texts and group read
 * StandIn's state afterwards.
 */
package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.group.member.GroupMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** Group members, and muting one (admins). */
@RunWith(AppTestRunner.class)
public class ChatMemberTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAdminMutesAMemberForTwentyMinutes() {
        ChatSteps.consentAndLogin(app, "13800000002", "xyz789");
        GroupMemberActivity members = openMembers("中医执业医师冲刺1群");
        // Waits for the member count to load. The other items are read only after it appears.
        Idle.until(() -> "共2人".equals(count(members, R.id.item_member)));
        assertEquals("共2人", count(members, R.id.item_admin));
        assertEquals("共1人", count(members, R.id.item_observer));

        // Opening the member list and waiting 200 ms lets the rows bind before one is tapped.
        members.findViewById(R.id.item_member).performClick();
        Idle.forMillis(200);
        RecyclerView list = members.findViewById(R.id.recycler_view);
        Ui.tapRow(list, "赵同学");
        clickPopupItem("禁言");
        Idle.until(() -> "禁言成功".equals(Screen.toast()));
        JsonObject mutes = group("230000000000001").getAsJsonObject("mutes");
        long until = mutes.get("xtk13900000003").getAsLong();
        // The mute must end about 20 minutes from now: 20 × 60 × 1000 = 1,200,000 ms, within
        // 60,000 ms either way to allow for test time.
        assertTrue(Math.abs(until - System.currentTimeMillis() - 20 * 60 * 1000L) < 60_000);
    }

    @Test
    public void aMemberMaySeeNeitherTheMuteMenuNorTheAdvisers() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        GroupMemberActivity members = openMembers("中医执业医师冲刺1群");
        Idle.until(() -> "共3人".equals(count(members, R.id.item_member)));
        members.findViewById(R.id.item_observer).performClick();
        // A member tapping the observer item gets a refusal toast instead of the list.
        assertEquals("抱歉，无权限查看", Screen.toast());

        members.findViewById(R.id.item_member).performClick();
        Idle.forMillis(200);
        Ui.tapRow(members.findViewById(R.id.recycler_view), "赵同学");
        // popupTexts looks only for list popups in windows; none appearing means no menu was
        // offered.
        assertTrue("no menu for a member", popupTexts().isEmpty());
    }

    @Test
    public void aMutedMemberCannotSend() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师答疑群");
        View silent = chat.findViewById(R.id.silent_parent);
        // The muted bar stays hidden until a send is refused.
        assertEquals(View.GONE, silent.getVisibility());
        EditText input = chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        input.setText("老师在吗？");
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        Idle.until(() -> silent.getVisibility() == View.VISIBLE);
        assertEquals("您已被禁言", Screen.toast());
        // The muted group still holds its 2 stored messages, so the refused text was never added.
        assertEquals(2, StandIn.state().getAsJsonObject("chat").getAsJsonObject("messages")
                .getAsJsonArray("230000000000002").size());
    }

    @Test
    public void anAdminsMessagesAreAlsoSentToTheGroupsChosenForForwarding() {
        ChatSteps.consentAndLogin(app, "13800000002", "xyz789");
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        chat.findViewById(R.id.menu).performClick();
        clickPopupItem("转发到其他群");
        // The forwarding choice is a framework AlertDialog whose list holds the other groups. The
        // first entry is picked, then the dialog is dismissed.
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ListView groups = dialog.getListView();
        Idle.forMillis(100);
        assertEquals("中医执业医师答疑群", ((TextView) groups.getChildAt(0)).getText().toString());
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        dialog.dismiss();
        Idle.forMillis(100);

        EditText input = chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        input.setText("明天上午模拟考试，请准时参加");
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        // Waits for the forward target to receive the text, then checks the group it was sent in
        // too.
        Idle.until(() -> texts("230000000000002").contains("明天上午模拟考试，请准时参加"));
        assertTrue(texts("230000000000001").contains("明天上午模拟考试，请准时参加"));
    }

    /**
     * Collects the text of each message in the given group's list; messages without body.text are
     * skipped.
     */
    private static List<String> texts(String groupId) {
        List<String> texts = new ArrayList<>();
        for (com.google.gson.JsonElement m : StandIn.state().getAsJsonObject("chat").getAsJsonObject("messages").getAsJsonArray(groupId)) {
            com.google.gson.JsonElement text = m.getAsJsonObject().getAsJsonObject("body").get("text");
            if (text != null) {
                texts.add(text.getAsString());
            }
        }
        return texts;
    }

    /**
     * Goes through the chat menu's 群成员 entry and builds the member activity from the intent it
     * started.
     */
    private GroupMemberActivity openMembers(String groupName) {
        ChatActivity chat = ChatSteps.openGroupChat(app, groupName);
        chat.findViewById(R.id.menu).performClick();
        clickPopupItem("群成员");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupMemberActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
    }

    /**
     * Reads the right-hand text of an ArrowItemView, such as "共2人".
     */
    private static String count(GroupMemberActivity activity, int itemId) {
        return ((ArrowItemView) activity.findViewById(itemId)).getTvContent().getText().toString();
    }

    /** Taps the item of the popup menu shown last (a PopupMenu, or a menu popup's list). */
    private static void clickPopupItem(String title) {
        // The PopupMenu is tried first, but only when one exists and has items. An item must match
        // the title and be visible. Its listener is called directly, and the menu is then
        // dismissed as a tap would.
        if (ShadowPopupMenu.getLatestPopupMenu() != null && ShadowPopupMenu.getLatestPopupMenu().getMenu().size() > 0) {
            android.view.Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (title.contentEquals(menu.getItem(i).getTitle()) && menu.getItem(i).isVisible()) {
                    shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
                    ShadowPopupMenu.getLatestPopupMenu().dismiss();
                    Idle.forMillis(100);
                    return;
                }
            }
        }
        // Falls back to a list popup: the first row whose texts contain the title is clicked with
        // its position and id.
        ListView list = popupList();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (Ui.texts(list.getChildAt(i)).contains(title)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                Idle.forMillis(100);
                return;
            }
        }
        // The failure lists the texts that were shown, to tell a wrong title from a missing popup.
        throw new AssertionError("no popup item " + title + " in " + popupTexts());
    }

    private static List<String> popupTexts() {
        ListView list = popupList();
        return list == null ? new ArrayList<>() : Ui.texts(list);
    }

    private static ListView popupList() {
        // Windows are searched in the order Screen.windows gives them, and the first ListView
        // found in any window wins.
        for (View window : Screen.windows(new ArrayList<>())) {
            ListView list = findList(window);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * ListView found.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * StandIn's record for a group. It holds a mutes object keyed by user name, with end times in
     * milliseconds.
     */
    private static JsonObject group(String id) {
        return StandIn.state().getAsJsonObject("chat").getAsJsonObject("groups").getAsJsonObject(id);
    }
}
