/*
 * Carries one upload update posted on the event bus: a byte or percent figure, a status and a text
 * detail, with the shorter constructors defaulting to UPLODING and an empty detail.
 */
package com.tellenix.ixbebex.course.skillexam.upload;

public class UploadStatusEvent {
    public long bytes;
    public UploadStatus status;
    public String detail;

    public UploadStatusEvent(long bytes) {
        this(bytes, UploadStatus.UPLODING);
    }

    public UploadStatusEvent(long bytes, UploadStatus status) {
        this(bytes, status, "");
    }

    public UploadStatusEvent(long bytes, UploadStatus status, String videoId) {
        this.bytes = bytes;
        this.status = status;
        this.detail = videoId;
    }

}
