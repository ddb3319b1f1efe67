package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.collection.CollectionOrNoteActivity;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** T10: a note written on a question shows under it, takes likes, and lists the question in my notes. */
@RunWith(AppTestRunner.class)
public class NoteTest {

    private static JsonArray notesOn(String questionId) {
        JsonArray list = StandIn.state().getAsJsonObject("topicComments").getAsJsonArray("feed-" + questionId);
        return list == null ? new JsonArray() : list;
    }

    @Test
    public void aNoteIsPublishedUnderItsQuestionAndLiked() {
        Topics.signIn();
        Activity home = Topics.host();
        PracticePerformer.Companion.start(home, 111, "解表剂", TikuType.ChapterPractice);
        TopicActivity practice = Topics.follow(home, TopicActivity.class).get();
        Topics.choose(Topics.page(practice), "发汗解表，宣肺平喘");
        View page = Topics.page(practice);

        page.findViewById(R.id.input_note).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.et_comment);
        input.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入评论~", Screen.toast());
        text.setText("麻黄汤为发汗峻剂，表虚自汗者忌用");
        input.findViewById(R.id.tv_submit).performClick();

        Idle.until(() -> "发布成功".equals(Screen.toast()));
        JsonObject note = notesOn("1001").get(0).getAsJsonObject();
        assertEquals("麻黄汤为发汗峻剂，表虚自汗者忌用", note.get("content").getAsString());
        assertEquals(Topics.PHONE, note.get("creatorId").getAsString());
        Idle.until(() -> Topics.find(Topics.page(practice), "麻黄汤为发汗峻剂，表虚自汗者忌用") != null);

        Topics.page(practice).findViewById(R.id.iv_like).performClick();
        Idle.until(() -> notesOn("1001").get(0).getAsJsonObject().getAsJsonArray("likers").size() == 1);
        Idle.until(() -> "1".contentEquals(((TextView) Topics.page(practice).findViewById(R.id.tv_like_count)).getText()));
    }

    @Test
    public void aQuestionWithMyNoteIsInMyNotes() {
        Topics.signIn();
        Topics.call("comment/v4.7.0/add.do", "feedId=feed-1009&text=%E9%9D%92%E8%89%B2%E4%B8%BB%E5%AF%92&productType="
                + Topics.PRODUCT, Topics.token());
        Activity home = Topics.host();
        CollectionOrNoteActivity.Companion.start(home, 2);
        CollectionOrNoteActivity notes = Topics.follow(home, CollectionOrNoteActivity.class).get();
        View root = notes.getWindow().getDecorView();

        Topics.tapText(root, "望诊 1");
        assertNotNull(Topics.find(root, "最佳选择题 1"));
    }
}
