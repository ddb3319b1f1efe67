/*
 * Stand-in for the CC (bokecc) VOD SDK's download listener (not served): progress, errors, status codes
 * (Downloader.WAIT/DOWNLOAD/PAUSE/FINISH) and cancellation of one Downloader.
 */
package com.cc.sdk.mobile.download;

import exception.UploadException;

public interface DownloadListener {
    void handleProcess(long current, long total, String videoId);

    void handleException(UploadException exception, int status);

    void handleCancel(String videoId);

    void handleStatus(String videoId, int status);
}
