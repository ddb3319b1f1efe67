/*
 * Gson-mapped model of the shopping-guide response: course detail and prices, teachers, a default
 * video, and a tree of video categories, chapters and video items. Each level has an
 * objectFromData helper that parses JSON with a fresh Gson. CourseGuideViewModel fills parentId,
 * className and isAudition on chapters after parsing, and VideoItemBean turns its playControl
 * value into an audition role and a watch-time limit. @Keep keeps class and member names intact
 * under shrinking, so Gson's field-name mapping still matches the JSON.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.text.TextUtils;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.bean.PricesBean;
import com.tellenix.ixbebex.course.video.model.CCVideoBean;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Keep
public class CourseShoppingGuideBean extends God {

    private int code;
    private String msg;
    private List<Teacher> teachers;

    private PricesBean detail;
    private boolean vip;
    private CourseBean course;
    private String basepath;
    private String defVideoName;
    private String defVideo;
    /**
     * Null when the response has no videos key; markAuditionChapters replaces null with an empty
     * list.
     */
    @Nullable
    private List<VideoCategory> videos;

    /**
     * Parses JSON with a new Gson per call; malformed input throws Gson's JsonSyntaxException. The
     * nested beans' objectFromData helpers work the same way.
     */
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
     * Returns the chapters of the category matching both parentName and parentId, skipping
     * categories with no chapters; if several match, the last wins, and no match gives a new empty
     * list. Example: categories (A, 1, [c1]) and (A, 1, [c2]) queried with ("A", 1) return [c2]. A
     * match returns the category's own list, so changes to it show in the bean.
     */
    public List<VideoCategory.ChaptersBean> getRightListFromLeft(String parentName, int parentId) {
        List<VideoCategory.ChaptersBean> selectGroup = new ArrayList<>();
        // Expects videos to be non-null and every category's parentName to be non-null, since
        // equals is called on it.
        for (int i = 0; i < videos.size(); i++) {
            if (getVideos().get(i).getParentName().equals(parentName) && getVideos().get(i).getParentId() == (parentId) && CollectionUtils.isNotEmpty(getVideos().get(i).chapters)) {
                selectGroup = videos.get(i).chapters;
            }
        }
        return selectGroup;

    }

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
     * Returns this so setters can be chained; setMsg does the same.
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
     * One unit of the guide, named by parentName and numbered by parentId, holding its chapters;
     * isSelect is a public selection flag.
     */
    @Keep
    public static class VideoCategory extends God {

        private String parentName;
        private List<ChaptersBean> chapters;
        private int parentId;
        public boolean isSelect;

        public static VideoCategory objectFromData(String str) {

            return new Gson().fromJson(str, VideoCategory.class);
        }


        //取值与 parentId 一致
        public int getUnitId() {
            return parentId;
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

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }


        /**
         * A chapter with its video items. CourseGuideViewModel sets parentId, className and
         * isAudition after parsing, and playDefaultVideo also builds one by hand.
         */
        @Keep
        public static class ChaptersBean extends God implements Serializable {

            private String unitId;
            private String charpterName;
            private String className;
            private int charpterId;
            private List<VideoItemBean> videos;
            public boolean isAudition;
            public int parentId;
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

            public ChaptersBean setUnitId(String unitId) {
                this.unitId = unitId;
                return this;
            }

            public void setVideos(List<VideoItemBean> videos) {
                this.videos = videos;
            }

            /**
             * playControl starts at PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT (0) and keeps it
             * unless JSON or setPlayControl supplies another value; extra video and play-record
             * details hang on the transient fields below.
             */
            @Keep
            public static class VideoItemBean extends OriginalVideoBean implements Serializable {

                private int playControl = PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT;

                /**
                 * Only PLAY_CONTROL_UNABLE_AUDITION (2) blocks audition; 0, 1 and any unknown
                 * value allow it.
                 */
                public boolean enableAudition() {
                    return getPlayControl() != PLAY_CONTROL_UNABLE_AUDITION;
                }

                @Nullable
                public CCVideoBean getCCVideoInfo() {
                    return mCCVideoInfo;
                }

                /**
                 * Treats the audition string as whole minutes and converts it to milliseconds: "3"
                 * gives 3 * 60 * 1000 = 180000. Null, empty or non-digit strings give 0.
                 */
                @Override
                public long getLimitWatchPosition() {
                    final String data = getAudition();
                    if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
                        return Integer.parseInt(data) * 60 * 1000;
                    }
                    return 0;
                }

                /**
                 * 播放控制 flag
                 */
                public @interface PlayControlFlag {
                }

                /**
                 * Returns 0, the time-limited flag, whatever playControl holds; getPlayControl
                 * gives the item's actual setting.
                 */
                @PlayControlFlag
                public int getPlayControlFlag() {
                    return PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT;
                }

                /***
                 * @return {0，1，-1}
                 */
                @Override
                public int getRoleType() {
                    // Maps playControl to a role: 0 (time-limited) gives 1, 1 (full audition)
                    // gives 0, 2 (no audition) gives -1, and any other value falls back to 1 like
                    // the time-limited case.
                    @PlayControlFlag int playControlFlag = playControl;
                    switch (playControlFlag) {
                        case PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT:
                            return 1;
                        case PLAY_CONTROL_ENABLE_AUDITION:
                            return 0;
                        case PLAY_CONTROL_UNABLE_AUDITION:
                            return -1;
                        default:
                            return 1;
                    }
                }

                /**
                 * Transient, so Gson neither reads nor writes it and Java serialization skips it;
                 * it is attached after parsing through setCCVideoInfo.
                 */
                private transient CCVideoBean mCCVideoInfo;


                @Nullable
                public VideoPlayInfoBean getVideoPlayInfoBean() {
                    return mVideoPlayInfoBean;
                }


                public int getPlayControl() {
                    return playControl;
                }

                /**
                 * Also transient, so a play record attached through setVideoPlayInfoBean is
                 * dropped when the item is serialized.
                 */
                private transient VideoPlayInfoBean mVideoPlayInfoBean;


                public VideoItemBean setPlayControl(int playControl) {
                    this.playControl = playControl;
                    return this;
                }

                public VideoItemBean setCCVideoInfo(CCVideoBean mCCVideoInfo) {
                    this.mCCVideoInfo = mCCVideoInfo;
                    return this;
                }

                public VideoItemBean setVideoPlayInfoBean(VideoPlayInfoBean mVideoPlayInfoBean) {
                    this.mVideoPlayInfoBean = mVideoPlayInfoBean;
                    return this;
                }

                /**
                 * playControl values, read by enableAudition and getRoleType.
                 */
                public static final int PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT = 0;

                public static final int PLAY_CONTROL_ENABLE_AUDITION = 1;


                /**
                 * 完全无法试听
                 */
                public static final int PLAY_CONTROL_UNABLE_AUDITION = 2;
            }
        }


    }


    /**
     * Course record of string fields taken from the JSON unchanged.
     */
    @Keep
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
     * Teacher entry with name, image and description strings.
     */
    @Keep
    public static class Teacher extends God {


        private String name;
        private String img;
        private String desc;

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
}
