package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import testing.AppTestRunner;
import testing.Idle;

/** C2: the chat's unread count that the mine tab shows as a badge. */
@RunWith(AppTestRunner.class)
public class ChatUnreadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unreadCountFollowsLoginReadingAndLogout() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        AtomicReference<UnReadCount> badge = new AtomicReference<>();
        ChatHelper.getUnReadCountLiveData().observeForever(badge::set);
        Idle.forMillis(500);
        assertEquals("no chat account before joining a group", 0, badge.get().getCount());

        // the hub joins the user to the subject's groups and logs into chat: 8 + 2 messages unread
        ConversationListActivity hub = ChatSteps.openHub();
        Idle.until(() -> badge.get().getCount() == 10);
        ChatActivity chat = ChatSteps.openGroupChat(app, hub, "中医执业医师冲刺1群");
        Idle.until(() -> badge.get().getCount() == 2);
        chat.finish();

        UserInfoManager.getInstance(app).logout(UserInfoManager.LoginListener.REASON_USER_LOGOUT);
        Idle.until(() -> badge.get().getCount() == 0);

        // logging into the app again logs into chat at once (the account is in the groups now);
        // what was read stays read
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        Idle.until(() -> badge.get().getCount() == 2);
    }
}
