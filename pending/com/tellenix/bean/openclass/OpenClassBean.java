/*
 * Models the open-class list as classes that each hold chapters, and each chapter holds videos.
 * getRightListFromLeft turns a class chosen on the left into its chapter list on the right,
 * clearing chapter selections in all the other classes.
 */
package com.tellenix.bean.openclass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 公开课 列表数据模型
 */
@Keep
public class OpenClassBean {

    public String code;
    /**
     * "class" is a Java keyword, so the JSON key is mapped onto the field named classes.
     */
    @SerializedName("class")
    public List<ClassBean> classes;

    // Returns the chapters of the given class and clears the selection of all other classes' chapters
    public List<ClassBean.ChaptersBean> getRightListFromLeft(int classId){
        // Starts empty, so an unmatched classId returns an empty list instead of null. If several
        // classes share the id, the last one wins.
        List<ClassBean.ChaptersBean> list = new ArrayList<>();
        // Requires classes to be non-null, and every non-matching class must have a non-null
        // chapters list.
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).classId == classId){
                // Returns the class's own list, not a copy, so its chapters keep their isSelect
                // flags and any edits reach the model.
                list = classes.get(i).chapters;
            }else{
                for (ClassBean.ChaptersBean chaptersBean: classes.get(i).chapters){
                    chaptersBean.isSelect=false;
                }
            }
        }
        return list;
    }

    @Keep
    public static class ClassBean {
        public boolean status;
        public int classId;
        public List<ChaptersBean> chapters;
        public String className;
        public volatile boolean isSelect;

        @Keep
        public static class ChaptersBean {
            public String title;
            public String className;
            public int classId;
            public boolean isSelect;
            public boolean isLast;
            public List<VideosBean> videos;
            public int chapterId;
            public VideoPlayInfoBean videoPlayInfoBean;

            public static class VideosBean implements Serializable {
                public String title;
                public String polyvId;
            }
        }
    }
}
