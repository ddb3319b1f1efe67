package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import testing.AppTestRunner;
import testing.Idle;
import testing.SignIn;

/** The chat's unread count that the home bar and the mine tab show as a badge; messages arriving. */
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

    @Test
    public void messagesOthersSendArriveOnceWhileTheAppRuns() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        AtomicReference<UnReadCount> badge = new AtomicReference<>();
        ChatHelper.getUnReadCountLiveData().observeForever(badge::set);
        List<String> received = new CopyOnWriteArrayList<>();
        EMClient.getInstance().chatManager().addMessageListener(messages -> messages.forEach(m -> received.add(m.getMsgId())));
        ChatActivity chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
        Idle.until(() -> badge.get().getCount() == 2);

        // the user writes in the open chat, a classmate answers there, then the teacher writes twice in the other group
        EditText input = chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        input.setText("第三章的笔记在哪里？");
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        post("230000000000001", "xtk13900000003", "1100000000000000101", "在群文件里。");
        ChatSteps.messageRow(chat, "1100000000000000101");
        post("230000000000002", "xtkteacher01", "1200000000000000101", "今晚八点答疑。");
        post("230000000000002", "xtkteacher01", "1200000000000000102", "请提前把问题发到群里。");
        Idle.until(() -> badge.get().getCount() == 4);

        Idle.forMillis(2500);
        assertEquals(List.of("1100000000000000101", "1200000000000000101", "1200000000000000102"), received);
        assertEquals("what the open chat showed is read", 4, badge.get().getCount());
    }

    /** A member's text message to a group, as another member's app sends it to the chat server. */
    private static void post(String groupId, String from, String msgId, String text) {
        String message = "{\"msgId\":\"" + msgId + "\",\"from\":\"" + from + "\",\"to\":\"" + groupId
                + "\",\"chatType\":\"GroupChat\",\"type\":\"TXT\",\"body\":{\"text\":\"" + text + "\"},\"ext\":{}}";
        SignIn.post("im/chatgroups/" + groupId + "/messages", "message=" + URLEncoder.encode(message, StandardCharsets.UTF_8), null);
    }
}
