/*
 * Listener for a list of VideoDownloadInfo records with three events: the list loaded, the list
 * changed with an int argument, and the list cleared.
 */
package listener;

import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import java.util.List;

/**
 * The list of download records, on the main thread: loaded, changed (arg: how many records), or
 * cleared.
 */
public interface DownloadCallback {
    void onListCleared();

    void onListChanged(int arg, List<VideoDownloadInfo> list);

    void onListLoaded(List<VideoDownloadInfo> body);
}
