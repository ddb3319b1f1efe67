/*
 * Stand-in for the CC (bokecc) VOD SDK's uploader (not served). It sends the file at the request's path to
 * the SDK's upload host (answered by the HTTP stand-in) on a thread of its own, in the request body, and
 * reports to its listener: status UPLOAD when sending starts, bytes sent after each chunk, FINISH with the
 * server's video id in the request, an exception when the file cannot be read or the host refuses, a
 * cancellation. Only the members the app calls.
 */
package com.cc.sdk.mobile.upload;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import exception.UploadException;

public class Uploader {
    public static final int WAIT = 100;
    public static final int UPLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;

    /** The SDK's upload address. */
    static final String UPLOAD_URL = "http://p.bokecc.example/servlet/app/upload";
    private static final int CHUNK = 16 * 1024;

    private final VideoInfo info;
    private final String apiKey;
    private UploadListener listener;
    private volatile int status = WAIT;
    private volatile boolean canceled;
    private Thread worker;

    public Uploader(VideoInfo info, String apiKey) {
        this.info = info;
        this.apiKey = apiKey;
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public synchronized void start() {
        if (worker != null && worker.isAlive()) {
            return;
        }
        canceled = false;
        worker = new Thread(this::upload, "cc-uploader");
        worker.setDaemon(true);
        worker.start();
    }

    public void cancel() {
        canceled = true;
        Thread running = worker;
        if (running == null || !running.isAlive()) {
            if (listener != null) {
                listener.handleCancel(info.getVideoId());
            }
        }
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        if (listener != null) {
            listener.handleStatus(info, newStatus);
        }
    }

    private void upload() {
        HttpURLConnection connection = null;
        try {
            File file = new File(info.getFilePath() == null ? "" : info.getFilePath());
            if (!file.isFile()) {
                throw new IOException("no file at " + info.getFilePath());
            }
            long total = file.length();
            String address = UPLOAD_URL
                    + "?uid=" + encode(info.getUserId())
                    + "&categoryid=" + encode(info.getCategoryId())
                    + "&title=" + encode(info.getTitle())
                    + "&description=" + encode(info.getDescription())
                    + "&filename=" + encode(file.getName())
                    + "&apikey=" + encode(apiKey);
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            setStatus(UPLOAD);
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (canceled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    if (listener != null && total > 0) {
                        listener.handleProcess(sent, total, "");
                    }
                }
            }
            if (canceled) {
                if (listener != null) {
                    listener.handleCancel(null);
                }
                return;
            }
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = body == null ? "" : new String(readAll(body), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text.isEmpty() ? "{}" : text);
            if (code != 200 || json.optInt("code", code) != 200) {
                throw new IOException(json.optString("msg", "upload " + code));
            }
            info.setVideoId(json.getJSONObject("data").getString("videoId"));
            setStatus(FINISH);
        } catch (Exception e) {
            if (canceled) {
                if (listener != null) {
                    listener.handleCancel(null);
                }
                return;
            }
            if (listener != null) {
                listener.handleException(new UploadException("上传失败：" + e.getMessage()), status);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
