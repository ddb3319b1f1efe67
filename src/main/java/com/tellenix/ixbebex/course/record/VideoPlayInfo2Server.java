/*
 * Holds one video's playback record in the shape sent to the course server, with every field final
 * and set once in the constructor. build turns a VideoPlayInfoBean's string chapter id into an int
 * and scales its position.
 */
package com.tellenix.ixbebex.course.record;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

/**
 * 提交时间点到服务器所需要的数据结构
 *
 */
@Keep
class VideoPlayInfo2Server {
    public final int chapterId;
    public final String videoId;
    public final long beginTime;
    public final long endTime;
    public final long position;
    public final long watchTimes;

    public VideoPlayInfo2Server(int chapterId, String videoId, long beginTime,
                                long position) {
        super();
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.beginTime = beginTime;
        // For objects built here, endTime always equals beginTime and watchTimes is always 0.
        this.endTime = this.beginTime;
        this.position = position;
        this.watchTimes = 0L;
    }

    public static VideoPlayInfo2Server build(VideoPlayInfoBean videoPlayInfo) {
        String chapterId = videoPlayInfo.getChapterId();
        // An empty or non-digit chapter id, such as "12a", becomes 0 instead of being parsed,
        // while "42" becomes 42.
        final int chapterIntId =
                (!TextUtils.isEmpty(chapterId) && TextUtils.isDigitsOnly(chapterId)) ? Integer.parseInt(chapterId) : 0;
        // The bean's update time becomes beginTime, and its position is divided by 1000 with
        // integer truncation, so 125999 is sent as 125.
        return new VideoPlayInfo2Server(chapterIntId, videoPlayInfo.getVideoId(), videoPlayInfo.getUpdateTime(),
                videoPlayInfo.getPosition()/1000);
    }
}
