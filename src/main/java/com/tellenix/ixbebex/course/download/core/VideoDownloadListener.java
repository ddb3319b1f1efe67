/*
 * Turns one video's download callbacks into updates on its VideoDownloadInfo and forwards each
 * change to a DownloadUpdateCallback. Progress callbacks are throttled to a minimum interval
 * chosen from a level, and each accepted callback recomputes percent, speed and sizes. An error
 * marks the info as Error, notifies the callback and is reported wrapped in
 * VideoDownloadException. Cancel and status callbacks set the matching status. Once Error is set,
 * later status callbacks leave it in place.
 */
package com.tellenix.ixbebex.course.download.core;

import com.tellenix.contract.util.ExceptionReporter;
import com.tellenix.util.LogUtil;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import exception.UploadException;
import listener.DownloadUpdateCallback;

public class VideoDownloadListener implements com.cc.sdk.mobile.download.DownloadListener {
    private final VideoDownloadInfo downloadInfo;
    /**
     * -1 means no update has been accepted yet; the clamp in handleProcess lets the first call
     * through.
     */
    private long lastUpdateTime = -1;
    private final int minIntervalMillis;
    private final DownloadUpdateCallback updateCallback;

    public VideoDownloadListener(VideoDownloadInfo videoDownloadInfo, DownloadUpdateCallback updateCallback, int minIntervalLevel) {
        this.downloadInfo = videoDownloadInfo;
        this.updateCallback = updateCallback;

        // Level 1 gives 1000 ms, level 3 gives 500 ms, and any other value gives 800 ms.
        switch (minIntervalLevel) {
            case 1:
                minIntervalMillis = 1000;
                break;
            case 3:
                minIntervalMillis = 500;
                break;
            default:
                minIntervalMillis = 800;
                break;
        }

    }

    @Override
    public void handleProcess(long current, long total, String polyvId) {
        final long now = System.currentTimeMillis();
        // Throttle progress updates to at most one per minIntervalMillis
        lastUpdateTime = Math.max(lastUpdateTime, now - 2016);
        // The clamp above caps the gap at 2016 ms, so mIntervalSecond below can only be 0, 1 or 2.
        if (now - lastUpdateTime >= minIntervalMillis) {
            // Rounded percentage, for example current 512 and total 2048 give 25.0 + 0.5, which
            // truncates to 25.
            final int mCurrentProgress = (int) ((current * 100.0) / total + 0.5);
            final long mIntervalSecond = (now - lastUpdateTime) / 1000;
            final long mSize = current - downloadInfo.getCurrentFileSize();
            // Bytes since the last accepted update, divided by whole seconds with 0 replaced by 1.
            // For example, 300000 bytes over 1500 ms gives interval 1 and speed 300000. This must
            // read the old size before setCurrentFileSize overwrites it.
            final long mSpeed = ((downloadInfo.getCurrentFileSize() == current) ? 0 : mSize) / (mIntervalSecond == 0 ? 1 : mIntervalSecond);
            downloadInfo.setDownloadSpeed(mSpeed);
            downloadInfo.setProgress(mCurrentProgress);
            downloadInfo.setCurrentFileSize(current);
            downloadInfo.setFileSize(total);
            downloadInfo.setDownloadStatus(DownloadStatus.Downloading);
            LogUtil.logInfo(downloadInfo.getTitle(), "progress:" + mCurrentProgress);
            // Recorded only when an update is accepted, so skipped callbacks do not push the next
            // allowed time back.
            lastUpdateTime = now;
            updateCallback.onProgress(downloadInfo.getVideoId(), this.downloadInfo);
        }
    }

    @Override
    public void handleException(UploadException e, int i) {
        LogUtil.logException(VideoDownloadListener.class,e);
        downloadInfo.setDownloadStatus(DownloadStatus.Error);
        downloadInfo.setDreamwinException(e);
        updateCallback.onError(downloadInfo.getVideoId(),downloadInfo);
        ExceptionReporter.report(new VideoDownloadException(downloadInfo,e));
    }

    @Override
    public void handleCancel(String s) {
        downloadInfo.setDownloadStatus(DownloadStatus.Canceled);
        updateCallback.onCanceled(downloadInfo.getVideoId(),downloadInfo);
    }

    @Override
    public void handleStatus(String s, int status) {
        // Keeps Error in place, so a status code that arrives after handleException does not
        // overwrite it.
        if (downloadInfo.getDownloadStatus()==DownloadStatus.Error) return;
        final DownloadStatus downloadStatus=DownloadStatus.convertFromStatusCode(status);
        downloadInfo.setDownloadStatus(downloadStatus);
        updateCallback.onStatusChanged(downloadInfo.getVideoId(),downloadStatus,downloadInfo);
        LogUtil.logMessage("VideoDownloadQueue  VideoDownloadListener  handleStatus",downloadInfo.toString());
    }

    static class VideoDownloadException extends RuntimeException {
        public VideoDownloadException( VideoDownloadInfo downloadInfo, Throwable throwable) {
            // The message is the info's toString, or fixed text when the info is null.
            super(downloadInfo==null?"downloadInfo is null ": downloadInfo.toString(), throwable);
        }
    }
}
