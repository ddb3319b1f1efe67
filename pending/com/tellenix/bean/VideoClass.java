/*
 * Maps a course-video response: a status code and message, then a class whose chapters each list
 * videos. Video identity rests on the inherited polyvId, so lists and sets treat two entries with
 * the same id as one video.
 */
package com.tellenix.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.tellenix.video.model.OriginalVideoBean;
import com.tellenix.video.model.VideoDownloadInfo;

import java.util.List;

public class VideoClass {

    public int code;
    public String msg;
    
    //class 用{@link SerializedName}进行序列化转化
    @SerializedName("class")
    public ClassBean classBean;

    public static class ClassBean {
        public String classId;
        public String className;
        public boolean status;
        public List<Chapter> chapters;
    }

    public static class Chapter {
        public String chapterId;
        public String title;
        public List<Video> videos;
    }

    public static class Video extends OriginalVideoBean {
        public boolean isSelected;
        public long progressUpdateTime;
        public int progress;
        /**
         * Transient, so Gson's default settings never fill it from JSON.
         */
        public transient @Nullable VideoDownloadInfo videoDownloadInfo;
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Video)) return false;
            // Two Videos with null polyvId are equal. The instanceof check lets subclass instances
            // compare equal too, and hashCode returns 0 for null ids to match.
            return polyvId == null ? ((Video) obj).polyvId == null : polyvId.equals(((Video) obj).polyvId);
        }

        @Override
        public int hashCode() {
            return (polyvId != null) ? polyvId.hashCode() : 0;
        }

        @Override
        public long getLimitWatchPosition() {
            return 0;
        }

        @Override
        public int getRoleType() {
            return 0;
        }
    }
}
