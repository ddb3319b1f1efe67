package com.tellenix.ixbebex.topic.core;

import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.record.DoTopicInfo;

import java.util.List;

/**
 * 做题页面宿主：题目单元（cell）、答题卡、练习报告从宿主 Activity 读取题目、位置与显示设置。
 * TopicActivity 通过 {@link TopicPageView} 实现它。
 */
public interface ITopicPageHost {

    TopicModePerformer getPerformer();

    /**
     * 与 {@link #getPerformer()} 相同
     */
    default TopicModePerformer getTopicModePerformer() {
        return getPerformer();
    }

    Object getState();

    boolean isFinished();

    @Nullable
    DoTopicInfo getDoTopicInfo();

    float getTextSize();

    List<TopicDesc> getTopicDescs();

    int getCurrentPosition();

    List<TopicGroup> getTopicGroups();

    void updateTopic(int position, TopicEntity topic, int flag);
}
