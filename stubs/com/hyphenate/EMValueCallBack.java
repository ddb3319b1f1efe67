/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's value callback (com.hyphenate.EMValueCallBack).
 */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);

    default void onProgress(int progress, String status) {
    }
}
