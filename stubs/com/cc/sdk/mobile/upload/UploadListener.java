/*
 * Stand-in for the CC (bokecc) VOD SDK's upload listener (not served): bytes sent, errors, cancellation
 * and status changes (Uploader.WAIT/UPLOAD/PAUSE/FINISH) of one Uploader.
 */
package com.cc.sdk.mobile.upload;

import exception.UploadException;

public interface UploadListener {
    void handleProcess(long uploadedBytes, long totalBytes, String videoId);

    void handleException(UploadException exception, int status);

    void handleCancel(String videoId);

    void handleStatus(VideoInfo videoInfo, int status);
}
