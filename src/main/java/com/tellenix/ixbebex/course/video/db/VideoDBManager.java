/*
 * Keeps video download records in the downloadinfo table and answers lookups by video id, by class
 * and by download state. One process-wide instance, built from the application context, creates a
 * fresh VideoDownloadDao for each operation. save picks insert or update depending on whether a
 * row for the video id already exists. pauseAll marks active downloads paused on a background
 * thread. notifyChanged tells listeners through both EventBus and an Rx stream.
 */
package com.tellenix.ixbebex.course.video.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bean.eventbusmsg.VideoPlayInfoMessage;
import com.tellenix.contract.AppComponent;
import com.tellenix.util.LogUtil;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.subjects.PublishSubject;

public class VideoDBManager {

    /**
     * Taken by pauseAll around its bulk status update.
     */
    static final Lock lock = new ReentrantLock();

    private final Context context;
    private static VideoDBManager instance;
    public static final String TAG = "VideoDBManager";

    /**
     * A PublishSubject delivers only to subscribers present when notifyChanged runs, so a late
     * observer misses earlier changes.
     */
    private final PublishSubject<Collection<String>> changeSubject = PublishSubject.create();


    private VideoDBManager(Context context) {
        util.Preconditions.checkNotNull(context);
        // Keeping the application context stops the singleton from holding an activity alive.
        this.context = context.getApplicationContext();
    }

    private boolean insert(VideoDownloadInfo videoDownloadInfo) {
        final ContentValues values = toContentValues(videoDownloadInfo);
        return 0 != new VideoDownloadDao().insert("downloadinfo", null, values);
    }

    @NonNull
    private ContentValues toContentValues(VideoDownloadInfo videoDownloadInfo) {
        final ContentValues values = new ContentValues();
        // id is put only when nonzero, so the row values for a new record carry no id column.
        if (videoDownloadInfo.getId() != 0) {
            values.put("id", videoDownloadInfo.getId());
        }
        values.put("videoId", videoDownloadInfo.getVideoId());
        values.put("title", videoDownloadInfo.getTitle());
        values.put("progress", videoDownloadInfo.getProgress());
        // progressText stores the whole record as JSON from toJson, alongside the separate
        // columns.
        values.put("progressText", videoDownloadInfo.toJson());
        values.put("status", videoDownloadInfo.getDownloadStatus().getStateCode());
        values.put("FileSize", videoDownloadInfo.getFileSize());
        values.put("ImageUrl", videoDownloadInfo.getImgUrl());
        values.put("UpdateTime", videoDownloadInfo.getUpdateTime());
        values.put("Duration", videoDownloadInfo.getDuration());
        values.put("chapterId", videoDownloadInfo.getChapterId());
        values.put("chapterName", videoDownloadInfo.getChapterName());
        values.put("classId", videoDownloadInfo.getClassId());
        values.put("className", videoDownloadInfo.getClassName());
        return values;
    }

    @Deprecated
    public static VideoDBManager getInstance() {
        return VideoDBManager.getInstance(AppComponent.getInstance().getContext());
    }

    public static VideoDBManager getInstance(@Nullable Context context) {
        // Later calls return the first instance whatever context they pass, and on first use the
        // constructor checks that the context is not null.
        if (instance == null) {
            synchronized (VideoDBManager.class) {
                if (instance == null) {
                    instance = new VideoDBManager(context);
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase getDatabase() {
        return VideoDbOpenHelper.getInstance(context).getReadableDatabase();
    }

    private boolean update(final VideoDownloadInfo videoDownloadInfo) {
        final ContentValues values = toContentValues(videoDownloadInfo);
        long result = new VideoDownloadDao().execute(new SQLiteTemplate.WriteAction() {
            @Override
            public long run(SQLiteDatabase db) {

                // The affected row count is dropped and 1 returned, so this reports success even
                // when no row matched videoId; 0 comes back only when execute caught an exception.
                db.update("downloadinfo", values, "videoId =? ", new String[]{videoDownloadInfo.getVideoId()});
                return 1;
            }
        });

        return 0 != result;
    }

    public void clearCache() {
        VideoRecordDaoImplKt.createVideoRecordDao(context).clear();
    }

    @Nullable
    public VideoDownloadInfo getByVideoId(String s) {
        return new VideoDownloadDao().queryFirst(new VideoDownloadRowMapper(), "downloadinfo", null, "videoId = ?",
                new String[]{s}, null, null, null, null);
    }

    @Nullable
    public VideoDownloadInfo findByVideoId(String s) {
        VideoDownloadInfo videoDownloadInfo = getByVideoId(s);
        // Both the row and the file on disk must exist; a record whose file is gone is treated as
        // absent.
        if (videoDownloadInfo != null && VideoFileUtil.isVideoFileExists(s)) {
            return videoDownloadInfo;
        } else {
            return null;
        }
    }

    public List<VideoDownloadInfo> getFinishedByClass(String classId) {
        // The status code is joined into the SQL text, while classId is bound as a parameter.
        return new VideoDownloadDao().queryList(new VideoDownloadRowMapper(), "downloadinfo", null,
                "status = " + DownloadStatus.Finished.getStateCode() + " AND classId = ?", new String[]{classId}, null, null, null, null);

    }


    public List<VideoDownloadInfo> getFinished() {
        return new VideoDownloadDao().queryList(new VideoDownloadRowMapper(), "downloadinfo", null,
                "status = " + DownloadStatus.Finished.getStateCode(), null, null, null, null, null);

    }

    public List<VideoDownloadInfo> getUnfinished() {
        // Unfinished means any state except Finished and Canceled, such as Waiting, Downloading or
        // Paused.
        return new VideoDownloadDao().queryList(new VideoDownloadRowMapper(), "downloadinfo", null,
                "status != " + DownloadStatus.Finished.getStateCode() + " AND status != " + DownloadStatus.Canceled.getStateCode(), null, null, null, null, null);

    }


    /**
     * 保存或更新DownloadInfo
     *
     * @param videoDownloadInfo 下载Model
     * @return true if a new record was inserted, false if an existing one was updated
     */
    public boolean save(VideoDownloadInfo videoDownloadInfo) {
        // The lookup and the write are separate calls, not one transaction, and the result of
        // insert is ignored, so true reports which path ran.
        if (getByVideoId(videoDownloadInfo.getVideoId()) == null) {

            insert(videoDownloadInfo);
            return true;
        } else {
            update(videoDownloadInfo);
            return false;
        }
    }


    public Observable<Collection<String>> observeChanges() {
        return changeSubject;
    }


    public boolean deleteByVideoId(String videoId) {
        return 0 != new VideoDownloadDao().delete2("downloadinfo", "videoId", videoId);
    }


    public void pauseAll() {

        // Runs on a new thread, so pauseAll returns before the rows change and gives the caller no
        // signal when it finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    lock.lock();
                    ContentValues values = new ContentValues();
                    // Rows in Downloading or Waiting become Paused; other states are left as they
                    // are.
                    values.put("status", DownloadStatus.Paused.getStateCode());
                    getDatabase().update(
                            "downloadinfo",
                            values,
                            "status =? OR  status =?",
                            new String[]{DownloadStatus.Downloading.getStateCode() + "",
                                    DownloadStatus.Waiting.getStateCode() + ""
                            });
                } catch (Exception e) {
                    LogUtil.logException(TAG, e);
                } finally {
                    lock.unlock();
                }
            }
        }).start();

    }

    public void notifyChanged() {
        EventBus.getDefault().post(new VideoPlayInfoMessage());
        // The set holds one fixed key, so subscribers learn only that something changed, not which
        // video.
        changeSubject.onNext(new HashSet<>(Arrays.asList("1")));
    }
}
