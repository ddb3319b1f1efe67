/*
 * Models a live-class listing page: a base path, a code, class ids, the live items and the test
 * topics linked to them. Each LiveItemBean is either a real session or a month header row built by
 * the String constructor, and viewType tells them apart. ensureTeachCastStatus() derives both
 * hasPermission and a LiveStatus from role, flag, signin, recordId and the current clock. It must
 * be re-run whenever those values or the time change. getTeachCastStatus() returns null until that
 * method or the setter has run, and items sort by start time through compareTo.
 */
package com.tellenix.shell_basic.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@Keep
public class LivePageBean {

    private String basepath;
    private int code;
    private String classIds;
    private List<LiveItemBean> list;
    private List<LiveTestTopicBean> kslist;

    public String getBasepath() {
        return basepath;
    }

    public String getClassIds() {
        return classIds;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<LiveTestTopicBean> getKslist() {
        return kslist;
    }

    public List<LiveItemBean> getList() {
        return list;
    }

    public void setList(List<LiveItemBean> list) {
        this.list = list;
    }

    /**
     * 单个直播的测试的相关信息
     */
    public static class LiveTestTopicBean {
        private int ks_id;
        private int id;

        public int getKs_id() {
            return ks_id;
        }

        /**
         * Setters that return this allow chained calls when building a topic.
         */
        public LiveTestTopicBean setKs_id(int ks_id) {
            this.ks_id = ks_id;
            return this;
        }

        public int getId() {
            return id;
        }

        public LiveTestTopicBean setId(int id) {
            this.id = id;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public LiveTestTopicBean setTitle(String title) {
            this.title = title;
            return this;
        }

        private String title;//测试页标题
    }

    /**
     * 单个直播的详细信息
     */
    @Keep
    public static class LiveItemBean implements Comparable<LiveItemBean> {

        public static final int VIEW_TYPE_LIVE = 1;
        /**
         * Month header rows use 2; the no-argument constructor leaves viewType at 0 until
         * setViewType is called.
         */
        public static final int VIEW_TYPE_MONTH = VIEW_TYPE_LIVE + 1;
        /**
         * 视图类型
         */
        private int viewType;


        public static final int ROLE_PUBLIC = 7;
        public static final int ROLE_SMALL_CLASS = 901;
        /**
         * Set from outside to mark the last item of a month group; nothing in this class computes
         * it.
         */
        private boolean monthLastItem;
        /**
         * 月份title
         */
        private String month;
        private String address;
        private String classId;
        private String classModel;
        private String content;
        private long endTime;
        private int flag;
        private int id;
        private int role;
        private String sdesc;
        private int signin;
        private long startTime;
        private String stitle;
        private String surl;
        private int teacherId;
        private String teacherImg;
        private String teacherName;
        private String teacherPath;
        private String title;
        private String url;
        /**
         * Written by ensurePermission() on every ensureTeachCastStatus() call, which replaces any
         * value given earlier through setHasPermission.
         */
        private boolean hasPermission;
        public String baseUrl;
        public String recordId; //用于拼接放音录像Id
        /**
         * 直播状态
         */
        private LiveStatus mLiveStatus = null;

        private int appointNum;

        private String vedioPath;

        private @Nullable
        transient LiveTestTopicBean liveTestTopicBean; //与其关联的测试相关信息

        private @Nullable
        String recommendEverstarPriceId;

        public LiveItemBean() {
        }

        /**
         * Builds a month header row with only month and viewType set. Its time fields stay 0, so
         * it sorts before any real session with a positive start time.
         */
        public LiveItemBean(String month) {
            this.month = month;
            viewType = VIEW_TYPE_MONTH;
        }

        public String getVedioPath() {
            return vedioPath;
        }

        public void setVedioPath(String vedioPath) {
            this.vedioPath = vedioPath;
        }

        public String getClassModel() {
            return classModel;
        }

        public void setClassModel(String classModel) {
            this.classModel = classModel;
        }


        public boolean isHasPermission() {
            return hasPermission;
        }

        public LiveItemBean setHasPermission(boolean hasPermission) {
            this.hasPermission = hasPermission;
            return this;
        }

        public boolean isCloudCourse() {
            // Compares classModel with a fixed label; classModel must be non-null or this throws
            // NullPointerException.
            return getClassModel().equals("云课堂");
        }

        public boolean isHasOrder() {
            // Any non-zero signin counts as signed up, negative values included.
            return getSignin() != 0;
        }


        /**
         * role	7-公开课，其他值为用户独有课
         * signin此条目是否有报名，非0时表示报名过
         */
        private void ensurePermission() {
            final boolean hasPermission;
            // Example: role 7 with flag 0 gives true; role 901 with flag 1 gives true; role 901
            // with flag 0 gives false.
            if (role == ROLE_PUBLIC || getFlag() == 1) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
            setHasPermission(hasPermission);
        }


        @Deprecated
        private void ensurePermission(String newClassId /*数据ID*/) {
            final boolean hasPermission;
            if (role == ROLE_PUBLIC) {
                hasPermission = true;
            } else if (newClassId == null) {
                hasPermission = false;
            } else if ("".equals(newClassId)) {
                hasPermission = true;
            } else {
                String[] permisions = newClassId.split(",");
                hasPermission = (new HashSet<>(Arrays.asList(permisions)).contains(classId));
            }
            setHasPermission(hasPermission);
        }


        public boolean isMonthLastItem() {
            return monthLastItem;
        }

        public void setMonthLastItem(boolean monthLastItem) {
            this.monthLastItem = monthLastItem;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        public int getSignin() {
            return signin;
        }

        public LiveItemBean setSignin(int signin) {
            this.signin = signin;
            return this;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getStitle() {
            return stitle;
        }

        public void setStitle(String stitle) {
            this.stitle = stitle;
        }

        public String getSurl() {
            return surl;
        }

        public LiveItemBean setSurl(String surl) {
            this.surl = surl;
            return this;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherPath() {
            return teacherPath;
        }

        public void setTeacherPath(String teacherPath) {
            this.teacherPath = teacherPath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public LiveItemBean setUrl(String url) {
            this.url = url;
            return this;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public LiveStatus getTeachCastStatus() {
            return mLiveStatus;
        }

        public LiveItemBean setTeachCastStatus(LiveStatus liveStatus) {
            this.mLiveStatus = liveStatus;
            return this;
        }

        /**
         * 根据时间确定当前的状态(是否已有回放)
         */
        public void ensureTeachCastStatus(String learnClassId) {
            // Permission is refreshed first, so each call here also overwrites hasPermission.
            ensurePermission();
            final boolean isBeforeLiveTime, isAfterLiveTime, isLiveTime;
            // The clock is read once so both window checks compare against the same instant.
            final long currentTime = System.currentTimeMillis();
            isBeforeLiveTime = currentTime < allowInTime();
            isAfterLiveTime = currentTime > abortInTime();
            // Both bounds count as live, since a time equal to allowInTime() or abortInTime() is
            // neither before nor after. Example: start 10:00 and end 11:00 give ORDERED or
            // NOT_ORDER before 09:30, LIVING from 09:30 through 12:30, then a play-back state.
            isLiveTime = !isBeforeLiveTime && !isAfterLiveTime;
            final LiveStatus status;
            if (isBeforeLiveTime) {
                // Before the window, the status depends only on signin through isHasOrder().
                status = (isHasOrder()) ? LiveStatus.ORDERED : LiveStatus.NOT_ORDER;
            } else if (isLiveTime) {
                status = LiveStatus.LIVING;
            } else {
                // After the window, a non-empty recordId gives PLAY_BACK_READY. Otherwise the item
                // stays PLAY_BACK_PREPARING until recordId is set and this method runs again.
                status = isPlayBackReady() ? LiveStatus.PLAY_BACK_READY : LiveStatus.PLAY_BACK_PREPARING;
            }
            setTeachCastStatus(status);
        }

        /**
         * 开课前三十分钟即可进入
         */
        public long allowInTime() {
            // 30 minutes is 1,800,000 ms, so a session starting at time t admits entry from t -
            // 1,800,000 on the same millisecond clock as System.currentTimeMillis().
            return getStartTime() - 30 * 60 * 1000;
        }

        /**
         * 结束后九十分钟内仍视为直播中
         */
        public long abortInTime() {
            // 90 minutes is 5,400,000 ms added to endTime; the int product fits before it is
            // widened to long.
            return getEndTime() + 90 * 60 * 1000;
        }

        @Override
        public int compareTo(@NonNull LiveItemBean o) {
            final long offset = getStartTime() - o.getStartTime();
            // Uses the sign of the long difference instead of casting it to int, which would drop
            // high bits and could flip the order of start times far apart. Equal start times
            // compare as 0.
            return offset == 0 ? 0 : (offset > 0 ? 1 : -1);
        }

        public int getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        @Nullable
        public LiveTestTopicBean getLiveTestTopicBean() {
            return liveTestTopicBean;
        }

        public LiveItemBean setLiveTestTopicBean(@Nullable LiveTestTopicBean liveTestTopicBean) {
            this.liveTestTopicBean = liveTestTopicBean;
            return this;
        }

        /***
         * 播放时使用的固定密码
         */
        public String getUserPwd() {
            return "123456";
        }

        public boolean isPlayBackReady() {
            // TextUtils.isEmpty treats both null and "" as not ready.
            return !TextUtils.isEmpty(recordId);
        }

        @Nullable
        public String getRecommendEverstarPriceId() {
            return recommendEverstarPriceId;
        }

        public LiveItemBean setRecommendEverstarPriceId(@Nullable String recommendEverstarPriceId) {
            this.recommendEverstarPriceId = recommendEverstarPriceId;
            return this;
        }
    }

    /**
     * ORDERED and NOT_ORDER apply before the entry window, LIVING inside it, and the two play-back
     * values after it, as chosen by ensureTeachCastStatus().
     */
    public enum LiveStatus {
        ORDERED,
        NOT_ORDER,
        LIVING,
        PLAY_BACK_READY,
        PLAY_BACK_PREPARING
    }
}
