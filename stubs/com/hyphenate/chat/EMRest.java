/*
 * Part of the stand-in for the Hyphenate (Easemob) chat SDK: its calls to the chat server. The stand-in
 * talks plain HTTP to the chat endpoints of the project's HTTP stand-in (stubs/server, Chat.java), which
 * keeps the accounts, groups, members, mute lists, messages and reactions. A failed call becomes a
 * HyphenateException with the SDK's error code.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class EMRest {
    /** The SDK's REST host; the JVM's proxy settings bring it to the HTTP stand-in. */
    static final String BASE = "http://a1.easemob.com/im/";
    /** SDK error code: the server cannot be reached. */
    static final int SERVER_NOT_REACHABLE = 300;

    /** The SDK's own worker threads: callbacks of asynchronous calls run on them. */
    static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EMClient-worker");
        t.setDaemon(true);
        return t;
    });

    private EMRest() {
    }

    /** The data object of an answer. */
    static JSONObject data(JSONObject answer) throws HyphenateException {
        JSONObject data = answer.optJSONObject("data");
        if (data == null) {
            throw new HyphenateException(SERVER_NOT_REACHABLE, "unexpected answer: " + answer);
        }
        return data;
    }

    static JSONObject get(String path, String... params) throws HyphenateException {
        return call("GET", path + "?" + form(params), null);
    }

    static JSONObject post(String path, String... params) throws HyphenateException {
        return call("POST", path, form(params));
    }

    /** Sends a file's bytes (in base64); the answer holds its URL on the server. */
    static JSONObject upload(String path, byte[] bytes, String... params) throws HyphenateException {
        return call("PUT", path + "?" + form(params), Base64.getEncoder().encodeToString(bytes).getBytes(StandardCharsets.US_ASCII));
    }

    /** A file the server keeps (in base64) at url. */
    static byte[] download(String url) throws HyphenateException {
        if (url == null || !url.startsWith(BASE)) {
            throw new HyphenateException(400, "no such file: " + url);
        }
        return Base64.getDecoder().decode(call("GET", url.substring(BASE.length()), null).optString("data"));
    }

    private static JSONObject call(String method, String path, Object body) throws HyphenateException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (body != null) {
                connection.setDoOutput(true);
                byte[] bytes;
                if (body instanceof String) {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
                } else {
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    bytes = (byte[]) body;
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "{}" : new String(readAll(in), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text.isEmpty() ? "{}" : text);
            if (status != 200) {
                throw new HyphenateException(json.optInt("error_code", status), json.optString("error", "status " + status));
            }
            return json;
        } catch (IOException | JSONException e) {
            throw new HyphenateException(SERVER_NOT_REACHABLE, e.toString());
        }
    }

    private static String form(String... params) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (b.length() > 0) {
                b.append('&');
            }
            b.append(URLEncoder.encode(params[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
