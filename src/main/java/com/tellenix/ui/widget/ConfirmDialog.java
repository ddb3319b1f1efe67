/*
 * Builds and shows an AlertDialog in one call and returns it, so the caller can dismiss it later.
 */
package com.tellenix.ui.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 确认对话框：确认时执行 onConfirm，取消时只关闭
 */
public final class ConfirmDialog {

    private ConfirmDialog() {
    }

    /**
     * @param iconRes 标题图标，-1 表示没有
     */
    public static AlertDialog show(Context context, int iconRes, String title, String message,
                                   String confirmText, String cancelText, final Runnable onConfirm) {
        // onConfirm runs from the positive click and must not be null. The negative button has no
        // listener, since AlertDialog buttons dismiss the dialog on their own.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> onConfirm.run())
                .setNegativeButton(cancelText, null);
        // Any value other than -1 must be a drawable resource id.
        if (iconRes != -1) {
            builder.setIcon(iconRes);
        }
        // show() creates and shows the dialog, so call it on the main thread with a context that
        // can show windows, such as an Activity.
        return builder.show();
    }
}
