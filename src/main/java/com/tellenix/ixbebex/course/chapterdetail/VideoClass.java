/*
 * Holds the course response that Gson parses: a status code and message, plus a class whose
 * chapters each list their videos. Video adds local playback and selection state to the inherited
 * bean. Two videos count as the same when their polyvId values match.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import java.util.List;

@Keep
public class VideoClass {

    public int code;
    public String msg;
    /**
     * The JSON key "class" is a Java keyword, so it is mapped onto this field through the
     * annotation.
     */
    @SerializedName("class")
    public ClassBean classBean;

    @Keep
    public static class ClassBean {
        public String className;
        public String classId;
        public boolean status;
        public List<Chapter> chapters;
    }

    @Keep
    public static class Chapter {
        public String chapterId;
        public String title;
        public List<Video> videos;
    }

    @Keep
    public static class Video extends OriginalVideoBean {

        public boolean isSelected;

        /**
         * 播放进度
         */
        public int progress;

        public long progressUpdateTime;

        /**
         * 下载信息，此字段不来自API
         */
        @Nullable
        public transient VideoDownloadInfo videoDownloadInfo;

        @Override
        public long getLimitWatchPosition() {
            return 0;
        }

        @Override
        public int getRoleType() {
            return 0;
        }

        /**
         * Videos are equal when their polyvId strings match, and two null ids also count as equal.
         * hashCode follows the same rule, so lists and hash sets find videos consistently.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Video)) {
                return false;
            }
            return polyvId == null ? ((Video) obj).polyvId == null : polyvId.equals(((Video) obj).polyvId);
        }

        @Override
        public int hashCode() {
            return polyvId != null ? polyvId.hashCode() : 0;
        }
    }


}
