package com.tellenix.ui.widget;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * 确认对话框：标题、提示、确认与取消按钮；点击确认执行回调，点击取消只关闭
 */
public final class ConfirmDialog {

    private ConfirmDialog() {
    }

    public static AlertDialog show(Context context, CharSequence title, CharSequence message,
                                   CharSequence positiveText, CharSequence negativeText,
                                   @Nullable Runnable onConfirm) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(negativeText, null)
                .show();
    }
}
