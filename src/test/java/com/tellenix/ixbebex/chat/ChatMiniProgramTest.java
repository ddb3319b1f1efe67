package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.chat.miniprogram.MiniProgramSelectionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** Sending a mini program card to the group, and opening one. */
@RunWith(AppTestRunner.class)
public class ChatMiniProgramTest {
    private static final String TEACHERS_CARD = "1100000000000000008";

    private final Application app = RuntimeEnvironment.getApplication();
    private ChatActivity chat;

    @Before
    public void openGroupChat() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
    }

    @Test
    public void aChosenMiniProgramIsSentToTheGroup() {
        MiniProgramSelectionDialog dialog = sendFirstMiniProgram();

        JsonObject card = JsonParser.parseString(sentTexts().get(0).substring("小程序##".length())).getAsJsonObject();
        assertEquals("题库小程序/gh_tiku0001/pages/index/index", card.get("name").getAsString() + "/"
                + card.get("appId").getAsString() + "/" + card.get("path").getAsString());
        assertTrue("the dialog closes", !dialog.isAdded());
    }

    @Test
    public void aCardOpensTheMiniProgramInWeChatWhichTheHostLacks() {
        ChatSteps.messageRow(chat, TEACHERS_CARD).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        assertEquals("请先安装微信客户端", Screen.toast());
    }

    @Test
    public void theUsersOwnCardOpensTheMiniProgramAsATeachersDoes() {
        sendFirstMiniProgram();
        String card = EMClient.getInstance().chatManager().getConversation("230000000000001").getLastMessage().getMsgId();
        ChatSteps.messageRow(chat, card).findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
        assertEquals("请先安装微信客户端", Screen.toast());
    }

    /** Chooses the first mini program from the chat's extend menu and waits until it is sent. */
    private MiniProgramSelectionDialog sendFirstMiniProgram() {
        chat.findViewById(com.hyphenate.easeui.R.id.btn_more).performClick();
        Ui.tapRow(chat.findViewById(com.hyphenate.easeui.R.id.rv_extend_menu), "小程序");
        MiniProgramSelectionDialog dialog = dialog();
        ListView list = dialog.requireView().findViewById(R.id.list_view);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        Idle.forMillis(100);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Idle.until(() -> sentTexts().size() == 1);
        return dialog;
    }

    private MiniProgramSelectionDialog dialog() {
        Idle.until(() -> find() != null && find().getView() != null);
        return find();
    }

    private MiniProgramSelectionDialog find() {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MiniProgramSelectionDialog) {
                    return (MiniProgramSelectionDialog) child;
                }
            }
        }
        return null;
    }

    /** The texts the user sent to the group, as the stand-in keeps them. */
    private static List<String> sentTexts() {
        List<String> texts = new ArrayList<>();
        for (JsonElement m : StandIn.state().getAsJsonObject("chat").getAsJsonObject("messages").getAsJsonArray("230000000000001")) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("from").getAsString().equals("xtk13800000001")) {
                texts.add(message.getAsJsonObject("body").get("text").getAsString());
            }
        }
        return texts;
    }
}
