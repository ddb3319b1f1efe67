/*
 * Two sets of download commands: AllFiles acts on every queued video and SingleFile on one video;
 * the holder class cannot be instantiated.
 */
package com.tellenix.ixbebex.course.download.core;

/**
 * What VideoDownloadService is asked to do: with every download, or with one video.
 */
public final class Action4DownloadVideo {
    private Action4DownloadVideo() {
    }

    public enum AllFiles {
        PauseAll,
        CancelAll,
        ResumeAll
    }

    public enum SingleFile {
        Download,
        Pause,
        Resume,
        Cancel,
        ErrorRetry
    }
}
