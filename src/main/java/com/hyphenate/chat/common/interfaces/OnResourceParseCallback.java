/*
 * Callback that BaseActivity.parseResource calls for each Resource status. onError and onLoading
 * default to doing nothing.
 */
package com.hyphenate.chat.common.interfaces;

/**
 * 解析 Resource 的回调：成功时必须处理数据，失败和加载中可选。
 */
public abstract class OnResourceParseCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }
}
