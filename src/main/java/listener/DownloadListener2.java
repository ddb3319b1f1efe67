/*
 * Two callbacks for one download, keyed by video id: one carries a new DownloadStatus with the
 * current info, the other the current info alone.
 */
package listener;

import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

/**
 * Changes of one video download, on the main thread: its status, and its progress or size.
 */
public interface DownloadListener2 {
    void onStatusChanged(String videoId, DownloadStatus newStatus, VideoDownloadInfo downloadInfo);

    void onInfoUpdated(String videoId, VideoDownloadInfo downloadInfo);
}
