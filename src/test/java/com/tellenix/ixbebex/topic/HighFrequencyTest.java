/*
 * Checks the wrong-answer ranking. Wrong answers come from the signed-in user and from a second
 * user's direct call, and the list is read from the ranking activity's window after idling. A
 * second test compares the text sizes of the two tab titles.
 */
package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.rank.HighFrequencyTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** The questions most users got wrong, most first, with their answers; one opens to read. */
@RunWith(AppTestRunner.class)
public class HighFrequencyTest {

    @Test
    public void theQuestionMostGotWrongComesFirstAndOpens() {
        Topics.signIn();
        // With the next call adding another user's wrong answer on 1006, question 1006 has two
        // wrong answers and 1001 has one, so 1006 should rank first.
        Topics.wrong("1001", "1006");
        // Another user of the product got 1006 wrong too.
        Topics.call("mobileUser/v2/subErrorAns.do", "username=u2&productType=" + Topics.PRODUCT
                + "&qids=%5B%7B%22id%22%3A%221006%22%2C%22state%22%3A0%7D%5D", "another-user-token");
        Activity home = Topics.host();
        HighFrequencyTestActivity.Companion.start(home);
        HighFrequencyTestActivity ranking = Topics.follow(home, HighFrequencyTestActivity.class).get();
        View root = ranking.getWindow().getDecorView();

        // A row label joins the rank, a quote mark, the question type and the stem. The list fills
        // after start, so the test waits for the first row.
        Idle.until(() -> Topics.find(root, "1\"单选 白虎汤的主治证是") != null);
        assertNotNull(Topics.find(root, "2\"单选 麻黄汤的功用是"));
        Topics.tapText(root, "1\"单选 白虎汤的主治证是");

        // The question opened from the row must show the same stem on its page.
        TopicActivity page = Topics.follow(ranking, TopicActivity.class).get();
        assertNotNull(Topics.find(Topics.page(page), "白虎汤的主治证是"));
    }

    @Test
    public void theSelectedTabTitleIsTheLargerOne() {
        Topics.signIn();
        Activity home = Topics.host();
        HighFrequencyTestActivity.Companion.start(home);
        HighFrequencyTestActivity ranking = Topics.follow(home, HighFrequencyTestActivity.class).get();
        View root = ranking.getWindow().getDecorView();

        // The first tab is the selected one, so its title is expected to be larger than the other.
        TextView selected = (TextView) Topics.find(root, "错题排行");     // the first page shows
        TextView other = (TextView) Topics.find(root, "收藏排行");
        assertTrue(selected.getTextSize() > other.getTextSize());
    }
}
