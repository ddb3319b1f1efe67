/*
 * Immutable playback progress for one video: position and duration in milliseconds, plus the time
 * it was recorded. One build() scales server play info from seconds, and the other takes the local
 * player's progress and stamps the current time. Gson writes updateTime under the key
 * "updataTime", which objectFromData reads back. compareTo sorts the newest record first.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tellenix.bean.God;
import com.tellenix.ixbebex.course.record.VideoPlayInfoFromServer;

import oblelio.android.cvplayer.entity.PlaybackProgress;

@Keep
public class VideoPlayInfoBean extends God implements Comparable<VideoPlayInfoBean> {
    @Nullable
    private final String chapterId;
    private final String videoId;
    private final long position;//毫秒为单位
    private final long duration;//毫秒为单位
    @SerializedName("updataTime")
    private final long updateTime;

    public VideoPlayInfoBean(@Nullable String chapterId, String videoId, long position, long duration, long updateTime) {
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.position = position;
        this.duration = duration;
        this.updateTime = updateTime;
    }

    public static VideoPlayInfoBean build(VideoPlayInfoFromServer.PlayInfo playInfo) {
        // Server position and duration are multiplied by 1000, so 90 becomes 90000 ms. lastTime is
        // passed through unscaled.
        return new VideoPlayInfoBean(playInfo.chapterId, playInfo.videoId, playInfo.position * 1000L, playInfo.duration * 1000L, playInfo.lastTime);
    }

    public static VideoPlayInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, VideoPlayInfoBean.class);
    }

    @Nullable
    public String getChapterId() {
        return this.chapterId;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getPosition() {
        return this.position;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public String getVideoId() {
        return this.videoId;
    }

    /**
     * Counts as completed within the last 5 s. With duration 600000, position 595000 is true and
     * 594999 is false. A zero position or duration is never completed.
     */
    public boolean isCompleted() {
        return position > 0 && duration > 0 && position >= (duration - 5 * 1000);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "VideoPlayInfoBean{" +
                "chapterId='" + chapterId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", position=" + position +
                ", duration=" + duration +
                ", updateTime=" + updateTime +
                '}';
    }

    /**
     * Unlike the server build, the player values are used as given and updateTime is the current
     * time.
     */
    public static VideoPlayInfoBean build(PlaybackProgress playbackProgress, @Nullable String chapterId) {
        return new VideoPlayInfoBean(chapterId, playbackProgress.getVideoId(), playbackProgress.getCurrentPosition(), playbackProgress.getDuration(), System.currentTimeMillis());
    }

    @Override
    public int compareTo(@NonNull VideoPlayInfoBean o) {
        // Arguments are reversed so the order is descending. For updateTime 2000 vs 1000 this
        // returns -1, putting 2000 first.
        return Long.compare(o.getUpdateTime(), this.getUpdateTime());
    }
}
