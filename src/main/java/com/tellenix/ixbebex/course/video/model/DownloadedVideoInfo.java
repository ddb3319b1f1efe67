/*
 * Adapts a stored download record to the player's VideoInfo interface. The title and video id come
 * from the wrapped VideoDownloadInfo, and the watch position comes from an optional play-info
 * bean. Two instances are equal when their video ids match, and they sort by the record's update
 * time.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.tellenix.bean.God;

import oblelio.android.cvplayer.entity.VideoInfo;
import oblelio.android.cvplayer.entity.VideoTopicTime;

/**
 * 已经下载的视频
 *
 */
@Keep
public class DownloadedVideoInfo extends God implements Comparable<DownloadedVideoInfo>, VideoInfo {
    /**
     * Set once in the constructor; getTitle, getVideoId, equals and compareTo all read through it,
     * so it must not be null.
     */
    private final VideoDownloadInfo mDownloadInfo;
    @Nullable
    private VideoPlayInfoBean mVideoPlayInfoBean;

    public DownloadedVideoInfo(VideoDownloadInfo mDownloadInfo) {
        this.mDownloadInfo = mDownloadInfo;
    }

    public boolean isShow;
    public boolean isCheck;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DownloadedVideoInfo) {
            DownloadedVideoInfo downloadedVideoInfo = (DownloadedVideoInfo) obj;
            // Equality is decided only by video id, and this instance's id must be non-null.
            // Objects of any other type fall back to Object identity.
            return this.getVideoId().equals(downloadedVideoInfo.getVideoId());
        } else {
            return super.equals(obj);
        }
    }

    public VideoDownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    @Override
    public long getLimitWatchPosition() {
        // With no play info attached, the reported position is 0.
        return mVideoPlayInfoBean != null ? mVideoPlayInfoBean.getPosition() : 0;
    }

    @Override
    public String getTitle() {
        return mDownloadInfo.getTitle();
    }

    @Override
    public String getVideoId() {
        return mDownloadInfo.getVideoId();
    }

    @Override
    public int getRoleType() {
        return 0;
    }

    @Override
    public String getPolyvId1() {
        return null;
    }

    @Override
    public VideoTopicTime getVideoTopicTime() {
        return null;
    }

    @Override
    public String getXHVideoId() {
        return null;
    }

    @Override
    public String getSubTitleUrl() {
        return null;
    }

    public VideoPlayInfoBean getVideoPlayInfoBean() {
        return mVideoPlayInfoBean;
    }

    public void setVideoPlayInfoBean(VideoPlayInfoBean videoPlayInfoBean) {
        this.mVideoPlayInfoBean = videoPlayInfoBean;
    }

    @Override
    public int compareTo(DownloadedVideoInfo downloadedVideoInfo) {
        // Ascending by update time, so sorting puts the least recently updated download first.
        return Long.compare(mDownloadInfo.getUpdateTime(), downloadedVideoInfo.getDownloadInfo().getUpdateTime());
    }
}
