/*
 * Modal loading dialog. The constructor inflates its layout through view binding under
 * Style_Loading_Dialog, sets the message and disables dismissal by touching outside. The static
 * show helpers build and show the dialog in one call and return it, so the caller can dismiss it
 * later.
 */
package com.oblelio.views;

import android.app.Dialog;
import android.content.Context;

import com.sytatia.escode.R;
import com.sytatia.escode.databinding.LoadingDialogBinding;

/**
 * Small modal dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private final LoadingDialogBinding binding;

    /** With the message "加载中...". */
    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, CharSequence message) {
        super(context, R.style.Style_Loading_Dialog);
        binding = LoadingDialogBinding.inflate(getLayoutInflater());
        binding.ccLoadingMessage.setText(message);
        setContentView(binding.getRoot());
        // Only outside touches are blocked; the dialog stays cancelable by back press, since
        // setCancelable is never changed.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(CharSequence message) {
        binding.ccLoadingMessage.setText(message);
    }

    public static LoadingDialog show(Context context) {
        return show(context, "加载中...");
    }

    /**
     * Returns the shown dialog; the caller keeps it to dismiss it, and the context must be able to
     * host a dialog window.
     */
    public static LoadingDialog show(Context context, CharSequence message) {
        LoadingDialog dialog = new LoadingDialog(context, message);
        dialog.show();
        return dialog;
    }
}
