/*
 * Gson model of the open-class response: a code string and a list of classes read from the JSON
 * key "class", where each class holds chapters and each chapter holds videos. The ViewModel
 * overwrites each chapter's classId and className from its parent class, and the adapters set the
 * isSelect and isLast flags.
 */
package com.tellenix.ixbebex.course.openclass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class OpenClassBean {
    public String code;
    @SerializedName("class")
    public List<ClassBean> classes;

    /**
     * Returns the chapter list of the last class whose classId matches, as that same list object,
     * so flag changes reach the bean; if none matches it returns a new empty list. Chapters of
     * every non-matching class get isSelect cleared.
     */
    public List<OpenClassBean.ClassBean.ChaptersBean> getRightListFromLeft(int classId) {
        List<OpenClassBean.ClassBean.ChaptersBean> rightList = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).classId == classId) {
                rightList = classes.get(i).chapters;
            } else {
                for (ClassBean.ChaptersBean chaptersBean : classes.get(i).chapters) {
                    chaptersBean.isSelect = false;
                }
            }
        }
        return rightList;
    }

    @Keep
    public static class ClassBean {
        public int classId;
        public String className;
        public List<ChaptersBean> chapters;
        public boolean status;
        public volatile boolean isSelect;

        @Keep
        public static class ChaptersBean {
            public String title;
            public int classId;
            public int chapterId;
            public String className;
            public List<VideosBean> videos;
            public VideoPlayInfoBean videoPlayInfoBean;
            public boolean isSelect;
            public boolean isLast;

            @Keep
            public static class VideosBean implements Serializable {
                public String polyvId;
                public String title;


            }
        }
    }
}
