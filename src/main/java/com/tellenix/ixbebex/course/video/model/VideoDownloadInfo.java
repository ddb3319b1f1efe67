/*
 * Holds the record for one video download: the video, the hash of the user who started it, its
 * chapter and class grouping, byte counts, local path and status. Records come from create() for a
 * new download or from objectFromData() for stored JSON, and copyProperties() moves values into
 * another record. Status is kept both as the int state and as a DownloadStatus that is resolved
 * lazily from state. setDownloadStatus() updates both and raises the change flag, which callers
 * read and then clear with markDownloadStatusHaveNotChange(). The transient fields (exception,
 * speed, change flag) are skipped by Gson, and records are ordered by updateTime and equal by
 * videoId.
 */
package com.tellenix.ixbebex.course.video.model;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.Md5Util;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;

import exception.UploadException;

import java.io.File;
import java.util.concurrent.TimeUnit;

@Keep
public class VideoDownloadInfo extends God implements Comparable<VideoDownloadInfo> {
    private String chapterId;
    private int id;
    private String videoId;
    private String title;
    private int progress;
    private String downloadUserId;
    private int state;
    private int definition;
    private String path;
    private long currentFileSize, fileSize;
    private long updateTime;
    private long duration;
    private String chapterName;
    private String className;
    private String classId;
    private long createTimeStamp;
    private DownloadStatus mDownloadStatus;
    private transient UploadException mDreamwinException;
    private transient long downloadSpeed;
    /**
     * Volatile so that a flag raised on one thread is seen by a thread that polls it. The
     * initializer runs only through the two constructors. The class has no no-arg constructor, so
     * Gson in objectFromData allocates the object without running initializers, and the flag
     * starts false there.
     */
    private transient volatile boolean mDownloadStatusHasChange = true;

    private String imgUrl;
    @Deprecated
    private String courseId;
    @Deprecated
    private String unitId;
    private int errorRetryTimes;
    /**
     * Both constructors set definition to -1 instead of the field default 0, so a record built
     * here differs from one whose definition was never set.
     */
    private VideoDownloadInfo(String polyvId, String title, long updateTime) {
        this.videoId = polyvId;
        this.title = title;
        this.definition = -1;
        this.updateTime = updateTime;
    }

    public VideoDownloadInfo(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
        this.definition = -1;
    }

    public static VideoDownloadInfo objectFromData(String str) {
        return new Gson().fromJson(str, VideoDownloadInfo.class);
    }

    /**
     * Sets updateTime and createTimeStamp from two separate clock reads, so they can differ
     * slightly. downloadUserId is the MD5 hex of the current username, which isUsernameMatch later
     * compares against.
     */
    public static VideoDownloadInfo create(OriginalVideoBean video) {
        VideoDownloadInfo info = new VideoDownloadInfo(video.getPolyvId(), video.getTitle(), System.currentTimeMillis());
        info.setCourseId(video.getCourseId());
        info.setUnitId(video.getUnitId());
        info.setDownloadUserId(Md5Util.md5Hex(UserInfoManager.getInstance().getUsername2()));
        info.setChapterId(video.getChapterId());
        info.setCreateTimeStamp(System.currentTimeMillis());
        info.setChapterName(video.getChapterName());
        info.setClassId(video.getClassId());
        info.setClassName(video.getClassName());
        return info;
    }

    public VideoDownloadInfo addErrorRetryTimes() {
        this.errorRetryTimes += 1;
        return this;
    }

    /**
     * Copies from this record into the argument, not the other way round. The copy goes through
     * the target's setters, so a zero currentFileSize or fileSize here leaves the target's value
     * unchanged. The target's state and change flag follow setDownloadStatus rules. duration,
     * definition, errorRetryTimes and the exception are not copied.
     */
    public void copyProperties(VideoDownloadInfo info) {
        info.setCourseId(this.courseId);
        info.setChapterId(this.chapterId);
        info.setUnitId(this.unitId);
        info.setId(this.id);
        info.setVideoId(this.videoId);
        info.setTitle(this.title);
        info.setProgress(this.progress);
        info.setDownloadUserId(this.downloadUserId);
        info.setState(this.state);
        info.setCurrentFileSize(this.currentFileSize);
        info.setCreateTimeStamp(this.createTimeStamp);
        info.setDownloadStatus(this.getDownloadStatus());
        info.setImgUrl(this.imgUrl);
        info.setDownloadSpeed(this.downloadSpeed);
        info.setFileSize(this.fileSize);
        info.setPath(this.path);
        info.setUpdateTime(this.updateTime);
        info.setChapterName(chapterName);
        info.setClassId(classId);
        info.setClassName(className);
    }

    /**
     * Identity is the videoId alone. TextUtils.equals treats two null ids as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoDownloadInfo)) {
            return false;
        } else {
            return TextUtils.equals(((VideoDownloadInfo) o).getVideoId(), videoId);
        }
    }

    /**
     * Null or empty gives "-1", so callers never receive null or "" here.
     */
    public String getChapterId() {
        if (TextUtils.isEmpty(chapterId)) {
            return "-1";
        }
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    /**
     * Same "-1" substitution as getChapterId.
     */
    public String getClassId() {
        if (TextUtils.isEmpty(classId)) {
            return "-1";
        }
        return classId;
    }

    public String getClassName() {
        return className;
    }

    @Deprecated
    public String getCourseId() {
        return courseId;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public int getDefinition() {
        return definition;
    }

    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * Resolves the status from state on first call and caches it. After that, setState() changes
     * state but not this cached value.
     */
    public DownloadStatus getDownloadStatus() {
        if (mDownloadStatus == null) {
            mDownloadStatus = DownloadStatus.convertFromStatusCode(state);
        }
        return mDownloadStatus;
    }

    public String getDownloadUserId() {
        return downloadUserId;
    }

    public UploadException getDreamwinException() {
        return mDreamwinException;
    }

    public long getDuration() {
        return duration;
    }

    public int getErrorRetryTimes() {
        return errorRetryTimes;
    }

    /**
     * Formatter picks units from the size and the context's locale.
     */
    public String getFielSizeDesc(Context context) {
        return Formatter.formatFileSize(context, fileSize);
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Joins current and total with File.separator, which is "/" on Android, giving for example
     * "1.20 MB/5.00 MB".
     */
    public String getProgressText(Context context) {
        return Formatter.formatFileSize(context, currentFileSize) + File.separator + Formatter.formatFileSize(context, fileSize);
    }

    @Deprecated
    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    @Deprecated
    public String getUnitId() {
        return unitId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * True once 180 days have passed since creation. The > 10000 check means a record whose
     * createTimeStamp is 0 or unset never times out.
     */
    public boolean isDownloadFileTimeout() {
        return createTimeStamp > 10000 && System.currentTimeMillis() - createTimeStamp > TimeUnit.DAYS.toMillis(180);
    }

    public boolean isDownloadFinish() {
        return getDownloadStatus() == DownloadStatus.Finished;
    }

    public boolean isDownloadStatusHasChange() {
        return mDownloadStatusHasChange;
    }

    /**
     * A record with no stored user id matches any username. Otherwise the stored hash is compared
     * with the MD5 hex of the given name through Md5Util.isSimilarText.
     */
    public boolean isUsernameMatch(String username) {
        if (TextUtils.isEmpty(downloadUserId)) {
            return true;
        }
        return Md5Util.isSimilarText(downloadUserId, Md5Util.md5Hex(username));
    }

    public void markDownloadStatusHasChange() {
        this.mDownloadStatusHasChange = true;
    }

    public void markDownloadStatusHaveNotChange() {
        this.mDownloadStatusHasChange = false;
    }

    public VideoDownloadInfo resetErrorRetryTimes() {
        this.errorRetryTimes = 0;
        return this;
    }

    public VideoDownloadInfo setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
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

    @Deprecated
    public VideoDownloadInfo setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public VideoDownloadInfo setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
        return this;
    }

    /**
     * A value of 0 is ignored, so a zero report cannot wipe a known size. This also means the size
     * cannot be reset to 0 through this setter.
     */
    public void setCurrentFileSize(long currentFileSize) {
        if (currentFileSize == 0) return;
        this.currentFileSize = currentFileSize;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    /**
     * Returns early when the same status object is passed, so the change flag is raised only on a
     * real change. Otherwise it also updates the int state. A null argument after a non-null
     * status throws when getStateCode() is called on it.
     */
    public void setDownloadStatus(DownloadStatus downloadStatus) {
        if (downloadStatus == this.mDownloadStatus) {
            return;
        }
        this.mDownloadStatus = downloadStatus;
        this.state = downloadStatus.getStateCode();
        this.markDownloadStatusHasChange();
    }

    public VideoDownloadInfo setDownloadUserId(String downloadUserId) {
        this.downloadUserId = downloadUserId;
        return this;
    }

    public VideoDownloadInfo setDreamwinException(UploadException dreamwinException) {
        mDreamwinException = dreamwinException;
        return this;
    }

    /**
     * Ignores 0 like the size setters.
     */
    public void setDuration(long duration) {
        if (duration == 0) return;
        this.duration = duration;
    }

    public void setFileSize(long fileSize) {
        if (fileSize == 0) return;
        this.fileSize = fileSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Raises the change flag but leaves any cached DownloadStatus as it was.
     */
    @Deprecated
    public void setState(int state) {
        this.state = state;
        this.markDownloadStatusHasChange();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VideoDownloadInfo setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        return "VideoDownloadInfo{" +
                "chapterId='" + chapterId + '\'' +
                ", id=" + id +
                ", videoId='" + videoId + '\'' +
                ", title='" + title + '\'' +
                ", progress=" + progress +
                ", downloadUserId='" + downloadUserId + '\'' +
                ", state=" + state +
                ", definition=" + definition +
                ", path='" + path + '\'' +
                ", currentFileSize=" + currentFileSize +
                ", fileSize=" + fileSize +
                ", updateTime=" + updateTime +
                ", duration=" + duration +
                ", chapterName='" + chapterName + '\'' +
                ", className='" + className + '\'' +
                ", classId='" + classId + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", mDownloadStatus=" + mDownloadStatus +
                ", mDreamwinException=" + mDreamwinException +
                ", downloadSpeed=" + downloadSpeed +
                ", mDownloadStatusHasChange=" + mDownloadStatusHasChange +
                ", imgUrl='" + imgUrl + '\'' +
                ", errorRetryTimes=" + errorRetryTimes +
                '}';
    }

    /**
     * Ascending by updateTime, so older records sort first. For 1000 vs 400 the difference is 600,
     * which gives 1.
     */
    @Override
    public int compareTo(@NonNull VideoDownloadInfo o) {
        long b = getUpdateTime() - o.getUpdateTime();
        return b == 0 ? 0 : (b > 0 ? 1 : -1);
    }
}
