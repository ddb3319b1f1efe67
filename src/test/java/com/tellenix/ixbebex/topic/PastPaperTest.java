package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.tellenix.ixbebex.topic.core.TopicActivity;
import com.tellenix.ixbebex.topic.history.HistoryExamActivity;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** The past papers (精选真题) are a VIP's; a paper opens as an exam and shows the best score. */
@RunWith(AppTestRunner.class)
public class PastPaperTest {
    private static final String PAPER = "2023年中医执业医师真题（一）";

    @Test
    public void aVipOpensAPastPaperAsAnExam() {
        Topics.signInVip();
        Activity home = Topics.host();
        HistoryExamActivity.start(home);
        HistoryExamActivity list = Topics.follow(home, HistoryExamActivity.class).get();

        Topics.tapText(list.getWindow().getDecorView(), PAPER);

        TopicActivity exam = Topics.follow(list, TopicActivity.class).get();
        assertNotNull(Topics.find(Topics.page(exam), "桂枝汤主治的病证是"));
    }

    @Test
    public void aPaperShowsTheBestScoreHandedIn() {
        Topics.signInVip();
        Topics.examHandedIn(401, 5, 5, 2);
        Topics.examHandedIn(401, 5, 5, 4);
        Activity home = Topics.host();
        HistoryExamActivity.start(home);
        HistoryExamActivity list = Topics.follow(home, HistoryExamActivity.class).get();
        View root = list.getWindow().getDecorView();

        Idle.until(() -> Topics.find(root, PAPER) != null);
        assertNotNull(Topics.find(root, "4 "));
        assertNotNull(Topics.find(root, "难度4.0 共5分"));
    }

    @Test
    public void someoneWhoIsNoVipIsSentToTheVipPage() {
        Topics.signIn();
        Activity home = Topics.host();
        HistoryExamActivity.start(home);
        HistoryExamActivity list = Topics.follow(home, HistoryExamActivity.class).get();

        Topics.tapText(list.getWindow().getDecorView(), PAPER);

        assertEquals(TopicVIPDescActivity.class, Topics.follow(list, TopicVIPDescActivity.class).get().getClass());
    }
}
