package com.tellenix.ixbebex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.chat.topic.ChatOptionView;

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

/** Answering a quiz posted in the course group. */
@RunWith(AppTestRunner.class)
public class ChatTopicTest {
    private static final String SINGLE = "1100000000000000004"; // answer B, 2 right and 1 wrong so far
    private static final String MULTI = "1100000000000000005";  // answer AC

    private final Application app = RuntimeEnvironment.getApplication();
    private ChatActivity chat;

    @Before
    public void openGroupChat() {
        ChatSteps.consentAndLogin(app, "13800000001", "abc123");
        chat = ChatSteps.openGroupChat(app, "中医执业医师冲刺1群");
    }

    @Test
    public void rightAnswerIsSavedUploadedAndCountedRight() {
        View row = ChatSteps.messageRow(chat, SINGLE);
        assertEquals("此题为单选题，请作答", text(row, "topic_answer"));
        Idle.until(() -> text(row, "right_count").equals("2"));
        option(row, 'B').performClick();

        Idle.until(() -> text(ChatSteps.messageRow(chat, SINGLE), "right_count").equals("3"));
        assertEquals("答对了 正确答案:B", text(ChatSteps.messageRow(chat, SINGLE), "topic_answer"));
        assertEquals("1", text(ChatSteps.messageRow(chat, SINGLE), "wrong_count"));
        Idle.until(() -> answers().size() == 1);
        JsonObject answer = answers().get(0).getAsJsonObject();
        assertEquals("90001/8001/B/1", answer.get("topicId").getAsString() + "/" + answer.get("paperId").getAsString()
                + "/" + answer.get("answer").getAsString() + "/" + answer.get("beCorrect").getAsString());
        assertTrue(reactionUsers(SINGLE, "xh_right").contains("xtk13800000001"));
    }

    @Test
    public void wrongAnswerShowsBothAnswersAndCountsWrong() {
        View row = ChatSteps.messageRow(chat, SINGLE);
        Idle.until(() -> text(row, "wrong_count").equals("1"));
        option(row, 'A').performClick();

        Idle.until(() -> text(ChatSteps.messageRow(chat, SINGLE), "wrong_count").equals("2"));
        assertEquals("答错了 正确答案:B 我的答案:A", text(ChatSteps.messageRow(chat, SINGLE), "topic_answer"));
        Idle.until(() -> answers().size() == 1);
        assertEquals("0", answers().get(0).getAsJsonObject().get("beCorrect").getAsString());
        assertTrue(reactionUsers(SINGLE, "xh_wrong").contains("xtk13800000001"));
    }

    @Test
    public void multipleChoiceNeedsAChoiceThenSubmitsTheLettersInOrder() {
        View row = ChatSteps.messageRow(chat, MULTI);
        assertEquals("此题为多选题，请作答", text(row, "topic_answer"));
        View submit = find(row, v -> v instanceof TextView && "提交".contentEquals(((TextView) v).getText()));
        submit.performClick();
        assertEquals("请选择选项", Screen.toast());
        assertEquals(0, answers().size());

        option(row, 'C').performClick();
        option(row, 'A').performClick();
        submit.performClick();
        Idle.until(() -> answers().size() == 1);
        assertEquals("AC", answers().get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("答对了 正确答案:AC", text(ChatSteps.messageRow(chat, MULTI), "topic_answer"));
    }

    private static String text(View row, String idName) {
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View option(View row, char letter) {
        return find(row, v -> v instanceof ChatOptionView && ((ChatOptionView) v).getOption() == letter);
    }

    private static View find(View v, java.util.function.Predicate<View> match) {
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonArray answers() {
        return StandIn.state().getAsJsonObject("chat").getAsJsonArray("topicAnswers");
    }

    private static List<String> reactionUsers(String msgId, String reaction) {
        List<String> users = new ArrayList<>();
        JsonObject reactions = StandIn.state().getAsJsonObject("chat").getAsJsonObject("reactions").getAsJsonObject(msgId);
        if (reactions != null && reactions.has(reaction)) {
            for (JsonElement u : reactions.getAsJsonArray(reaction)) {
                users.add(u.getAsString());
            }
        }
        return users;
    }
}
