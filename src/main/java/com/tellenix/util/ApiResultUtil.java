/*
 * Turns a raw response string into exactly one callback call and returns what that callback
 * returns, so a caller can parse and yield a value in one expression.
 */
package com.tellenix.util;

import androidx.annotation.Nullable;

import com.tellenix.bean.Code;

/**
 * 按接口返回的 code 分发结果：code 为成功（{@link Code.CONST#SUCCESS}）时交给 onSuccess，否则交给 onFailure
 */
public final class ApiResultUtil {

    private ApiResultUtil() {
    }

    public interface ApiResultCallback<T> {
        T onSuccess(String result);

        /**
         * @param code   接口返回的 code；无响应时为 {@link Code.CONST#NETWORK_ERROR}
         * @param result 原始响应，无响应时为 null
         */
        T onFailure(int code, @Nullable String result);
    }

    /**
     * 只处理成功结果的回调，失败时得到 null
     */
    public abstract static class SimpleApiResultCallback<T> implements ApiResultCallback<T> {
        /**
         * Subclasses implement only onSuccess.
         */
        @Override
        public T onFailure(int code, @Nullable String result) {
            return null;
        }
    }

    public static <T> T handleResult(@Nullable String response, ApiResultCallback<T> callback) {
        // A null response means no response at all.
        if (response == null) {
            return callback.onFailure(Code.CONST.NETWORK_ERROR, null);
        }
        if (Code.isSuccess(response)) {
            return callback.onSuccess(response);
        }
        // Code.getCode gets PROGRAME_ERROR as its second argument; the callback receives the code
        // it yields together with the unchanged response.
        return callback.onFailure(Code.getCode(response, Code.CONST.PROGRAME_ERROR), response);
    }
}
