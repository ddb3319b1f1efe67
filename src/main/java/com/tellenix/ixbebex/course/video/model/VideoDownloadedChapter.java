/*
 * A plain holder whose identity is its chapter id alone. equals and hashCode ignore the name, both
 * flags and the video list. Toggling a flag or adding videos therefore never changes where the
 * chapter sits in a hash set or map.
 */
package com.tellenix.ixbebex.course.video.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One chapter of a class's downloaded videos, with its check and edit-mode flags. Chapters are
 * the same when their ids are, so a set keeps one per chapter.
 */
public class VideoDownloadedChapter {
    private String chapterId;
    private String chapterName;
    private boolean check;
    private boolean show;
    /**
     * Starts as an empty list, but the setter may replace it with any list, including null.
     */
    private List<DownloadedVideoInfo> videoDownloadInfoList = new ArrayList<>();

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<DownloadedVideoInfo> getVideoDownloadInfoList() {
        return videoDownloadInfoList;
    }

    public void setVideoDownloadInfoList(List<DownloadedVideoInfo> videoDownloadInfoList) {
        this.videoDownloadInfoList = videoDownloadInfoList;
    }

    @Override
    public boolean equals(Object o) {
        // Two chapters with null ids count as equal, and hashCode returns 0 for both, matching
        // this.
        return o instanceof VideoDownloadedChapter && Objects.equals(chapterId, ((VideoDownloadedChapter) o).chapterId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(chapterId);
    }
}
