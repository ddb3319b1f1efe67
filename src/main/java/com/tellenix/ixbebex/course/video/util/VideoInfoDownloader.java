/*
 * The single shared instance keeps a cache of loaded beans and a list of calls in flight, each
 * behind its own lock. loadVideoInfo tags the view, answers from the cache, or starts an OkHttp
 * call. Both of the call's outcomes go through finish, which drops the call from the list and
 * reposts the result to the main thread. There it is delivered only if the call was not cancelled
 * and the view's tag still names the video. release cancels whatever is still in the list.
 */
package com.tellenix.ixbebex.course.video.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.video.model.CCVideoBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a CC video's info (title, duration, cover image) from the CC VOD service by video id,
 * keeping what it loaded in memory. A row's result is delivered only while the row's view still
 * shows that video (its tag), so recycled rows get no stale covers.
 */
public final class VideoInfoDownloader {
    private static final String VIDEO_INFO_URL = "http://spark.bokecc.example/api/video/v6";
    /**
     * volatile together with the double check in getInstance means threads see a fully built
     * instance. The first caller's context is the only one ever used.
     */
    private static volatile VideoInfoDownloader instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, CCVideoBean> loaded = new HashMap<>();
    private final List<Call> calls = new ArrayList<>();

    public interface VideoInfoCallback {
        void onStart(String videoId);

        void onError(String videoId);

        void onLoaded(CCVideoBean videoBean, String videoId);
    }

    private VideoInfoDownloader(Context context) {
        // The application context is kept, so the shared instance holds on to no activity.
        this.context = context.getApplicationContext();
    }

    public static VideoInfoDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoInfoDownloader.class) {
                if (instance == null) {
                    instance = new VideoInfoDownloader(context);
                }
            }
        }
        return instance;
    }

    public void loadVideoInfo(@NonNull View view, final String videoId, @NonNull final VideoInfoCallback callback) {
        // The tag is set before anything else, so a later load on the same recycled view replaces
        // it. finish then drops the earlier result.
        view.setTag(R.id.course_video_info_id, videoId);
        CCVideoBean cached;
        synchronized (loaded) {
            cached = loaded.get(videoId);
        }
        // A cache hit calls onLoaded at once, on the caller's thread, and never calls onStart.
        if (cached != null) {
            callback.onLoaded(cached, videoId);
            return;
        }
        // onStart fires only when a network load is about to begin.
        callback.onStart(videoId);
        HttpUrl url = HttpUrl.get(VIDEO_INFO_URL).newBuilder()
                .addQueryParameter("videoid", videoId)
                .addQueryParameter("userid", AppComponent.obtain(context).getAppStaticConfig().getCdnUrl())
                .build();
        final Call call = AppComponent.obtain(context).getOkHttpClient().newCall(new Request.Builder().url(url).build());
        // Tracked so that release can cancel the call. finish removes it again when it ends.
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                finish(call, view, videoId, callback, null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                CCVideoBean bean = null;
                // try-with-resources closes the body on every path. A non-2xx code or a missing
                // body leaves bean null.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        bean = CCVideoBean.objectFromData(body.string());
                    }
                }
                // Only successful results are cached, so a failed video is fetched again on the
                // next load.
                if (bean != null) {
                    synchronized (loaded) {
                        loaded.put(videoId, bean);
                    }
                }
                finish(call, view, videoId, callback, bean);
            }
        });
    }

    private void finish(Call call, View view, String videoId, VideoInfoCallback callback, CCVideoBean bean) {
        synchronized (calls) {
            calls.remove(call);
        }
        mainHandler.post(() -> {
            // Example: a row asks for A and is recycled to show B before A returns. The tag now
            // reads B, so A's result is dropped here, but A's bean stays cached for when a row
            // shows it again.
            if (call.isCanceled() || !videoId.equals(view.getTag(R.id.course_video_info_id))) {
                return;
            }
            if (bean == null) {
                callback.onError(videoId);
            } else {
                callback.onLoaded(bean, videoId);
            }
        });
    }

    /** Stops the loads still running; their callbacks are not called. */
    public void release() {
        synchronized (calls) {
            // OkHttp reports a cancelled call through onFailure. finish then sees isCanceled and
            // calls no callback.
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }
}
