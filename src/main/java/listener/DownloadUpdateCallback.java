/*
 * Four callbacks, each keyed by video id and carrying that video's current download info:
 * progress, error, cancellation and a status change. Only the status change also passes the new
 * DownloadStatus.
 */
package listener;

import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

/**
 * What one running download reports to the download manager (on the downloader's thread).
 */
public interface DownloadUpdateCallback {
    void onProgress(String videoId, VideoDownloadInfo downloadInfo);

    void onError(String videoId, VideoDownloadInfo downloadInfo);

    void onCanceled(String videoId, VideoDownloadInfo downloadInfo);

    void onStatusChanged(String videoId, DownloadStatus status, VideoDownloadInfo downloadInfo);
}
