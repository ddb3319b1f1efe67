/*
 * Carries one course video's metadata and implements the player's VideoInfo interface. polyvId
 * serves as the video id, and srt serves as the subtitle URL. The chained setters for the chapter,
 * course and unit ids return this. create rebuilds a bean from a stored VideoDownloadInfo record.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Keep;

import com.tellenix.bean.God;

import oblelio.android.cvplayer.entity.VideoInfo;
import oblelio.android.cvplayer.entity.VideoTopicTime;

@Keep
public class OriginalVideoBean extends God implements VideoInfo {
    protected String audition;
    protected String chapterId;
    protected String chapterName;
    protected String classId;
    protected String className;
    protected String courseId;  // 课程ID
    protected String duration;    // 视频时长
    protected long durationv2;
    protected String img;  // 视频封面
    protected String polyvId;  // 视频ID
    protected String polyvId1;
    protected int role;   // 是否有下载权限, 1 有  0 没有
    protected String teacher; // 老师
    protected String title;   // 视频标题
    protected String unitId;
    protected String videoTopicTime;

    protected String srt;

    public OriginalVideoBean setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public OriginalVideoBean setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public OriginalVideoBean setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    /**
     * Copies only the title, id, course, unit, chapter and chapter/class names. classId, img, the
     * durations, teacher and srt stay at their defaults. role stays 0, so haveDownloadRole on the
     * result is false.
     */
    public static OriginalVideoBean create(VideoDownloadInfo info) {
        OriginalVideoBean original = new OriginalVideoBean();
        original.setTitle(info.getTitle());
        original.setPolyvId(info.getVideoId());
        original.setCourseId(info.getCourseId());
        original.setUnitId(info.getUnitId());
        original.setChapterId(info.getChapterId());
        original.setChapterName(info.getChapterName());
        original.setClassName(info.getClassName());
        return original;
    }

    public String getAudition() {
        return audition;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Returns the duration string exactly as stored; the numeric length is kept separately in
     * durationv2.
     */
    public String getDurationMintesStr() {
        return duration;
    }

    public long getDurationv2() {
        return durationv2;
    }

    public String getImg() {
        return img;
    }

    public String getPolyvId() {
        return polyvId;
    }

    @Override
    public int getRoleType() {
        return 0;
    }

    @Override
    public long getLimitWatchPosition() {
        // Always Long.MAX_VALUE here, whereas DownloadedVideoInfo reports the saved position or 0.
        return Long.MAX_VALUE;
    }

    @Override
    public String getXHVideoId() {
        return null;
    }

    @Override
    public String getPolyvId1() {
        return polyvId1;
    }

    @Override
    public VideoTopicTime getVideoTopicTime() {
        return null;
    }

    @Override
    public String getSubTitleUrl() {
        return srt;
    }

    public int getRole() {
        return role;
    }

    public String getTeacher() {
        return teacher;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getVideoId() {
        // The video id is polyvId, so setPolyvId changes what the player sees as the id.
        return getPolyvId();
    }

    /**
     * True only for role 1; 0 or any other value means no download permission.
     */
    public boolean haveDownloadRole() {
        return role == 1;
    }

    public void setAudition(String audition) {
        this.audition = audition;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDurationv2(long durationv2) {
        this.durationv2 = durationv2;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPolyvId(String polyvId) {
        this.polyvId = polyvId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
