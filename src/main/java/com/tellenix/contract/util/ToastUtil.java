/*
 * Shows a centered toast built from a custom layout. Every public overload ends in
 * showToastWithDuration(Context, String, boolean): int durations are mapped to a short/long flag,
 * and overloads without a Context use AppHolder.getContext(). A call made off the main thread, or
 * with a null context, is logged and dropped rather than thrown.
 */
package com.tellenix.contract.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sytatia.escode.R;

import appholder.AppHolder;
import timber.log.Timber;

public class ToastUtil {
    private final static String TAG = "ToastUtil";

    public static void showToast(Context context, String message) {
        showToastWithDuration(context, message, true);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /**
     * For callers without a Context: the toast is shown on the application.
     */
    public static void showToast(String message, boolean _short) {
        showToastWithDuration(AppHolder.getContext(), message, _short);
    }

    public static void showToast(String message, int duration) {
        // Any int other than LENGTH_LONG, including arbitrary values, gives a short toast.
        showToast(message, duration != Toast.LENGTH_LONG);
    }

    public static void show(String message, int duration) {
        showToast(message, duration);
    }

    public static void showToastWithDuration(String message, int duration) {
        showToast(message, duration);
    }

    @SuppressLint({"ShowToast", "BinaryOperationInTimber"})
    public static void showToastWithDuration(Context context, String message, boolean _short) {
        // A call from a background thread is only logged; the toast is not posted to the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {// 不在主线程
            Timber.tag(TAG).d("线程不能弹toast,当前线程为:" + Thread.currentThread().getName());
            return;
        }
        if (context == null) {
            Timber.tag(TAG).d("context = null 不能弹toast");
            return;
        }

        // Both the toast and the inflated view use the application context, so neither keeps a
        // reference to a passed Activity. The empty text is never shown because the custom view
        // replaces it.
        Toast toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        toast.setDuration(_short ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);

        @SuppressLint("InflateParams")
        final View toastView = View.inflate(context.getApplicationContext(), R.layout.basic_toast, null);
        // The message goes into the layout's toast_text view, so that id must exist in
        // basic_toast.
        TextView tv = toastView.findViewById(R.id.toast_text);
        tv.setText(message);

        toast.setView(toastView);
        toast.show();
    }
}
