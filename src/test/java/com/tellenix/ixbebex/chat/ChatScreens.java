package com.tellenix.ixbebex.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.Ui;

/**
 * Not a test: the chat screens as a logged-in user sees them (the start command starts the app with no
 * user logged in). mvn test -Dtest=ChatScreens writes target/start/chat-*.txt/png.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatScreens {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hubAndGroupChat() throws Exception {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        ConversationListActivity hub = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        RecyclerView conversations = hub.findViewById(com.hyphenate.easeui.R.id.rv_conversation_list);
        Idle.forMillis(3000);
        write("chat-hub", hub);
        Ui.tapRow(conversations, "中医执业医师冲刺1群");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Idle.forMillis(3000);
        write("chat-group", chat);
    }

    private static void write(String name, Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        List<Activity> shown = new ArrayList<>();
        shown.add(activity);
        Files.write(new File(dir, name + ".txt").toPath(), Screen.tree(shown, new ArrayList<>()).getBytes(StandardCharsets.UTF_8));
        if (Screen.canDraw()) {
            Screen.writePng(new File(dir, name + ".png"), new ArrayList<>());
        }
    }
}
