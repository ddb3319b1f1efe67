/*
 * A plain data holder with public fields; @Keep stops code shrinking from removing or renaming the
 * class and its nested item.
 */
package oblelio.android.cvplayer.entity;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 视频中的做题时间点
 */
@Keep
public class VideoTopicTime {
    public List<TopicItem> list;

    /**
     * 一个时间点上的题目，以及用户是否已作答、是否已收藏
     */
    @Keep
    public static class TopicItem {
        public VideoTopicEntity topic;
        public boolean answered;
        public boolean collected;
    }
}
