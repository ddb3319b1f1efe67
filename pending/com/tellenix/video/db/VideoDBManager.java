/*
 * Singleton store of video download records in the downloadinfo table. A VideoDownloadInfo becomes
 * ContentValues on the way in, and VideoDownlodRowMapper turns rows back into objects on the way
 * out. Each query or write goes through a fresh VideoSQLiteTemplate, and that template shares the
 * static LOCK with the direct update in resetDownloadingDownloadInfo2Pause. insertOrReplace first
 * looks up the videoId and then either inserts or updates. Playback-info changes are announced
 * both on the EventBus and on a PublishSubject exposed by obVideoRecorderUnitChange.
 */
package com.tellenix.video.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.DBdefine.SQLiteTemplate;
import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.util.LogUtils;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.video.util.VideoUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import util.Preconditions;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 保存视频下载过程的相关信息
 *
 */
public class VideoDBManager {
    /**
     * Created lazily by getInstance and then returned by every later call.
     */
    private static VideoDBManager mVideoDbManager = null;
    /**
     * VideoSQLiteTemplate passes this same lock to its superclass, so template operations and the
     * background status reset are serialized on one lock.
     */
    static final Lock LOCK = new ReentrantLock();
    private final Context context;
    /**
     * A PublishSubject has no replay, so subscribers only see changes sent after they subscribe.
     */
    private final PublishSubject<Collection<String>> videoRecorderSubject = PublishSubject.create();
    public static final String TAG = "VideoDBManager";

    private VideoDBManager(Context context) {
        Preconditions.checkNotNull(context);
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 添加一条VideoDownloadInfo记录
     *
     * @param downloadInfo 要添加的VideoDownloadInfo记录
     * @return 是否插入成功
     */
    private boolean addDownloadInfo(final VideoDownloadInfo downloadInfo) {
        final ContentValues values = createContentValues4DownloadInfo(downloadInfo);
        // Success means insertInto returned anything other than 0.
        return 0 != new VideoSQLiteTemplate().insertInto("downloadinfo", null, values);
    }

    @NonNull
    private ContentValues createContentValues4DownloadInfo(VideoDownloadInfo downloadInfo) {
        final ContentValues values = new ContentValues();
        // An id of 0 means unset, so the column is left out and the AUTOINCREMENT key assigns one;
        // a non-zero id is written on both insert and update.
        if (downloadInfo.getId() != 0) {
            values.put("id", downloadInfo.getId());
        }
        values.put("videoId", downloadInfo.getVideoId());
        values.put("title", downloadInfo.getTitle());
        values.put("progress", downloadInfo.getProgress());
        // The progressText column holds the whole object as JSON, and the row mapper rebuilds the
        // object from it first.
        values.put("progressText", downloadInfo.toJson());
        // Status is stored as its numeric state code, which the status filters in the queries
        // below compare against.
        values.put("status", downloadInfo.getDownloadStatus().getStateCode());
        values.put("FileSize", downloadInfo.getFileSize());
        values.put("ImageUrl", downloadInfo.getImgUrl());
        values.put("UpdateTime", downloadInfo.getUpdateTime());
        values.put("Duration", downloadInfo.getDuration());
        values.put("chapterId", downloadInfo.getChapterId());
        values.put("chapterName", downloadInfo.getChapterName());
        values.put("classId", downloadInfo.getClassId());
        values.put("className", downloadInfo.getClassName());
        return values;
    }

    /**
     * 获取此Dao的对象实例
     *
     * @return 返回此Dao的一个私有对象的实例，系统只能为此Dao开辟唯一的一个实例的内存空间
     */
    @Deprecated
    public static VideoDBManager getInstance() {
        return getInstance(AppComponent.getInstance().getContext());
    }

    /**
     * The context only matters on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static VideoDBManager getInstance(@Nullable Context context) {
        if (mVideoDbManager == null) {
            synchronized (VideoDBManager.class) {
                if (mVideoDbManager == null) {
                    mVideoDbManager = new VideoDBManager(context);
                }
            }
        }
        return mVideoDbManager;
    }

    private SQLiteDatabase getReadableDatabase() {
        return VideoDbOpenHelper.getInstance(context).getReadableDatabase();
    }

    private boolean updateDownloadInfo(final VideoDownloadInfo downloadInfo) {
        final ContentValues contentValues = createContentValues4DownloadInfo(downloadInfo);
        return 0 != new VideoSQLiteTemplate().writeDb(new SQLiteTemplate.DbWriteOperation() {
            @Override
            public long operatorDbWhatNeedLockDb(SQLiteDatabase db) {
                // The update matches on videoId, not id, so every row with that videoId is
                // overwritten.
                db.update("downloadinfo", contentValues, "videoId =? ",
                        new String[]{downloadInfo.getVideoId()});
                // The callback returns 1 whatever db.update reports, so the number of rows changed
                // does not reach the caller.
                return 1L;
            }
        });
    }

    @SuppressWarnings("JavadocReference")
    public void cleanDb() {
      // Clears data through VideoRecordDao instead of deleting from downloadinfo here.
      VideoRecordDaoImplKt.VideoRecordDao(context).clear();

    }

    /**
     * 根据VideoId获取VideoDownloadInfo对象
     *
     * @param videoId 表示Video的Id
     */
    @Nullable
    public VideoDownloadInfo getDownloadInfo(String videoId) {
        final VideoDownlodRowMapper rowMapper = new VideoDownlodRowMapper();
        // Per the @Nullable annotation, the result can be null, which insertOrReplace treats as no
        // row for that videoId.
        return new VideoSQLiteTemplate().queryForObject(rowMapper, "downloadinfo", null,
                "videoId = ?", new String[]{videoId}, null, null, null,
                null);
    }
    @Nullable
    public VideoDownloadInfo getDownloadInfoIfFileExists(String videoId){
        VideoDownloadInfo streamDownloadInfo = getDownloadInfo(videoId);
        // A record is returned only when the row exists and VideoUtil also finds the video file; a
        // row whose file is gone yields null.
        if(streamDownloadInfo!=null&& VideoUtil.videoFileExists(videoId))
        {
            return streamDownloadInfo;
        }else{
            return  null;
        }
    }
    /**
     * 从表里获取下载列表完成的视频信息
     */
    public List<VideoDownloadInfo> getDownloadInfos(String classId) {
        final VideoDownlodRowMapper rowMapper = new VideoDownlodRowMapper();
        // The status code is concatenated into the selection, and classId is bound as a parameter.
        // String.valueOf turns a null classId into the text "null", which then only matches rows
        // holding that literal text.
        return new VideoSQLiteTemplate().queryForList(rowMapper, "downloadinfo", null,
                "status = " + DownloadStatus.Finished.getStateCode()
                        + " AND classId = ?",
                new String[]{String.valueOf(classId)}, null, null, null, null);
    }

    /**
     * 从表里获取下载完成的信息
     */
    public List<VideoDownloadInfo> getDownloadedInfos() {
        final VideoDownlodRowMapper rowMapper = new VideoDownlodRowMapper();
        return new VideoSQLiteTemplate().queryForList(rowMapper, "downloadinfo", null,
                "status = " + DownloadStatus.Finished.getStateCode(),
                null, null, null, null, null);
    }

    /**
     * 从表里获取下载列表没有完成的视频信息
     */
    public List<VideoDownloadInfo> getHasnotFinishDownloadInfos() {
        final VideoDownlodRowMapper rowMapper = new VideoDownlodRowMapper();
        // Returns every row that is neither finished nor canceled.
        return new VideoSQLiteTemplate().queryForList(rowMapper, "downloadinfo", null,
                "status != " + DownloadStatus.Finished.getStateCode()
                        + " AND status != "
                        + DownloadStatus.Canceled.getStateCode(),
                null, null, null, null, null);
    }

    /**
     * 插入新的下载信息实体或更新视频下载信息<br>
     * 视频下载信息已存在则更新，不存在则插入<br>
     * 判断指定名称的Video在表中是否存在，存在则更新表中相应元组，不存在则插入新元组<br>
     *
     * @return 如果进行的是插入操作就返回true,如果是更新就返回false
     */
    public boolean insertOrReplace(VideoDownloadInfo videoDownloadInfo) {
        // The return value comes from the lookup alone; the results of addDownloadInfo and
        // updateDownloadInfo are discarded.
        if (getDownloadInfo(videoDownloadInfo.getVideoId()) == null) {

            // 不存在就插入新元组
            addDownloadInfo(videoDownloadInfo);

            return true;
        } else {
            updateDownloadInfo(videoDownloadInfo);
            return false;
        }
    }

    /**
     * 变化通知
     */
    public Observable<Collection<String>> obVideoRecorderUnitChange() {
        return videoRecorderSubject;
    }

    /**
     * 根据VideoId删除一个VideoDownloadInfo
     *
     * @param videoId 要删除的VideoDownloadInfo对象的Id
     */
    public boolean removeDownloadInfo(String videoId) {
        // Deletes all rows whose videoId equals the argument; true means at least one row was
        // removed.
        final int deleteResult = new VideoSQLiteTemplate().deleteByField("downloadinfo",
                "videoId", videoId);

        return deleteResult != 0;
    }

    /**
     * 将处于正在下载和等待状态的任务重置为暂停状态
     */
    public void resetDownloadingDownloadInfo2Pause() {
        // The reset runs on a new thread and the method returns at once, so callers cannot wait
        // for it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Holding LOCK keeps this direct update from overlapping writes made through
                    // VideoSQLiteTemplate.
                    LOCK.lock();
                    // SQLiteOpenHelper.getReadableDatabase normally returns the same writable
                    // database, which is what lets the update below succeed.
                    SQLiteDatabase db = getReadableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("status",
                            DownloadStatus.Paused.getStateCode());
                    String whereClause = "status =? OR  status =?";
                    // Codes are bound as strings, so rows in the Downloading or Waiting state both
                    // become Paused in one statement.
                    db.update("downloadinfo", values, whereClause, new String[]{
                            "" + DownloadStatus.Downloading.getStateCode(),
                            "" + DownloadStatus.Waiting.getStateCode()});

                } catch (Exception e) {
                    // Failures are only logged, and the lock is still released in finally.
                    LogUtils.error(TAG, e);
                } finally {
                    LOCK.unlock();
                }
            }
        }).start();
    }

    public void sendMessageVideoPlayInfoChange() {

        EventBus.getDefault().post(new VideoPlayInfoMessage());
        // The emitted set always holds the single string "1", so subscribers get a change signal
        // rather than the ids that changed.
        videoRecorderSubject.onNext(new HashSet<>(Arrays.asList("1")));
    }

}
