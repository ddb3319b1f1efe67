/*
 * Represents one play-list entry. It pairs the video's metadata, wrapped at construction in a
 * CVPlayInfo that every metadata getter reads, with mutable playback state. Source fields (play
 * URI, media type, audio URI, subtitle download URL) are public and assigned directly. Position,
 * duration, completion, the modified flag and the start/stop timestamps go through setters and
 * mark methods. Every mutable field is volatile, so a write on one thread is visible to readers on
 * others, but a group of updates such as updateFromPlayerInfo is not atomic as a whole.
 */
package oblelio.android.cvplayer;

import android.net.Uri;
import android.text.TextUtils;

import oblelio.android.cvplayer.entity.CVPlayInfo;
import oblelio.android.cvplayer.entity.PlaybackProgress;
import oblelio.android.cvplayer.entity.VideoInfo;
import oblelio.android.cvplayer.entity.VideoTopicTime;

public final class PlayItem implements VideoInfo, PlaybackProgress {
    /**
     * These are assigned directly by callers; the state store's startPlay picks playUri and
     * mediaSourceType, and both stay null until it runs for this item.
     */
    public volatile String subtitleDownloadUrl;
    public volatile Uri playUri;
    public volatile MediaSourceType mediaSourceType;
    public volatile Uri audioUri;
    /**
     * This is the item's position in its play list; the state store restarts the current item by
     * passing this index back into startPlay.
     */
    public final int index;
    //是不是最后一个
    public final boolean playListLast;
    /**
     * Both timestamps are wall-clock milliseconds from System.currentTimeMillis and stay 0 until
     * the matching mark method is first called.
     */
    private volatile long startPlayTime;
    private volatile long stopPlayTime;
    private volatile boolean completed;
    private volatile long duration;
    private volatile long currentPosition;
    /**
     * Only markPositionModified sets this, and nothing in this class clears it; the state store
     * saves progress for the item only while it is true.
     */
    private volatile boolean positionModified;
    private final CVPlayInfo playerInfo;

    /**
     * The constructor wraps the given VideoInfo in a new CVPlayInfo, and all metadata getters read
     * from that wrapper rather than from the argument.
     */
    PlayItem(VideoInfo playerInfo, int index, boolean playListLast) {
        this.playerInfo = new CVPlayInfo(playerInfo);
        this.index = index;
        this.playListLast = playListLast;
    }

    public long getStartPlayTime() {
        return startPlayTime;
    }

    @Override
    public String getPolyvId1() {
        return playerInfo.polyvId1;
    }

    @Override
    public int getRoleType() {
        return playerInfo.roleType;
    }

    @Override
    public long getLimitWatchPosition() {
        return playerInfo.limitWatchPosition;
    }

    @Override
    public String getVideoId() {
        return playerInfo.videoId;
    }

    public long getStopPlayTime() {
        return stopPlayTime;
    }

    @Override
    public VideoTopicTime getVideoTopicTime() {
        return playerInfo.videoTopicTime;
    }

    /**
     * This returns false while mediaSourceType is still null, which is the case before the first
     * startPlay.
     */
    public boolean isOnlineAudio() {
        return mediaSourceType == MediaSourceType.ONLINE_AUDIO;
    }

    public boolean hasAudioUri() {
        return audioUri != null;
    }

    public boolean hasSubtitleUrl() {
        // TextUtils.isEmpty counts both null and "" as having no subtitle.
        return !TextUtils.isEmpty(getSubTitleUrl());
    }

    /**
     * A roleType of -1 marks the item as not playable; startPlay then posts a purchase-needed
     * event instead of starting playback.
     */
    public boolean isPlayable() {
        return playerInfo.roleType != -1;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public String getXHVideoId() {
        return playerInfo.xhVideoId;
    }

    @Override
    public String getSubTitleUrl() {
        return playerInfo.subTitleUrl;
    }

    @Override
    public String getTitle() {
        return playerInfo.title;
    }

    public boolean isPositionModified() {
        return positionModified;
    }

    /**
     * The method returns this so a mark can be chained onto a lookup.
     */
    public PlayItem markStartPlayTime() {
        this.startPlayTime = System.currentTimeMillis();
        return this;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    public PlayItem markStopPlayTime() {
        this.stopPlayTime = System.currentTimeMillis();
        return this;
    }

    //以下是手动赋值
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCurrentPosition(long position) {
        this.currentPosition = position;
    }

    /*
     * 如果设置，凡是手动退出时，都会把记录保存到数据库里去
     * */
    public void markPositionModified() {
        this.positionModified = true;
    }

    /**
     * 用PlayerInfoStore内的PlayInfo更新状态
     *
     * @param playInfo 设置状态项
     */
    public void updateFromPlayerInfo(PlaybackProgress playInfo) {
        this.setCurrentPosition(playInfo.getCurrentPosition());
        this.setDuration(playInfo.getDuration());
        this.setCompleted(playInfo.isCompleted());
    }
    //以上是手动赋值

    @Override
    public String toString() {
        return "PlayItem{" +
                "cvPlayerInfo=" + playerInfo +
                ", subtitleDownloadUrl='" + subtitleDownloadUrl + '\'' +
                ", playUri=" + playUri +
                ", mediaSourceType=" + mediaSourceType +
                ", index=" + index +
                ", isPlayListLast=" + playListLast +
                ", positionHadModify=" + positionModified +
                ", position=" + currentPosition +
                ", duration=" + duration +
                ", completed=" + completed +
                ", startPlayTime=" + startPlayTime +
                ", stopPlayTime=" + stopPlayTime +
                '}';
    }

    @Deprecated
    @Override
    public long getPosition() {
        return 0;
    }

}
