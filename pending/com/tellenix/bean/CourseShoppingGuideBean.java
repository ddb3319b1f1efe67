/*
 * Models a course purchase-guide response that Gson parses from JSON. It holds course info, price
 * detail, teachers and a two-level video tree of categories, chapters and video items. Callers
 * look up one category's chapters by its parent name and id through getRightListFromLeft. Chapters
 * and video items are Serializable and carry public selection flags. Video items add a play
 * control value, which decides whether a video can be auditioned, its role type and a watch limit
 * derived from the audition minutes. Player data attached at runtime is transient, so neither Gson
 * nor Java serialization writes it.
 */
package com.tellenix.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tellenix.video.model.CCVideoBean;
import com.tellenix.video.model.OriginalVideoBean;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.i_2;

/**
 * 课程导购数据
 *
 */
public class CourseShoppingGuideBean extends God {
    private String basepath;

    private int code;
    private CourseBean course;
    private String defVideo;
    private String defVideoName;
    private PricesBean detail;
    private String msg;
    private List<Teacher> teachers;
    /**
     * The JSON may leave videos out, so this list can be null; check getVideos before walking it.
     */
    @Nullable
    private List<VideoCategory> videos;
    private boolean vip;

    public static CourseShoppingGuideBean objectFromData(String str) {

        return new Gson().fromJson(str, CourseShoppingGuideBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public int getCode() {
        return code;
    }

    public CourseBean getCourse() {
        return course;
    }

    public String getDefVideo() {
        return defVideo;
    }

    public String getDefVideoName() {
        return defVideoName;
    }

    public PricesBean getDetail() {
        return detail;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the chapters of the category whose parent name equals title and whose parent id
     * equals unitId. videos must be set before this is called.
     */
    public List<VideoCategory.ChaptersBean> getRightListFromLeft(String title, int unitId) {
        List<VideoCategory.ChaptersBean> chaptersBeen = new ArrayList<>();
        // Every category is visited and the loop never breaks. When several categories share the
        // title and unit id, the last one that passes the check below wins.
        for (int i = 0; i < videos.size(); i++) {//找到二级列表里面对应一级列表title
            if (videos.get(i).getParentName().equals(title) && videos.get(i).getParentId() == unitId) {
                // The result is replaced only when i_2.O accepts that category's chapters.
                // Otherwise an earlier match, or the empty list, stays.
                if (i_2.O(getVideos().get(i).chapters))
                    chaptersBeen = videos.get(i).getChapters();
            }
        }
        // With no accepted match, the fresh empty list created above is returned.
        return chaptersBeen;
    }

    /**
     * The getter and setter are spelled teaches, but they work on the teachers field, and that
     * field name is what Gson maps from the JSON key.
     */
    public List<Teacher> getTeaches() {
        return teachers;
    }

    @Nullable
    public List<VideoCategory> getVideos() {
        return videos;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Returns this, so the detail and message setters can be chained.
     */
    public CourseShoppingGuideBean setDetail(PricesBean detail) {
        this.detail = detail;
        return this;
    }

    public CourseShoppingGuideBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void setTeaches(List<Teacher> teaches) {
        this.teachers = teaches;
    }

    public void setVideos(List<VideoCategory> videos) {
        this.videos = videos;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }


    /**
     * Course description block of the response. objectFromData can also parse it on its own from a
     * JSON string.
     */
    public static class CourseBean extends God {
        private String feedId;
        private String sdesc;
        private String stitle;
        private String surl;
        private String tags;
        private String url;

        public static CourseBean objectFromData(String str) {

            return new Gson().fromJson(str, CourseBean.class);
        }

        public String getFeedId() {
            return feedId;
        }

        public String getSdesc() {
            return sdesc;
        }

        public String getStitle() {
            return stitle;
        }

        public String getSurl() {
            return surl;
        }

        public String getTags() {
            return tags;
        }

        public String getUrl() {
            return url;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        public void setStitle(String stitle) {
            this.stitle = stitle;
        }

        public void setSurl(String surl) {
            this.surl = surl;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One teacher entry with name, image and description, parsed the same way as the other nested
     * types.
     */
    public static class Teacher extends God {
        private String desc;
        private String img;
        private String name;

        public static Teacher objectFromData(String str) {

            return new Gson().fromJson(str, Teacher.class);
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One first-level category in the video tree. Its parent id and parent name identify it, and
     * it owns its list of chapters.
     */
    public static class VideoCategory extends God {
        private List<ChaptersBean> chapters;
        private int parentId;
        private String parentName;

        public static VideoCategory objectFromData(String str) {

            return new Gson().fromJson(str, VideoCategory.class);
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public int getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        /**
         * Returns parentId, the same value as getParentId; the category keeps no separate unit id
         * field.
         */
        public int getUnitId() {
            return parentId;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        /**
         * Public selection flag. It is not transient, so Gson writes it and reads it back when the
         * key is present.
         */
        public boolean isSelect;

        /**
         * A chapter under a category. Java serialization covers its fields, including the video
         * item list, whose items are Serializable too.
         */
        public static class ChaptersBean extends God implements Serializable {

            /**
             * The chapter id is numeric here, while unitId is kept as text.
             */
            private int charpterId;
            private String charpterName;
            private String className;
            private String unitId;
            private List<VideoItemBean> videos;
            public boolean isAudition; //是否是可试听的列表
            public int parentId; //标记该章节的二级parentId
            public boolean isSelect;

            public static ChaptersBean objectFromData(String str) {

                return new Gson().fromJson(str, ChaptersBean.class);
            }

            public int getCharpterId() {
                return charpterId;
            }

            public String getCharpterName() {
                return charpterName;
            }

            public String getClassName() {
                return className;
            }

            public String getUnitId() {
                return unitId;
            }

            public List<VideoItemBean> getVideos() {
                return videos;
            }

            public void setCharpterId(int charpterId) {
                this.charpterId = charpterId;
            }

            public void setCharpterName(String charpterName) {
                this.charpterName = charpterName;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            /**
             * Returns this, so the unit id can be set inline while building a chapter.
             */
            public ChaptersBean setUnitId(String unitId) {
                this.unitId = unitId;
                return this;
            }

            public void setVideos(List<VideoItemBean> videos) {
                this.videos = videos;
            }

            /**
             * One playable video. It adds play control, which drives audition and role type, plus
             * player data attached at runtime.
             */
            public static class VideoItemBean extends OriginalVideoBean implements Serializable {

                /** 限时试播模式 */
                public static final int PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT = 0;
                /** 可试听 */
                public static final int PLAY_CONTROL_ENABLE_AUDITION = 1;
                /** 不可试播 */
                public static final int PLAY_CONTROL_UNABLE_AUDITION = 2;

                /**
                 * Starts as time-limited audition unless a value is set.
                 */
                private int playControl = PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT;

                /**
                 * Transient, so both Gson and Java serialization skip it. It is only filled
                 * through setCCVideoInfo and may be null.
                 */
                private transient CCVideoBean mCCVideoInfo;

                private transient VideoPlayInfoBean mVideoPlayInfoBean;

                /**
                 * Only PLAY_CONTROL_UNABLE_AUDITION blocks audition. The values 0 and 1, and any
                 * other unknown value, all allow it.
                 */
                public boolean enableAudition() {
                    return getPlayControl() != PLAY_CONTROL_UNABLE_AUDITION;
                }

                @Nullable
                public CCVideoBean getCCVideoInfo() {
                    return mCCVideoInfo;
                }

                @Override
                public long getLimitWatchPosition() {
                    long limitWatchPosition;

                    // 试听时长以分钟给出，换算为毫秒
                    if (!TextUtils.isEmpty(getAudition()) && TextUtils.isDigitsOnly(getAudition())) {
                        // Audition minutes become milliseconds; for example, "5" gives 5 × 60 ×
                        // 1000 = 300000.
                        limitWatchPosition = Integer.parseInt(getAudition()) * 60 * 1000;
                    } else {
                        // A missing or non-digit audition value, such as "-5" or "1.5", gives 0.
                        limitWatchPosition = 0;
                    }

                    return limitWatchPosition;
                }

                public int getPlayControl() {
                    return playControl;
                }

                /**
                 * Always returns the time-limited constant whatever playControl holds; the stored
                 * value comes from getPlayControl.
                 */
                @PlayControl
                public int getPlayControlFlag() {
                    return PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT;
                }

                @Override
                public int getRoleType() {
                    // Unable audition maps to -1 and full audition to 0. Time-limited, or any
                    // other value, maps to 1.
                    switch (playControl) {
                        case PLAY_CONTROL_UNABLE_AUDITION:
                            return -1;
                        case PLAY_CONTROL_ENABLE_AUDITION:
                            return 0;
                        case PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT:
                        default:
                            return 1;
                    }
                }

                @Nullable
                public VideoPlayInfoBean getVideoPlayInfoBean() {
                    return mVideoPlayInfoBean;
                }

                /**
                 * These setters return this, so a video item can be configured in one chain.
                 */
                public VideoItemBean setCCVideoInfo(CCVideoBean CCVideoInfo) {
                    mCCVideoInfo = CCVideoInfo;
                    return this;
                }

                public VideoItemBean setPlayControl(int playControl) {
                    this.playControl = playControl;
                    return this;
                }

                public VideoItemBean setVideoPlayInfoBean(VideoPlayInfoBean videoPlayInfoBean) {
                    mVideoPlayInfoBean = videoPlayInfoBean;
                    return this;
                }

                /**
                 * Marker annotation with no members, applied to getPlayControlFlag. It declares no
                 * allowed values, so it only labels the return value.
                 */
                public @interface PlayControl {

                }
            }
        }
    }
}
