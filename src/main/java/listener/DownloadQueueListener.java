/*
 * Queue-wide callbacks. onDownloadingChanged passes a size alongside the list of infos,
 * onQueueChanged passes the list, and onAllFinished takes no arguments.
 */
package listener;

import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import java.util.List;

/**
 * The download queue as a whole, on the main thread: what is downloading now, what is queued, and
 * the end of all downloads.
 */
public interface DownloadQueueListener {
    void onAllFinished();

    void onDownloadingChanged(int size, List<VideoDownloadInfo> infos);

    void onQueueChanged(List<VideoDownloadInfo> infos);
}
