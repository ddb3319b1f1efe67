/*
 * Stand-in helper for the CC (bokecc) VOD SDK stand-ins (DWSpeedMediaPlayer, the downloader): the SDK is
 * native and not served. The stand-in "media" is a plain file the HTTP stand-in serves: its first line is
 * "CCVIDEO duration=<milliseconds>", the rest is filler. Play info for a CC video id comes from the SDK's
 * play-info host (answered by the HTTP stand-in).
 */
package com.bokecc.sdk.mobile.play;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class StandInMedia {
    /** The SDK's play-info address for one video. */
    static final String PLAY_INFO_URL = "http://p.bokecc.example/servlet/app/playinfo";

    private StandInMedia() {
    }

    /** The play info of a CC video: {"duration":ms,"url":media url}; IOException when the host refuses. */
    public static JSONObject playInfo(String videoId, String userId, int definition) throws IOException {
        String address = PLAY_INFO_URL + "?vid=" + URLEncoder.encode(videoId, "UTF-8")
                + "&uid=" + URLEncoder.encode(userId == null ? "" : userId, "UTF-8")
                + "&definition=" + definition;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("play info " + connection.getResponseCode() + " for " + videoId);
            }
            try (InputStream in = connection.getInputStream()) {
                String body = new String(readAll(in), StandardCharsets.UTF_8);
                JSONObject json = new JSONObject(body);
                if (json.optInt("code", 200) != 200) {
                    throw new IOException(json.optString("msg", "play info refused"));
                }
                return json.has("data") ? json.getJSONObject("data") : json;
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The duration in the first line of a stand-in media file or URL. */
    public static long durationOf(String pathOrUrl) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(pathOrUrl).openConnection();
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                throw new IOException("media " + connection.getResponseCode() + " at " + pathOrUrl);
            }
            in = connection.getInputStream();
        } else {
            String path = pathOrUrl.startsWith("file://") ? pathOrUrl.substring("file://".length()) : pathOrUrl;
            in = new FileInputStream(new File(path));
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String head = reader.readLine();
            if (head == null || !head.startsWith("CCVIDEO duration=")) {
                throw new IOException("not a playable video: " + pathOrUrl);
            }
            return Long.parseLong(head.substring("CCVIDEO duration=".length()).trim());
        } catch (NumberFormatException e) {
            throw new IOException("bad video header: " + pathOrUrl);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
