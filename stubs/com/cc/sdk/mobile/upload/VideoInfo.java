/*
 * Stand-in for the CC (bokecc) VOD SDK's upload request (not served): what is uploaded and for whom; the
 * server's video id once the upload is done. Only the members the app calls.
 */
package com.cc.sdk.mobile.upload;

public class VideoInfo {
    private String title;
    private String description;
    private String filePath;
    private String userId;
    private String categoryId;
    private String videoId;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /** The CC id the server gave the uploaded video; null until the upload finished. */
    public String getVideoId() {
        return videoId;
    }

    void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
