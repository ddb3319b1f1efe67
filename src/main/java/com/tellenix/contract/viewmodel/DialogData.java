/*
 * An immutable snapshot of a dialog's state with an optional payload and message. DialogLiveData
 * emits these, and DialogObserver.onChanged decides from state which callbacks run.
 */
package com.tellenix.contract.viewmodel;

import androidx.annotation.NonNull;

/**
 * Dialog状态,保存了五种状态
 */
class DialogData<T> {
    public enum DialogState {
        SHOWING,//正在展示
        /**
         * UPDATE carries a new message without closing the dialog.
         */
        UPDATE,
        DISMISS_SUCCESS,//成功关闭
        DISMISS_CANCEL,//手动取消关闭
        DISMISS_ERROR,//错误关闭
    }

    //关闭状态成功传入的数据
    public final T data;
    //关闭状态失败或更新时传入的消息
    public final String message;

    @NonNull
    public final DialogState state;

    /**
     * state must be non-null because onChanged switches on it; data and message stay null for
     * states that do not use them.
     */
    public DialogData(@NonNull DialogState state,T data,String message) {
        this.state = state;
        this.data = data;
        this.message = message;
    }
}
