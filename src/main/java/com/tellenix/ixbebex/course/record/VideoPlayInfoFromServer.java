/*
 * Each PlayInfo pairs a chapter and video with a position, duration and last play time; @Keep
 * stops shrinking from renaming these public fields.
 */
package com.tellenix.ixbebex.course.record;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 从服务器下载的视频播放记录，position 和 duration 以秒为单位
 */
@Keep
public class VideoPlayInfoFromServer {
    public List<PlayInfo> list;

    @Keep
    public static class PlayInfo {
        public String chapterId;
        public String videoId;
        public long position;
        public long duration;
        /**
         * 最后一次播放的时间，毫秒
         */
        public long lastTime;
    }
}
