/*
 * Nests classes, their chapters and each chapter's videos, with each video named by polyvId. A
 * chapter repeats its class's id and name, so it carries them on its own.
 */
package com.tellenix.bean.mycourse;

import com.tellenix.bean.God;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

import java.util.List;

/**
 * The user's classes, each with its chapters and their videos.
 */
public class MyCourseBean extends God {
    public String code;
    public List<ClassBean> classes;

    public static class ClassBean extends God {
        public int classId;
        public String className;
        /**
         * True while the class is open to the user.
         */
        public boolean status;
        public List<ChaptersBean> chapters;

        public static class ChaptersBean extends God {
            public int chapterId;
            public List<VideosBean> videos;
            public int classId;
            public String className;
            // Filled in on the device from the local play records.
            public transient VideoPlayInfoBean videoPlayInfoBean;
            public transient boolean isLast;
            /**
             * Like the two fields above, this resets to its default whenever the bean is rebuilt
             * from serialized data.
             */
            public transient int currentRecordIndex;

            public static class VideosBean extends God {
                public String polyvId;
            }
        }
    }
}
