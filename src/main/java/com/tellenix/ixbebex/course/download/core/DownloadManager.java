/*
 * Keeps one queue of video downloads for the whole app and runs at most one download at a time.
 * Every public command takes the instance lock and changes a record's status through changeStatus,
 * which saves the record and tells listeners. It then calls schedule(), which starts the oldest
 * Waiting record when no Downloader is live. SDK events come back through updateCallback, which
 * ignores any video no longer in downloaders. Records left unfinished by an earlier run enter the
 * queue only through init().
 */
package com.tellenix.ixbebex.course.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.annotation.Nullable;

import com.cc.sdk.mobile.download.Downloader;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.util.VideoFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.DownloadCallback;
import listener.DownloadListener2;
import listener.DownloadQueueListener;
import listener.DownloadUpdateCallback;

/**
 * The video download queue. Videos are downloaded one at a time, in the order they were added,
 * with the CC SDK's Downloader into a temporary file that becomes the video file
 * (VideoFileUtil) when it is complete. Each record is kept in VideoDBManager with its status.
 * Listeners are told on the main thread.
 */
public final class DownloadManager {
    private static final String TEMP_SUFFIX = ".download";
    /**
     * volatile, together with the second null check in getInstance, makes sure only one instance
     * is built and that every thread sees it fully constructed.
     */
    private static volatile DownloadManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Queued records by video id, in the order they were first added; schedule() walks this order,
     * and putting an existing id again keeps its place.
     */
    private final Map<String, VideoDownloadInfo> queue = new LinkedHashMap<>();
    /**
     * Live downloads. schedule() adds one only when this map is empty, so it holds at most one
     * entry, and a video counts as downloading only while its id is here.
     */
    private final Map<String, Downloader> downloaders = new LinkedHashMap<>();
    /**
     * Copy-on-write lists let listeners be added or removed from any thread, even from inside a
     * callback, while a posted loop is iterating.
     */
    private final List<DownloadQueueListener> queueListeners = new CopyOnWriteArrayList<>();
    private final List<DownloadListener2> downloadListeners = new CopyOnWriteArrayList<>();
    private final List<DownloadCallback> downloadCallbacks = new CopyOnWriteArrayList<>();
    private boolean initialized;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return AppComponent.getInstance().getContext();
    }

    private VideoDBManager db() {
        return VideoDBManager.getInstance(context());
    }

    /**
     * Loads the unfinished records; one that was downloading or waiting when the app stopped is
     * paused until the user resumes it.
     */
    public synchronized void init() {
        // A second call does nothing, so records are loaded once per process.
        if (initialized) {
            return;
        }
        initialized = true;
        for (VideoDownloadInfo info : db().getUnfinished()) {
            // Waiting and Downloading records become Paused, since no Downloader exists yet in
            // this process; Error records keep their status so they still show as failed.
            if (info.getDownloadStatus() != DownloadStatus.Error) {
                info.setDownloadStatus(DownloadStatus.Paused);
                db().save(info);
            }
            queue.put(info.getVideoId(), info);
        }
        // The copy is taken under the lock so callbacks get the list as it was at load time;
        // schedule() is not called, so nothing starts until a resume.
        final List<VideoDownloadInfo> loaded = new ArrayList<>(queue.values());
        mainHandler.post(() -> {
            for (DownloadCallback callback : downloadCallbacks) {
                callback.onListLoaded(loaded);
            }
        });
    }

    public void addListener(DownloadQueueListener listener) {
        queueListeners.add(listener);
    }

    public void removeListener(DownloadQueueListener listener) {
        queueListeners.remove(listener);
    }

    public void addDownloadListener(DownloadListener2 listener) {
        downloadListeners.add(listener);
    }

    public void removeDownloadListener(DownloadListener2 listener) {
        downloadListeners.remove(listener);
    }

    public void addDownloadCallback(DownloadCallback callback) {
        downloadCallbacks.add(callback);
    }

    public void removeDownloadCallback(DownloadCallback callback) {
        downloadCallbacks.remove(callback);
    }

    /** The record of a queued video, or null. */
    @Nullable
    public synchronized VideoDownloadInfo getDownloadInfo(String videoId) {
        return queue.get(videoId);
    }

    /** Queues a video; a video already queued (and not canceled) is left as it is. */
    public synchronized void add(OriginalVideoBean video) {
        VideoDownloadInfo old = queue.get(video.getVideoId());
        // Any record still queued that is not Canceled, including a Paused or Error one, blocks
        // re-adding; resume() is the way to restart those.
        if (old != null && old.getDownloadStatus() != DownloadStatus.Canceled) {
            return;
        }
        VideoDownloadInfo info = VideoDownloadInfo.create(video);
        // The stored path is the final video file; bytes are written to tempFile() and moved to
        // this path on completion.
        info.setPath(VideoFileUtil.getVideoFile(context(), info.getVideoId()).getAbsolutePath());
        queue.put(info.getVideoId(), info);
        changeStatus(info, DownloadStatus.Waiting);
        notifyList();
        schedule();
    }

    public synchronized void resume(OriginalVideoBean video) {
        VideoDownloadInfo info = queue.get(video.getVideoId());
        if (info == null) {
            add(video);
            return;
        }
        // Only Paused and Error records go back to Waiting; Waiting or Downloading ones are left
        // alone.
        if (info.getDownloadStatus() == DownloadStatus.Paused || info.getDownloadStatus() == DownloadStatus.Error) {
            changeStatus(info, DownloadStatus.Waiting);
            schedule();
        }
    }

    public synchronized void retry(OriginalVideoBean video) {
        VideoDownloadInfo info = queue.get(video.getVideoId());
        if (info != null) {
            // The retry count grows only for a record that is already queued; an unknown video
            // goes through add() as a fresh record.
            info.addErrorRetryTimes();
        }
        resume(video);
    }

    public synchronized void pause(String videoId) {
        VideoDownloadInfo info = queue.get(videoId);
        if (info == null) {
            return;
        }
        // The listener is removed before pausing, so later SDK events for this downloader never
        // reach updateCallback; leaving downloaders lets schedule() start the next Waiting video.
        Downloader downloader = downloaders.remove(videoId);
        if (downloader != null) {
            downloader.setDownloadListener(null);
            downloader.pause();
        }
        if (info.getDownloadStatus() == DownloadStatus.Waiting || info.getDownloadStatus() == DownloadStatus.Downloading) {
            changeStatus(info, DownloadStatus.Paused);
        }
        schedule();
    }

    public synchronized void cancel(String videoId) {
        // Works even for an unknown id: any Downloader is stopped and the partial file is deleted.
        VideoDownloadInfo info = queue.remove(videoId);
        Downloader downloader = downloaders.remove(videoId);
        if (downloader != null) {
            downloader.setDownloadListener(null);
            downloader.cancel();
        }
        tempFile(videoId).delete();
        if (info != null) {
            db().deleteByVideoId(videoId);
            // Canceled is set on the object and announced but not saved, because the row has just
            // been deleted.
            info.setDownloadStatus(DownloadStatus.Canceled);
            notifyStatus(info);
            notifyList();
        }
        schedule();
    }

    public synchronized void pauseAll() {
        // The keys are copied so the loop runs over a fixed set of ids.
        for (String videoId : new ArrayList<>(queue.keySet())) {
            pause(videoId);
        }
    }

    public synchronized void cancelAll() {
        // cancel() removes entries from queue, so iterating the live key set would throw
        // ConcurrentModificationException.
        for (String videoId : new ArrayList<>(queue.keySet())) {
            cancel(videoId);
        }
        // Posted after the per-video notifications, so onListCleared arrives last.
        mainHandler.post(() -> {
            for (DownloadCallback callback : downloadCallbacks) {
                callback.onListCleared();
            }
        });
    }

    public synchronized void resumeAll() {
        for (VideoDownloadInfo info : new ArrayList<>(queue.values())) {
            if (info.getDownloadStatus() == DownloadStatus.Paused || info.getDownloadStatus() == DownloadStatus.Error) {
                changeStatus(info, DownloadStatus.Waiting);
            }
        }
        // There is one schedule() after the loop, so only the first Waiting record in queue order
        // starts.
        schedule();
    }

    /** Forgets a finished download (its record and file are deleted by the caller). */
    public synchronized void delete(VideoDownloadInfo info) {
        // Only the in-memory entry is removed; nothing is written to the database here.
        queue.remove(info.getVideoId());
        notifyList();
    }

    /** Free bytes where the videos are saved. */
    public long getFreeSpace() {
        // The folder is the parent of a video file path. mkdirs() makes sure the folder exists
        // before StatFs reads it, and a path with no parent gives 0.
        File dir = VideoFileUtil.getVideoFile(context(), "x").getParentFile();
        if (dir == null) {
            return 0;
        }
        dir.mkdirs();
        return new StatFs(dir.getAbsolutePath()).getAvailableBytes();
    }

    private static File tempFile(Context context, String videoId) {
        File file = VideoFileUtil.getVideoFile(context, videoId);
        // Sits beside the final file, e.g. id v1 gives v1.download in the same folder, so renameTo
        // moves a finished download within one directory.
        return new File(file.getParentFile(), videoId + TEMP_SUFFIX);
    }

    private File tempFile(String videoId) {
        return tempFile(context(), videoId);
    }

    /** Starts the first waiting video when nothing is downloading. */
    private void schedule() {
        // Something is already downloading, so only the listeners are refreshed.
        if (!downloaders.isEmpty()) {
            notifyQueue();
            return;
        }
        for (VideoDownloadInfo info : queue.values()) {
            if (info.getDownloadStatus() == DownloadStatus.Waiting) {
                start(info);
                break;
            }
        }
        notifyQueue();
    }

    private void start(VideoDownloadInfo info) {
        IAppStaticConfig config = AppComponent.getInstance().getAppStaticConfig();
        Downloader downloader = new Downloader(tempFile(info.getVideoId()), info.getVideoId(),
                config.getCdnUrl(), config.getApiHost(), AppComponent.getInstance().getAppInfoBridge().getUserInfo().getUsername());
        downloader.setDownloadDefinition(info.getDefinition());
        downloader.setDownloadListener(new VideoDownloadListener(info, updateCallback, 3));
        // Registered before start() so that the first event finds the id live.
        downloaders.put(info.getVideoId(), downloader);
        downloader.start();
    }

    private final DownloadUpdateCallback updateCallback = new DownloadUpdateCallback() {
        @Override
        public void onProgress(String videoId, VideoDownloadInfo downloadInfo) {
            synchronized (DownloadManager.this) {
                // Progress from a paused or canceled download is dropped.
                if (!downloaders.containsKey(videoId)) {
                    return;
                }
                db().save(downloadInfo);
            }
            notifyInfo(downloadInfo);
        }

        @Override
        public void onError(String videoId, VideoDownloadInfo downloadInfo) {
            synchronized (DownloadManager.this) {
                // Removing the id both checks that the download was live and frees the slot, so
                // schedule() can start the next Waiting video.
                if (downloaders.remove(videoId) == null) {
                    return;
                }
                db().save(downloadInfo);
                notifyStatus(downloadInfo);
                schedule();
            }
        }

        @Override
        public void onCanceled(String videoId, VideoDownloadInfo downloadInfo) {
            // cancel() has already dropped the record.
        }

        @Override
        public void onStatusChanged(String videoId, DownloadStatus status, VideoDownloadInfo downloadInfo) {
            synchronized (DownloadManager.this) {
                if (!downloaders.containsKey(videoId)) {
                    return;
                }
                if (status == DownloadStatus.Finished) {
                    File target = VideoFileUtil.getVideoFile(context(), videoId);
                    // If the move fails, the record becomes Error; either way it leaves both
                    // downloaders and queue.
                    if (!tempFile(videoId).renameTo(target)) {
                        downloadInfo.setDownloadStatus(DownloadStatus.Error);
                        status = DownloadStatus.Error;
                    } else {
                        downloadInfo.setProgress(100);
                        // Both sizes come from the file on disk, so they match the finished file
                        // exactly.
                        downloadInfo.setFileSize(target.length());
                        downloadInfo.setCurrentFileSize(target.length());
                    }
                    downloaders.remove(videoId);
                    queue.remove(videoId);
                } else if (status == DownloadStatus.Paused) {
                    // A pause reported by the SDK frees the slot, just as pause() does.
                    downloaders.remove(videoId);
                }
                downloadInfo.setUpdateTime(System.currentTimeMillis());
                db().save(downloadInfo);
                notifyStatus(downloadInfo);
                if (status == DownloadStatus.Finished) {
                    db().notifyChanged();
                    notifyList();
                }
                schedule();
                // onAllFinished fires only when a successful finish leaves the queue empty; a
                // failed rename has already set status to Error and so never triggers it.
                if (queue.isEmpty() && status == DownloadStatus.Finished) {
                    mainHandler.post(() -> {
                        for (DownloadQueueListener listener : queueListeners) {
                            listener.onAllFinished();
                        }
                    });
                }
            }
        }
    };

    /**
     * Every status change made here is stamped, saved and announced, in that order.
     */
    private void changeStatus(VideoDownloadInfo info, DownloadStatus status) {
        info.setDownloadStatus(status);
        info.setUpdateTime(System.currentTimeMillis());
        db().save(info);
        notifyStatus(info);
    }

    private void notifyStatus(VideoDownloadInfo info) {
        // The status is read now, so a listener gets the status of this change even if the shared
        // info object changes before the post runs.
        final DownloadStatus status = info.getDownloadStatus();
        mainHandler.post(() -> {
            for (DownloadListener2 listener : downloadListeners) {
                listener.onStatusChanged(info.getVideoId(), status, info);
            }
        });
    }

    private void notifyInfo(VideoDownloadInfo info) {
        mainHandler.post(() -> {
            for (DownloadListener2 listener : downloadListeners) {
                listener.onInfoUpdated(info.getVideoId(), info);
            }
        });
    }

    private void notifyList() {
        // A snapshot taken under the caller's lock; the posted callback never reads queue itself.
        final List<VideoDownloadInfo> list = new ArrayList<>(queue.values());
        mainHandler.post(() -> {
            for (DownloadCallback callback : downloadCallbacks) {
                callback.onListChanged(list.size(), list);
            }
        });
    }

    private void notifyQueue() {
        final List<VideoDownloadInfo> all = new ArrayList<>(queue.values());
        // Queued records that have a live Downloader, so this list has at most one entry.
        final List<VideoDownloadInfo> downloading = new ArrayList<>();
        for (VideoDownloadInfo info : all) {
            if (downloaders.containsKey(info.getVideoId())) {
                downloading.add(info);
            }
        }
        mainHandler.post(() -> {
            for (DownloadQueueListener listener : queueListeners) {
                listener.onQueueChanged(all);
                listener.onDownloadingChanged(downloading.size(), downloading);
            }
        });
    }
}
