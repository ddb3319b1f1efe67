/*
 * Tests the chat hub, ConversationListActivity. A tapped row opens the group chat, where a sent
 * text reaches StandIn and appears in the list. A subject with no course group shows an empty
 * state. From settings, the speaker switch is toggled and the system notification settings are
 * opened. Each test logs in through ChatSteps first. sentTexts reads back the texts StandIn holds
 * for group 230000000000001.
 */
package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.hyphenate.chat.common.model.ChatPreference;
import com.hyphenate.chat.common.widget.SwitchItemView;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.me.activity.ChatSettingsActivity;
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** The chat hub lists the course group; the group chat shows its messages and sends a text; chat settings. */
@RunWith(AppTestRunner.class)
public class ChatHubTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hubOpensTheCourseGroupWhereATextIsSent() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        ConversationListActivity hub = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        RecyclerView conversations = hub.findViewById(com.hyphenate.easeui.R.id.rv_conversation_list);
        Ui.tapRow(conversations, "中医执业医师冲刺1群");

        // Tapping a row only starts ChatActivity, so the test builds it from the started intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView messages = chat.findViewById(com.hyphenate.easeui.R.id.message_list);
        // The row for a known message id must show that message's text.
        assertTrue(Ui.texts(ChatSteps.messageRow(chat, "1100000000000000003")).contains("周三晚上直播课讲第三章，记得预约。"));

        EditText input = chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        input.setText("老师，第三章的讲义在哪里下载？");
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        // Two waits: first StandIn must hold the text, then the message list must show it. After
        // that the input is expected to be cleared.
        Idle.until(() -> sentTexts().contains("老师，第三章的讲义在哪里下载？"));
        Idle.until(() -> Ui.texts(messages).contains("老师，第三章的讲义在哪里下载？"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aUserWhoseSubjectHasNoCourseGroupIsToldSo() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        // Switches the user to a subject for which no group is expected, so the hub's empty state
        // appears.
        ChatSteps.changeSubject("13800000001", "LINCHUANGZHIYE");
        ConversationListActivity hub = ChatSteps.openHub();
        Idle.until(() -> Ui.texts(hub.findViewById(R.id.page_state)).contains("未加入任何学习群"));
        // Even with no group, the hub still made the IM login request for this user.
        assertTrue(StandIn.requests().contains("im/users/xtk13800000001/login"));
    }

    @Test
    public void settingsFromTheHubKeepTheSpeakerChoiceAndOpenTheSystemNotifications() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        ConversationListActivity hub = ChatSteps.openHub();
        hub.findViewById(R.id.setting_menu).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatSettingsActivity.class.getName(), intent.getComponent().getClassName());
        ChatSettingsActivity settings = Robolectric.buildActivity(ChatSettingsActivity.class, intent).setup().get();

        SwitchItemView speaker = settings.findViewById(R.id.item_switch_speaker);
        // Reading the current value first means the check works whatever the default is: one click
        // must invert it.
        boolean before = ChatPreference.getInstance().isSpeakerOpened();
        speaker.getSwitch().performClick();
        assertEquals(!before, ChatPreference.getInstance().isSpeakerOpened());

        settings.findViewById(R.id.avoid_disturb).performClick();
        Intent system = shadowOf(settings).getNextStartedActivity();
        // The system settings intent names this app's package, so notification settings open for
        // this app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** The texts of the course group's messages the stand-in holds. */
    private static java.util.List<String> sentTexts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        JsonArray list = StandIn.state().getAsJsonObject("chat").getAsJsonObject("messages").getAsJsonArray("230000000000001");
        for (JsonElement m : list) {
            // Messages whose body has no text field are skipped, so only text messages are
            // compared.
            JsonElement text = m.getAsJsonObject().getAsJsonObject("body").get("text");
            if (text != null) {
                texts.add(text.getAsString());
            }
        }
        return texts;
    }
}
