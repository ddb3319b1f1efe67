/*
 * Wraps the app's shared OkHttpClient in a lazily created singleton and offers GET and POST
 * helpers that return the response body as a string. For fetch, CacheType decides how the HTTP
 * cache is used: buildRequest sets the cache control, and fetch adds its own fallback. It reads
 * the cache directly after a failed network call, or goes to the network after a failed cache-only
 * call. readCache and removeCache reach the cache's get and remove methods by reflection. Each
 * request helper blocks the calling thread until the call completes.
 */
package com.tellenix.util;

import android.content.Context;
import android.text.TextUtils;

import com.tellenix.contract.AppComponent;

import util.Preconditions;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求的工具类，如果没有特殊的请求参数，直接调用fetch方法即可
 * 否则，调用execute方法，返回的数据通过流的方式获得数据
 */
public class NetUtil
{

    private static final String LOG_TAG = "NetUtil";

    /**
     * volatile makes the double-checked lazy initialisation in getInstance publish a fully built
     * object to other threads.
     */
    private static volatile NetUtil instance;
    private final OkHttpClient okHttpClient;

    private NetUtil(final Context context)
    {
        Preconditions.checkNotNull(context);
        // The client, with its cache and settings, comes from AppComponent, so this class shares
        // it rather than creating its own.
        okHttpClient = AppComponent.obtain(context).getOkHttpClient();
    }

    /**
     * 获取缓存文件
     * <pre>
     *     注意：
     *     不确保这个请求是否真的会获取到数据，如果没有，就直接返回null，而不是执行网络请求。
     *     相同的url只会读到一个缓存文件。所以如果同一个url有需要设置了不同的请求方式
     *     ，单独调用该方法，不一定能获得到纯净的缓存文件。
     * </pre>
     */
    private Response readCache(Request request) {
        // If the client has no cache configured, this is null, and the reflective lookup below
        // throws; that failure is caught and null is returned.
        final Cache cache = okHttpClient.cache();
        Response response = null;
        try {
            // Cache exposes no public lookup by Request, so a declared method named get is found
            // and made accessible; if it is absent, the failure is logged and null is returned.
            Method getMethod = cache.getClass().getDeclaredMethod("get", Request.class);
            getMethod.setAccessible(true);
            response = (Response) getMethod.invoke(cache, request);
        } catch (Exception e) {
            LogUtil.logException(NetUtil.class, e);
        }
        return response;
    }


    @Deprecated
    public static NetUtil getDefaultInstance()
    {
        return getInstance(AppComponent.getInstance().getContext());
    }

    public static NetUtil getInstance(final Context context)
    {
        // Only the first call creates the instance, and its context is the one kept; the context
        // passed on later calls is ignored.
        if (instance == null)
        {
            synchronized (NetUtil.class)
            {
                if (instance == null)
                {
                    instance = new NetUtil(context);
                }
            }
        }
        return instance;
    }


    public enum CacheType
    {
        NetFirst,  // 网络优先
        CacheFirst,// 缓存优先
        NetOnly,   // 仅网络
    }

    /**
     * A null cacheType makes the switch throw a NullPointerException; every enum value yields a
     * request for the same url.
     */
    private Request buildRequest(CacheType cacheType, String url) {
        Request request = null;
        switch (cacheType) {
            case NetFirst:
                request = new Request.Builder()
                        .url(url)
                        .build();
                break;
            case CacheFirst:
                // With FORCE_CACHE, OkHttp answers with an unsuccessful 504 when nothing usable is
                // cached, which fetch treats as a miss.
                request = new Request.Builder()
                        .url(url)
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                break;
            case NetOnly:
                request = new Request.Builder()
                        .url(url)
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
                break;
        }
        return request;
    }


    /**
     * 按缓存方式获取url对应的内容，获取失败时返回null
     *
     * @param cacheType 缓存方式
     */
    public String fetch(CacheType cacheType, String url) {
        Request request = buildRequest(cacheType, url);
        String result = null;
        Response response = null;
        // Any failure leaves the result null; the three branches differ only in their fallback.
        if (cacheType == CacheType.NetFirst) {
            try {
                response = execute(request);
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body cannot be read a
                    // second time.
                    result = response.body().string();
                }
            } catch (Exception e) {
                LogUtil.logException(NetUtil.class, e);
            } finally {
                // 网络请求没有得到响应(response为null)时才读取缓存，
                // 得到了响应(response不为null)就没必要再读取缓存了。
                if (response == null) {
                    final Response cacheResponse = readCache(request);
                    if (cacheResponse != null) {
                        try {
                            result = cacheResponse.body().string();
                        } catch (Exception e) {
                            LogUtil.logExceptionWithTag(getClass().getSimpleName(), e);
                        }
                    }
                }
            }
        } else if (cacheType == CacheType.CacheFirst) {
            try {
                response = execute(request);
                if (response.isSuccessful()) {
                    result = response.body().string();
                }
            } catch (Exception e) {
                LogUtil.logException(NetUtil.class, e);
            } finally {
                // 缓存请求没有得到成功的响应(response为null或不成功)时，再执行网络请求。
                if (response == null || !response.isSuccessful()) {
                    Request networkRequest = buildRequest(CacheType.NetFirst, url);
                    try {
                        response = execute(networkRequest);
                        if (response.isSuccessful()) {
                            result = response.body().string();
                        }
                    } catch (Exception e) {
                        LogUtil.logException(NetUtil.class, e);
                    }
                }
            }
        } else {
            // NetOnly sends a FORCE_NETWORK request with no fallback.
            try {
                response = execute(request);
                if (response.isSuccessful()) {
                    result = response.body().string();
                }
            } catch (Exception e) {
                LogUtil.logException(NetUtil.class, e);
            }
        }

        return result;
    }

    /**
     * OnResultCallBack 在调用线程被回调，这里不进行线程选择
     */
    public void fetchWithCallback(CacheType cacheType,
                               String url,
                               ResultCallback onResultCallBack) {
        // fetch runs synchronously, so the callback fires on this same thread after the request
        // ends.
        String result = fetch(cacheType,url);

        try {
            if (!TextUtils.isEmpty(result)) {
                if (onResultCallBack != null) {
                    onResultCallBack.onSuccess(result);
                }
            } else {
                if (onResultCallBack != null) {
                    // Both a null and an empty body are reported as 404, whatever the real cause
                    // was, including exceptions.
                    onResultCallBack.onFail(404);
                }
            }
        } catch (Exception e) {
            // Exceptions thrown inside the callbacks are printed and swallowed here.
            e.printStackTrace();
        }

    }

    /**
     * 重新获取
     */
    public void reloadWithCallback(CacheType cacheType, String url, ResultCallback resultCallback) {
        // The removed entry is keyed by a request built for the same type and url, so the fetch
        // that follows cannot return that stale entry.
        removeCache(cacheType,url);
        fetchWithCallback(cacheType,url, resultCallback);
    }


    public String postForm(String url, FormBody.Builder builder) {
        return post(url, builder.build());
    }


    /**
     * post请求 Request请求有body对象，由这个body去填充Request
     */
    public String post(String url, RequestBody body) {
        // Returns null both for non-2xx replies and for any exception, which is logged.
        String result = null;
        try {
            Request request = new Request.Builder()
                    .post(body)
                    .url(url)
                    .build();
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            LogUtil.logException(NetUtil.class, e);
        }
        return result;
    }

    public String postJson(String url, RequestBody body) {
        String result = null;
        try {
            // Same as post, apart from this extra header.
            Request request = new Request.Builder()
                    .addHeader("Accept-Encoding", "application/json; charset=utf-8")
                    .post(body)
                    .url(url)
                    .build();
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                result = response.body().string();
            }
        } catch (Exception e) {
            LogUtil.logException(NetUtil.class, e);
        }
        return result;
    }

    /**
     * 不处理异常的局面，把这种完全交给调用者去做处理
     */
    public Response execute(Request request) throws IOException {
        // The caller owns the returned Response and must close it or read its body to completion.
        return okHttpClient.newCall(request).execute();
    }

    public void removeCache(final CacheType cacheType, final String url) {
        try {
            Request request = buildRequest(cacheType, url);
            final Cache cache = okHttpClient.cache();
            // The removal uses a reflectively found private method; any failure, including a
            // client without a cache, is only logged.
            Method removeMethod = cache.getClass().getDeclaredMethod("remove", Request.class);
            removeMethod.setAccessible(true);
            removeMethod.invoke(cache, request);
        } catch (Exception e) {
            LogUtil.logException(NetUtil.class, e);
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public interface ResultCallback {
        void onSuccess(String result);

        void onFail(int code);
    }


    /**
     * Parsed once and shared by every postXml call.
     */
    private static final MediaType xmlMediaType = MediaType.parse("application/xml; charset=utf-8");

    public String postXml(String url, String xml) throws IOException {
        RequestBody body = RequestBody.create(xmlMediaType, xml);
        Request request = new Request.Builder().url(url).post(body).build();
        // Unlike post, this propagates IOException and does not check the status, so an error
        // reply's body is returned as the result.
        return okHttpClient.newCall(request)
                .execute()
                .body()
                .string();

    }

}
