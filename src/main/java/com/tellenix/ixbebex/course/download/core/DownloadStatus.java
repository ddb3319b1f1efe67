/*
 * Each constant carries the integer kept with a record; convertFromStatusCode scans values() in
 * declaration order, so 300 yields Paused and -2 yields Canceled.
 */
package com.tellenix.ixbebex.course.download.core;

/**
 * 视频下载状态。Waiting/Downloading/Paused/Finished 的状态码与视频SDK下载回调的状态码一致，
 * Error 和 Canceled 只在本地使用。状态码存于数据库 downloadinfo 表的 status 列。
 */
public enum DownloadStatus {
    Waiting(100),
    Downloading(200),
    Paused(300),
    Finished(400),
    Error(-1),
    Canceled(-2);

    /**
     * The codes are distinct, so the scan finds at most one match.
     */
    private final int stateCode;

    DownloadStatus(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getStateCode() {
        return stateCode;
    }

    /**
     * 未知的状态码（如新建记录的0）视为等待下载
     */
    public static DownloadStatus convertFromStatusCode(int stateCode) {
        for (DownloadStatus status : values()) {
            if (status.stateCode == stateCode) {
                return status;
            }
        }
        return Waiting;
    }
}
