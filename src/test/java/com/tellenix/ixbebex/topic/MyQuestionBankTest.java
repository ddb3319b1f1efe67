package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.collection.CollectionOrNoteActivity;
import com.tellenix.ixbebex.topic.mytopic.MyTopicActivity;
import com.tellenix.ixbebex.topic.mytopic.RadarChartView;
import com.tellenix.ixbebex.topic.wrong.TopicWrongPreViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** My question bank: the counts of my wrong, collected and noted questions, their entries, and my six measures. */
@RunWith(AppTestRunner.class)
public class MyQuestionBankTest {

    @Test
    public void showsMyCountsAndMeasuresAndLeadsToTheWrongList() {
        Topics.signIn();
        Topics.wrong("1001", "1006");
        Topics.collected("1009");
        Topics.examHandedIn(301, 9, 9, 6);
        Activity home = Topics.host();
        MyTopicActivity.Companion.start(home);
        MyTopicActivity mine = Topics.follow(home, MyTopicActivity.class).get();
        TextView wrong = mine.findViewById(R.id.tv_wrong_num);
        Idle.until(() -> "错题 2道".contentEquals(wrong.getText()));
        assertEquals("收藏 1道", ((TextView) mine.findViewById(R.id.tv_collect_num)).getText().toString());
        assertEquals("笔记 0道", ((TextView) mine.findViewById(R.id.tv_note_num)).getText().toString());

        RadarChartView radar = mine.findViewById(R.id.radar_chart_view);
        Idle.until(() -> radar.getItems().size() == 6);
        assertEquals("测试得分", radar.getItems().get(1).getName());
        assertEquals(66, radar.getItems().get(1).getValue());    // 6 of 9 right in the one paper handed in
        View root = mine.getWindow().getDecorView();
        assertNotNull(Topics.find(root, "还有16道题没有练习，建议按章节练习补齐"));

        mine.findViewById(R.id.topic_wrong).performClick();
        Topics.follow(mine, TopicWrongPreViewActivity.class);
    }

    @Test
    public void theEntriesShowOnTheScreenAndOpenTheirLists() {
        Topics.signIn();
        Topics.wrong("1001");
        Activity home = Topics.host();
        MyTopicActivity.Companion.start(home);
        MyTopicActivity mine = Topics.follow(home, MyTopicActivity.class).get();
        View root = mine.getWindow().getDecorView();
        Idle.until(() -> Topics.find(root, "错题 1道") != null);

        for (String entry : new String[]{"错题 1道", "收藏 0道", "笔记 0道"}) {
            View text = Topics.find(root, entry);
            assertTrue(entry + " on the screen", text.getHeight() > 0 && text.getGlobalVisibleRect(new Rect()));
        }
        Topics.tapText(root, "错题 1道");
        Topics.follow(mine, TopicWrongPreViewActivity.class);
        Topics.tapText(root, "收藏 0道");
        assertEquals(1, Topics.follow(mine, CollectionOrNoteActivity.class).get().getIntent().getIntExtra("page_index", -1));
        Topics.tapText(root, "笔记 0道");
        assertEquals(2, Topics.follow(mine, CollectionOrNoteActivity.class).get().getIntent().getIntExtra("page_index", -1));
    }
}
