/*
 * Immutable result of one request, built only through the three factories. success and loading
 * carry errorCode 0 and no message. error carries the code, the message and optional data.
 */
package com.hyphenate.chat.common.net;

/**
 * 一次请求的结果：状态、数据，以及失败时的错误码和信息。
 */
public class Resource<T> {
    public enum Status {SUCCESS, ERROR, LOADING}

    public final Status status;
    public final T data;
    /**
     * Meaningful only when status is ERROR.
     */
    public final int errorCode;
    public final String message;

    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message, T data) {
        return new Resource<>(Status.ERROR, data, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }
}
