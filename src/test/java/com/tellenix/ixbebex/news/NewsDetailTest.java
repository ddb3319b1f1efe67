/*
 * Robolectric tests of NewsDetailActivity, opened by a numeric news id. They wait for the title
 * text, check the comment badge and share button, and follow the comment button or input bar to
 * the NewsCommentActivity intent. Ids 1, 2 and 99 pick out what StandIn serves: an item with a
 * feed, an item that gets one from createFeedId.do, and an unknown item that ends in the network
 * error.
 */
package com.tellenix.ixbebex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.news.comment.NewsCommentActivity;
import com.tellenix.ixbebex.news.detail.NewsDetailActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import testing.AppTestRunner;
import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** A news item's page, and from it its comments. */
@RunWith(AppTestRunner.class)
public class NewsDetailTest {

    private static NewsDetailActivity detail(long id) {
        // The id goes in as a long extra, so detail(1) puts 1L.
        Intent intent = new Intent().putExtra("id", id);
        intent.setClassName("com.tellenix.ixbebex", NewsDetailActivity.class.getName());
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    private static Intent openedComments(Activity detail) {
        // Takes the next intent the detail page started and checks that it targets the comment
        // activity before handing it back for its extras.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsCommentActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theNewsShowsItsTitleAndCountAndOpensItsComments() {
        NewsDetailActivity page = detail(1);
        View root = page.getWindow().getDecorView();
        Idle.until(() -> Ui.texts(root).contains("2025年医师资格考试报名时间公布"));
        // The badge shows the feed's 12 comments, the same number NewsCommentTest pages through.
        assertEquals("12", ((TextView) root.findViewById(R.id.comment_count)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.share_button).getVisibility());

        root.findViewById(R.id.comment_button).performClick();
        Intent comments = openedComments(page);
        assertEquals("feed_news_1", comments.getStringExtra("feedId"));

        // The intent started by the detail page is reused, so the comment list loads feed_news_1
        // as it would in the app.
        NewsCommentActivity list = Robolectric.buildActivity(NewsCommentActivity.class, comments).setup().get();
        RecyclerView rows = list.findViewById(R.id.rc_item_comment);
        Idle.until(() -> rows.getChildCount() > 0);
        // newest first, its first reply under it
        assertEquals("已经开始刷题了，加油", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comments_content)).getText().toString());
        // Each row shows its comment's first reply beneath it, as the masked name, a colon and the
        // text.
        assertTrue(Ui.texts(rows.getChildAt(0)).contains("139****0012:一起加油！"));
    }

    @Test
    public void aNewsItemWithoutFeedGetsOneBeforeItsCommentsOpen() {
        NewsDetailActivity page = detail(2);
        View root = page.getWindow().getDecorView();
        Idle.until(() -> Ui.texts(root).contains("实践技能考试考场规则"));
        // Item 2 has no feed, so loading the page requests createFeedId.do. The feed it gets is
        // feed_news_2.
        assertTrue(StandIn.requests().contains("news/v5.3.0/createFeedId.do"));
        assertEquals("no comments: no badge", View.GONE, root.findViewById(R.id.comment_count).getVisibility());

        // The input bar opens the comments just as the comment button does, with the newly created
        // feed id.
        root.findViewById(R.id.input_container).performClick();
        assertEquals("feed_news_2", openedComments(page).getStringExtra("feedId"));
    }

    @Test
    public void anUnknownNewsItemShowsTheNetworkErrorAndNoShareButton() {
        NewsDetailActivity page = detail(99);
        View root = page.getWindow().getDecorView();
        Idle.until(() -> Ui.texts(root).contains("网络错误，点击重试"));
        // The share button stays hidden when the news item fails to load.
        assertEquals(View.GONE, root.findViewById(R.id.share_button).getVisibility());
    }
}
