/*
 * Extends TopicTimeProvider, so anything that identifies a video also supplies its question time
 * points.
 */
package oblelio.android.cvplayer.entity;

/**
 * 视频的标识：视频id，以及播放器用到的其他id、标题、字幕地址和做题时间点
 */
public interface VideoIdProvider extends TopicTimeProvider {
    /**
     * 视频ID
     */
    String getVideoId();

    String getXHVideoId();

    String getPolyvId1();

    String getTitle();

    /**
     * 字幕地址，没有字幕时为空
     */
    String getSubTitleUrl();
}
