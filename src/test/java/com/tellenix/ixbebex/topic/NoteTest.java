/*
 * Exercises notes on questions from three places: the practice page, the my-notes list and the
 * all-notes screen. Notes, replies and likes are made either through the UI or by Topics.call on
 * the comment endpoints. Results are checked on screen and in the "topicComments" object of
 * StandIn.state(), where each question's notes sit under "feed-" plus its id. postNoteWithReply
 * sets up one note with one reply on question 1001 for the two all-notes tests.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.collection.CollectionOrNoteActivity;
import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.core.note.allcomment.AllCommentActivity;
import com.tellenix.ixbebex.topic.practice.PracticePerformer;
import com.tellenix.util.Md5Util;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;
import testing.Ui;

/** A note written on a question from its dialog shows under it, takes likes, is listed with the others and its replies, and lists the question in my notes. */
@RunWith(AppTestRunner.class)
public class NoteTest {

    /**
     * An empty array is returned when the question has no feed entry yet, so callers can take its
     * size without a null check. The key matches the feedId sent in the calls.
     */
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
        // The note action is looked for only after an option has been chosen on this first
        // question.
        Topics.choose(Topics.page(practice), "发汗解表，宣肺平喘");
        // The page is read again after choosing, since the shown page can change.
        View page = Topics.page(practice);

        Topics.tapText(page, "写笔记");
        Dialog input = ShadowDialog.getLatestDialog();
        View box = input.getWindow().getDecorView();
        EditText text = input.findViewById(R.id.et_comment);
        // The text box must be laid out and on screen before the empty publish is tried.
        assertTrue(text.getHeight() > 0 && text.getGlobalVisibleRect(new Rect()));
        Topics.tapText(box, "发布");
        // Publishing with empty text is refused with a toast. The text is filled in only after
        // that.
        assertEquals("请输入评论~", Screen.toast());
        text.setText("麻黄汤为发汗峻剂，表虚自汗者忌用");
        Topics.tapText(box, "发布");

        Idle.until(() -> "发布成功".equals(Screen.toast()));
        // Index 0 is the only note on 1001 here. Its creatorId equals Topics.PHONE, the signed-in
        // user's id.
        JsonObject note = notesOn("1001").get(0).getAsJsonObject();
        assertEquals("麻黄汤为发汗峻剂，表虚自汗者忌用", note.get("content").getAsString());
        assertEquals(Topics.PHONE, note.get("creatorId").getAsString());
        Idle.until(() -> Topics.find(Topics.page(practice), "麻黄汤为发汗峻剂，表虚自汗者忌用") != null);

        // The stored likers array is waited on first. The count label is then waited on
        // separately, because it may refresh later.
        Topics.page(practice).findViewById(R.id.iv_like).performClick();
        Idle.until(() -> notesOn("1001").get(0).getAsJsonObject().getAsJsonArray("likers").size() == 1);
        Idle.until(() -> "1".contentEquals(((TextView) Topics.page(practice).findViewById(R.id.tv_like_count)).getText()));
    }

    @Test
    public void aQuestionWithMyNoteIsInMyNotes() {
        Topics.signIn();
        // The note on feed-1009 is posted directly with the signed-in token, with no UI. Its text
        // is URL-encoded in the body.
        Topics.call("comment/v4.7.0/add.do", "feedId=feed-1009&text=%E9%9D%92%E8%89%B2%E4%B8%BB%E5%AF%92&productType="
                + Topics.PRODUCT, Topics.token());
        Activity home = Topics.host();
        CollectionOrNoteActivity.Companion.start(home, 2);
        CollectionOrNoteActivity notes = Topics.follow(home, CollectionOrNoteActivity.class).get();
        View root = notes.getWindow().getDecorView();

        // Group labels carry a count of 1 because one note exists. Tapping the chapter group shows
        // the question-type group beneath it.
        Topics.tapText(root, "望诊 1");
        assertNotNull(Topics.find(root, "最佳选择题 1"));
    }

    @Test
    public void allNotesListANoteWhoseDetailsShowItsReply() {
        postNoteWithReply();
        Activity home = Topics.host();
        AllCommentActivity.Companion.launch(home, "feed-1001", "1001");
        AllCommentActivity all = Topics.follow(home, AllCommentActivity.class).get();
        View list = all.findViewById(R.id.recycler_view);
        Idle.until(() -> Ui.texts(list).contains("最新笔记"));
        // Exactly two section headers end in the word for notes, and they must appear in this
        // order.
        assertEquals(List.of("热门笔记", "最新笔记"), Ui.texts(list).stream().filter(t -> t.endsWith("笔记")).collect(Collectors.toList()));

        // Tapping the note row opens the "comment_details" dialog. Its reply count text confirms
        // that one reply is attached.
        all.findViewById(R.id.cl_comment).performClick();
        View details = Topics.dialogView(all, "comment_details");
        Idle.until(() -> Topics.find(details, "相关回复共1条") != null);
        // The reply must be visible on screen, not merely present in the view tree.
        assertTrue(Topics.find(details, "记住了").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void aReplyLikedByAnotherUserShowsItsLikeCount() {
        postNoteWithReply();
        // The reply id is read from the stored note's "replys" array, because the reply was added
        // by a call whose result is not kept.
        String replyId = notesOn("1001").get(0).getAsJsonObject().getAsJsonArray("replys").get(0).getAsJsonObject().get("id").getAsString();
        // Another user likes the reply: one like, none of them the viewer's.
        String other = Topics.call("api/v5.3.0/login.do", "bindPhoneNumber=13800000002&apple=" + Md5Util.encode("xyz789"), null)
                .getAsJsonObject("data").get("token").getAsString();
        Topics.call("comment/v4.7.0/islike.do", "commentId=" + replyId + "&isLike=1", other);
        Activity home = Topics.host();
        AllCommentActivity.Companion.launch(home, "feed-1001", "1001");
        AllCommentActivity all = Topics.follow(home, AllCommentActivity.class).get();
        View list = all.findViewById(R.id.recycler_view);
        Idle.until(() -> Ui.texts(list).contains("最新笔记"));

        all.findViewById(R.id.cl_comment).performClick();
        View details = Topics.dialogView(all, "comment_details");
        Idle.until(() -> Topics.find(details, "记住了") != null);
        View row = Topics.find(details, "记住了");
        // Climbs from the reply text to the nearest ancestor that holds a like count, so the count
        // read is the reply's.
        while (row.findViewById(R.id.tv_like_count) == null) {
            row = (View) row.getParent();
        }
        // The one like comes from the other account, so the count is "1" even though the viewer
        // never liked it.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString());
    }

    /** Signs in and posts a note on question 1001 with one reply, "记住了". */
    private static void postNoteWithReply() {
        Topics.signIn();
        // The note's id is read back from the stored feed, because the add call's result is not
        // used.
        Topics.call("comment/v4.7.0/add.do", "feedId=feed-1001&text=%E9%BA%BB%E9%BB%84%E6%B1%A4%E5%BF%8C%E8%A1%A8%E8%99%9A&productType="
                + Topics.PRODUCT, Topics.token());
        String noteId = notesOn("1001").get(0).getAsJsonObject().get("id").getAsString();
        // replyId carries the note's id, so the reply attaches to that note.
        Topics.call("comment/v4.7.0/replyAdd.do", "replyId=" + noteId + "&feedId=feed-1001&text=%E8%AE%B0%E4%BD%8F%E4%BA%86", Topics.token());
    }
}
