/*
 * Stand-in for the CC (bokecc) VOD SDK's video downloader (not served). It asks the SDK's play-info host
 * for the video's media URL (answered by the HTTP stand-in, see com.bokecc.sdk.mobile.play.StandInMedia),
 * downloads it over HTTP into the given file on a thread of its own, and reports to its listener: status
 * WAIT, DOWNLOAD, PAUSE, FINISH, progress in bytes, errors, cancellation. Pausing stops the transfer;
 * resuming downloads the file again from its start. Only the members the app calls.
 */
package com.cc.sdk.mobile.download;

import com.bokecc.sdk.mobile.play.StandInMedia;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import exception.UploadException;

public class Downloader {
    public static final int WAIT = 100;
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    private final File file;
    private final String videoId;
    private final String userId;
    private DownloadListener listener;
    private int definition;
    private volatile int status = WAIT;
    private volatile boolean stopRequested;
    private volatile boolean canceled;
    private Thread worker;

    /**
     * apiKey and verificationCode are ignored here, and the play-info request carries only the
     * video id, user id and definition, unlike the SDK's downloader, which uses the account key to
     * authorize the request.
     */
    public Downloader(File file, String videoId, String userId, String apiKey, String verificationCode) {
        this.file = file;
        this.videoId = videoId;
        this.userId = userId;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setDownloadDefinition(int definition) {
        this.definition = definition;
    }

    public int getStatus() {
        return status;
    }

    public File getFile() {
        return file;
    }

    public synchronized void start() {
        if (worker != null && worker.isAlive()) {
            return;
        }
        stopRequested = false;
        canceled = false;
        setStatus(WAIT);
        worker = new Thread(this::download, "cc-downloader-" + videoId);
        worker.setDaemon(true);
        worker.start();
    }

    public void resume() {
        start();
    }

    public void pause() {
        stopRequested = true;
        setStatus(PAUSE);
    }

    public void cancel() {
        canceled = true;
        stopRequested = true;
        Thread running = worker;
        if (running == null || !running.isAlive()) {
            file.delete();
            if (listener != null) {
                listener.handleCancel(videoId);
            }
        }
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        if (listener != null) {
            listener.handleStatus(videoId, newStatus);
        }
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            JSONObject info = StandInMedia.playInfo(videoId, userId, definition);
            connection = (HttpURLConnection) new URL(info.getString("url")).openConnection();
            if (connection.getResponseCode() != 200) {
                throw new IOException("download " + connection.getResponseCode() + " for " + videoId);
            }
            long total = connection.getContentLengthLong();
            if (stopRequested) {
                finishStopped();
                return;
            }
            setStatus(DOWNLOAD);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (stopRequested) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    if (listener != null) {
                        listener.handleProcess(current, total > 0 ? total : current, videoId);
                    }
                }
            }
            if (stopRequested) {
                finishStopped();
                return;
            }
            setStatus(FINISH);
        } catch (Exception e) {
            if (stopRequested) {
                finishStopped();
                return;
            }
            file.delete();
            if (listener != null) {
                listener.handleException(new UploadException("下载失败：" + e.getMessage()), status);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void finishStopped() {
        if (canceled) {
            file.delete();
            if (listener != null) {
                listener.handleCancel(videoId);
            }
        }
    }
}
