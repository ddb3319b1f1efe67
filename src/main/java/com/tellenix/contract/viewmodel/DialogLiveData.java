/*
 * LiveData holding DialogData. Each trigger method replaces the value with a new state, and
 * DialogObserver.onChanged turns that state into a show call, a dismiss followed by an outcome
 * callback, or a message update. LoadingObserver implements show, dismiss and update with a
 * LoadingDialog and leaves onError and onSuccess to subclasses. Because the initial value is
 * SHOWING, an observer that attaches receives a show call at once. An inactive observer only
 * receives the latest value when it becomes active, so states set in between are skipped.
 */
package com.tellenix.contract.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.LoadingDialog;

/**
 * 这是一个livedata的扩展，专用于ui的dialog
 */
public class DialogLiveData<T> extends MutableLiveData<DialogData<T>> {
    public DialogLiveData() {
        //在构造的时候默认开启显示dialog
        setValue(new DialogData<T>(DialogData.DialogState.SHOWING, null, null));
    }

    /**
     * 观察Dialog的数据
     */
    public void observeDialog(@NonNull LifecycleOwner owner, @NonNull LoadingObserver<T> observer) {
        // This narrows the accepted observer to LoadingObserver, which supplies the dialog
        // handling.
        super.observe(owner, observer);
    }

    /**
     * 关闭Dialog,且不处理任何事件
     */
    public void dismissCancelled() {
        setValue(new DialogData<T>(DialogData.DialogState.DISMISS_CANCEL, null, null));
    }

    /**
     * 关闭Dialog并传递错误信息
     */
    public void dismissWithError(String msg) {
        setValue(new DialogData<T>(DialogData.DialogState.DISMISS_ERROR, null, msg));
    }

    /**
     * 重新打开一个Dialog
     */
    public void showDialog() {
        setValue(new DialogData<T>(DialogData.DialogState.SHOWING, null, null));
    }

    /**
     * 关闭Dialog并传递一个正常的成功关闭值
     */
    public void dismissWithSuccess(T data) {
        setValue(new DialogData<>(DialogData.DialogState.DISMISS_SUCCESS, data, null));
    }

    /**
     * 更新Dialog
     */
    public void updateMessage(String msg) {
        setValue(new DialogData<T>(DialogData.DialogState.UPDATE, null, msg));
    }

    /**
     * Declaring observe final keeps subclasses from changing how registration works; any Observer
     * of DialogData is still accepted here.
     */
    @Override
    public final void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super DialogData<T>> observer) {
        super.observe(owner, observer);
    }


    /**
     * 通用的带有成功关闭类型的Loading Dialog
     */
    public abstract static class LoadingObserver<T> extends DialogObserver<T> {
        /**
         * A null field means no dialog is showing. onShowing checks it so that repeated SHOWING
         * values do not stack a second dialog.
         */
        private LoadingDialog loadingDialog;
        private final Context context;

        protected LoadingObserver(Context context) {
            this.context = context;
        }

        @Keep
        @Override
        public void onShowing() {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show(context);
            }
        }

        @Keep
        @Override
        public void dismissDialog() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Clearing the field lets the next SHOWING create a fresh dialog.
            loadingDialog = null;
        }

        @Keep
        @Override
        public void onUpdate(String msg) {
            // An UPDATE that arrives before SHOWING or after a dismiss is dropped.
            if (loadingDialog != null) {
                loadingDialog.setMessage(msg);
            }
        }

        /**
         * Cancelling does nothing beyond the dismissal already done in onChanged.
         */
        @Override
        public void onCancel() {

        }
    }

    public abstract static class DialogObserver<T> implements Observer<DialogData<T>> {
        public abstract void onShowing();

        public abstract void dismissDialog();

        public abstract void onError(String errMsg);

        public abstract void onCancel();

        public abstract void onSuccess(T t);

        public abstract void onUpdate(String msg);

        @Override
        public final void onChanged(@Nullable DialogData<T> dialogData) {
            // A null value, which the inherited setValue(null) could set, is ignored.
            if (dialogData == null) {
                return;
            }

            switch (dialogData.state) {
                case SHOWING:
                    onShowing();
                    break;
                case DISMISS_CANCEL:
                    // Each dismiss state closes the dialog first, so it is already gone when
                    // onCancel, onError or onSuccess runs.
                    dismissDialog();
                    onCancel();
                    break;
                case DISMISS_ERROR:
                    dismissDialog();
                    onError(dialogData.message);
                    break;
                case DISMISS_SUCCESS:
                    dismissDialog();
                    onSuccess(dialogData.data);
                    break;
                // UPDATE only changes the message and never dismisses.
                case UPDATE:
                    onUpdate(dialogData.message);
                    break;
            }

        }
    }
}
