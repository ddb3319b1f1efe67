/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's callback (com.hyphenate.EMCallBack): the result of an
 * asynchronous call of the stand-in SDK.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
