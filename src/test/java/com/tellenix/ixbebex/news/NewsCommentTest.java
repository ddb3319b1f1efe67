/*
 * Robolectric tests of NewsCommentActivity against the comments StandIn serves for a feed id. Each
 * test builds the activity from an intent with a feedId extra and waits until rows or the empty
 * text appear. It then types into the input and taps send. The helpers root, rows, text and send
 * find views by id under any root, so the same send works on the activity and on the replies
 * dialog. Logging in writes a user and token into UserInfoManager directly, without any request.
 */
package com.tellenix.ixbebex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.news.comment.NewsCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Ui;

/** The comments of a news feed: posting, liking, paging, replies. */
@RunWith(AppTestRunner.class)
public class NewsCommentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The account 13800000001 of the stand-in's users, as the app keeps it after a login. */
    private void logIn() {
        // Only the user name and a token are set; the other UserInfo fields keep their defaults.
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
    }

    private static NewsCommentActivity comments(String feedId) {
        Intent intent = new Intent().putExtra("feedId", feedId);
        // The component is set from the package and class name, so the intent needs no Context.
        intent.setClassName("com.tellenix.ixbebex", NewsCommentActivity.class.getName());
        NewsCommentActivity activity = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        // Returns once the first page has rows or the empty-state text shows, so callers get a
        // loaded list either way.
        Idle.until(() -> rows(activity).getChildCount() > 0 || Ui.texts(root(activity)).contains("暂无数据"));
        return activity;
    }

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    private static RecyclerView rows(android.app.Activity a) {
        return a.findViewById(R.id.rc_item_comment);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Works on any root that holds the input and send views, whether the activity window or the
     * replies sheet.
     */
    private static void send(View root, String text) {
        ((EditText) root.findViewById(R.id._edit_text)).setText(text);
        root.findViewById(R.id._tv_send).performClick();
    }

    @Test
    public void aPostedCommentComesFirstAndOneWithASensitiveWordIsRefusedKeepingItsText() {
        logIn();
        NewsCommentActivity activity = comments("feed_news_3");
        assertTrue(Ui.texts(root(activity)).contains("暂无数据"));

        // The spaces around the text are expected to be trimmed: the row shows the text without
        // them.
        send(root(activity), "  报名照片有什么要求？ ");
        Idle.until(() -> Ui.texts(rows(activity)).contains("报名照片有什么要求？"));
        assertEquals("报名照片有什么要求？", text(rows(activity).getChildAt(0), R.id.tv_comments_content));
        // The user name 13800000001 shows masked as 138****0001, keeping the first three and last
        // four digits.
        assertEquals("138****0001", text(rows(activity).getChildAt(0), R.id.tv_username));

        // A text with a sensitive word is refused: the error text shows, the input keeps its text
        // and no row is added.
        send(root(activity), "有人代考吗");
        Idle.until(() -> Ui.texts(root(activity)).contains("评论失败,包含敏感词汇"));
        assertEquals("有人代考吗", ((EditText) activity.findViewById(R.id._edit_text)).getText().toString());
        assertTrue(!Ui.texts(rows(activity)).contains("有人代考吗"));
    }

    @Test
    public void loggedOutACommentFailsAndOffersARetry() {
        // Without logIn, sending fails with a 重试 offer while the input keeps what was typed.
        NewsCommentActivity activity = comments("feed_news_1");
        send(root(activity), "第一次来");
        Idle.until(() -> Ui.texts(root(activity)).contains("评论失败，请稍后再试"));
        assertTrue(Ui.texts(root(activity)).contains("重试"));
        assertEquals("第一次来", ((EditText) activity.findViewById(R.id._edit_text)).getText().toString());
    }

    @Test
    public void aLikeCountsOnceAndTheListPagesToItsEnd() {
        logIn();
        NewsCommentActivity activity = comments("feed_news_1");
        View first = rows(activity).getChildAt(0);
        assertEquals("2", text(first, R.id.tv_comments_like));
        first.findViewById(R.id.tv_comments_like).performClick();
        // Row 0 is fetched again in each poll because the list may rebind its views after the
        // count changes. Here 2 becomes 3.
        Idle.until(() -> text(rows(activity).getChildAt(0), R.id.tv_comments_like).equals("3"));
        // the second comment is liked by this user already: tapping takes the like back
        View second = rows(activity).getChildAt(1);
        assertEquals("2", text(second, R.id.tv_comments_like));
        second.findViewById(R.id.tv_comments_like).performClick();
        // This comment already counts this user's like, so the tap takes it back: 2 becomes 1.
        Idle.until(() -> text(rows(activity).getChildAt(1), R.id.tv_comments_like).equals("1"));

        RecyclerView list = rows(activity);
        // Five scrolls to the last item, each followed by 300 ms of idling, give the list time to
        // load each further page until the end footer shows.
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Idle.forMillis(300);
        }
        Idle.until(() -> Ui.texts(list).contains("没有更多了"));
        // 12 comments plus one footer row make 13 adapter items.
        assertEquals("12 comments and the footer", 13, list.getAdapter().getItemCount());
        assertTrue(Ui.texts(list).contains("中医基础理论要重点复习") || Ui.texts(list).contains("今年的考试大纲有变化吗？"));
    }

    @Test
    public void theRepliesOfACommentOpenInADialogAndANewReplyCountsOnItsRow() {
        logIn();
        NewsCommentActivity activity = comments("feed_news_1");
        // Tapping the comment's row opens its replies in the latest dialog, whose window is
        // searched from then on.
        Ui.tapRow(rows(activity), "已经开始刷题了，加油");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sheet = dialog.getWindow().getDecorView();
        Idle.until(() -> Ui.texts(sheet).contains("按章节刷效果更好"));
        assertTrue(Ui.texts(sheet).contains("一起加油！"));

        send(sheet, "同感");
        Idle.until(() -> Ui.texts(sheet).contains("同感"));
        // After the new reply, the reply count on the comment's row reads 3 without the list being
        // opened again.
        Idle.until(() -> text(rows(activity).getChildAt(0), R.id.tv_reply_count).equals("查看全部3条评论"));
    }
}
