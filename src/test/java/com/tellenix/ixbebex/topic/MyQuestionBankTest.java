package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.topic.mytopic.MyTopicActivity;
import com.tellenix.ixbebex.topic.mytopic.RadarChartView;
import com.tellenix.ixbebex.topic.wrong.TopicWrongPreViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Idle;

/** T17: my question bank: the counts of my wrong, collected and noted questions, and my six measures. */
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
}
