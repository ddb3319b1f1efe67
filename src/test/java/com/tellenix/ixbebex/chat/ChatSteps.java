package com.tellenix.ixbebex.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.tellenix.contract.util.PrivacyPreferences;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.AppInitializer;
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity;

import org.robolectric.Robolectric;

import java.util.List;

import testing.Idle;
import testing.SignIn;
import testing.Ui;

/**
 * The steps the chat jobs start from: privacy consent given (so the app has set up its SDKs, the chat
 * SDK among them) and a user logged in with the account's password at the stand-in; the chat hub
 * opened and a group chat opened from it.
 */
final class ChatSteps {
    private ChatSteps() {
    }

    static void consentAndLogin(Application app, String phone, String password) {
        PrivacyPreferences.INSTANCE.setAgreedPrivacy(true);
        AppInitializer.init(app);
        SignIn.as(app, phone, password);
        UserInfoManager.getInstance(app).notifyLoginStateChanged(true);
    }

    /** The user's subject as the server knows it (the subject choice's updateProductType). */
    static void changeSubject(String username, String productType) {
        SignIn.post("api/v5.3.0/updateProductType.do", "username=" + username + "&productType=" + productType, null);
    }

    /** Opens the chat hub and, from its conversation list, the group chat with that name. */
    static ChatActivity openGroupChat(Application app, String groupName) {
        return openGroupChat(app, openHub(), groupName);
    }

    static ConversationListActivity openHub() {
        return Robolectric.buildActivity(ConversationListActivity.class).setup().get();
    }

    static ChatActivity openGroupChat(Application app, ConversationListActivity hub, String groupName) {
        Ui.tapRow(hub.findViewById(com.hyphenate.easeui.R.id.rv_conversation_list), groupName);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** The row of the chat's message list that shows the message, scrolled into view. */
    static View messageRow(ChatActivity chat, String msgId) {
        RecyclerView list = chat.findViewById(com.hyphenate.easeui.R.id.message_list);
        Idle.until(() -> indexOf(list, msgId) >= 0);
        int index = indexOf(list, msgId);
        list.scrollToPosition(index);
        Idle.until(() -> list.findViewHolderForAdapterPosition(index) != null);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static int indexOf(RecyclerView list, String msgId) {
        List<EMMessage> data = ((EaseMessageAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getMsgId().equals(msgId)) {
                return i;
            }
        }
        return -1;
    }
}
