/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's attachment body (com.hyphenate.chat.EMFileMessageBody):
 * a local file (sent, or downloaded by EMChatManager.downloadAttachment) and its URL on the stand-in server.
 */
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {DOWNLOADING, SUCCESSED, FAILED, PENDING}

    String fileName;
    Uri localUri;
    String remoteUrl;
    long fileLength;
    EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        if (localUri != null) {
            String path = localUri.getPath();
            fileName = path == null ? "" : new File(path).getName();
            if (path != null) {
                fileLength = new File(path).length();
            }
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        return localUri == null ? null : localUri.getPath();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public long getFileSize() {
        return fileLength;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("fileName", fileName).put("url", remoteUrl).put("fileLength", fileLength);
    }

    void fromJson(JSONObject json) {
        fileName = json.optString("fileName");
        remoteUrl = json.optString("url");
        fileLength = json.optLong("fileLength");
    }
}
