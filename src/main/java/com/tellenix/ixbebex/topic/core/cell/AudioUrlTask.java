/*
 * Fetches an audio URL for one video from a remote API in the background and reports it through
 * AudioUrlCallback. doInBackground calls fetchAudioUrl, which sets the request parameters and
 * passes them to buildRequestUrl to add the fixed userid and format. buildSignedQuery then sorts
 * them by key, encodes them with toQueryString, and appends a timestamp in seconds plus an MD5
 * hash salted with ApiConstants.signSalt. The response is parsed into AudioUrlBean and the first
 * copy's url is returned. onPreExecute calls onStart, and onPostExecute passes the result,
 * possibly null, to onResult.
 */
package com.tellenix.ixbebex.topic.core.cell;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.Md5Util;
import com.tellenix.util.NetUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * 线程中的单次调用实现类
 *
 */
public class AudioUrlTask extends InfiniteAsyncTask<Void, Integer, String> {
    private final Context context;
    private final String videoId;
    private final AudioUrlCallback callback;
    private final String apiUrl = "http://union.bokecc.com/api/audio";

    /**
     * 构造方法
     *
     * @param callback 回调
     */
    public AudioUrlTask(Context context, String videoId, AudioUrlCallback callback) {
        this.context = context;
        this.videoId = videoId;
        this.callback = callback;
    }

    /**
     * onStart is called from onPreExecute, and onResult from onPostExecute with the first audio
     * URL, or null when the request or parsing fails.
     */
    public interface AudioUrlCallback {
        void onStart();
        void onResult(String url);
    }

    /**
     * 针对签名规则，生成最终用于查询的字符串
     *
     * @param source      主要部分 key0=value0&...&keyn=valuen
     * @param currentTime 当前时间(ms)
     * @param secretKey   密钥
     * @return 返回的字符串 source&time=xxx&hash=xxx
     */
    private String buildSignedQuery(Map<String, String> source, long currentTime, String secretKey) {
        // Copying into a TreeMap orders parameters by key, so the signed text does not depend on
        // HashMap order; videoid, hlsflag, authtimeout, userid, format become authtimeout, format,
        // hlsflag, userid, videoid.
        String mainPart = toQueryString(new TreeMap<>(source));
        if (mainPart == null) return null;

        // The timestamp is in whole seconds, so 5999 ms becomes 5, and the same value goes into
        // both the hashed text and the returned query.
        long time = currentTime / 1000;
        // The salt stands where the hash will go, so it enters the digest but is never sent in the
        // query.
        String preSign = String.format(Locale.US, "%s&time=%d&salt=%s", mainPart, time, secretKey);
        // Lowercasing keeps the hex digest in one case whatever Md5Util returns.
        String hash = Md5Util.md5Hex(preSign).toLowerCase();

        return String.format(Locale.US, "%s&time=%d&hash=%s", mainPart, time, hash);
    }

    /**
     * 将提供的参数转为 key=value 并以 & 隔开的字符串，并去除末尾多余的&，并进行 UTF-8 编码
     *
     * @param params 输入参数
     * @return 最终字符串
     */
    private String toQueryString(Map<String, String> params) {
        if (params == null)
            return null;
        try {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with null values are dropped; keys are trimmed but not URL-encoded, and
                // values are trimmed and encoded as UTF-8.
                if (entry.getValue() == null)
                    continue;
                sb.append(String.format("%s=%s&", entry.getKey().trim(), URLEncoder.encode(entry.getValue().trim(), "utf-8")));
            }
            // Drops the trailing &; with no non-null values the builder is empty, substring(0, -1)
            // throws, and the method returns null.
            return sb.substring(0, sb.length() - 1);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 单次网络调用
     *
     * @return result of request
     */
    private String fetchAudioUrl() {
        HashMap<String, String> params = new HashMap<>();
        params.put("videoid", videoId);
        params.put("hlsflag", String.valueOf(1));
        // 6 days is 518400 seconds.
        params.put("authtimeout", String.valueOf(TimeUnit.DAYS.toSeconds(6))); //超时时间 6 天

        String fullUrl = buildRequestUrl(apiUrl, params);

        // A null or empty body skips parsing and yields null.
        String content = NetUtil.getInstance(context).fetch(NetUtil.CacheType.NetFirst, fullUrl);
        try {
            if (!TextUtils.isEmpty(content)) {
                AudioUrlBean bean = new Gson().fromJson(content, AudioUrlBean.class);
                if (bean != null) {
                    // Only the first copy's url is used; a missing audio object or an empty copy
                    // list throws inside the try and ends in null.
                    return bean.audio.copy.get(0).url;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return fetchAudioUrl();
    }

    /**
     * build request full url with the fixed userId and default api params
     *
     * @param url    api url
     * @param params params for the api
     * @return full url
     */
    public String buildRequestUrl(@NonNull String url, @NonNull Map<String, String> params) {
        // Works on a copy, so adding userid and format leaves the caller's map unchanged.
        HashMap<String, String> fullParams = new HashMap<>(params);
        fullParams.put("userid", ApiConstants.userId);
        fullParams.put("format", "json");
        long currentTime = System.currentTimeMillis();
        return url + "?" + buildSignedQuery(fullParams, currentTime, ApiConstants.signSalt);
    }


    @Override
    protected void onPostExecute(String pdf) {
        super.onPostExecute(pdf);
        // The parameter holds the URL returned by doInBackground, or null.
        callback.onResult(pdf);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }
}
