package com.oblelio.views;

import android.app.Dialog;
import android.content.Context;

import com.sytatia.escode.R;
import com.sytatia.escode.databinding.LoadingDialogBinding;

/**
 * Small modal dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, CharSequence message) {
        super(context, R.style.Style_Loading_Dialog);
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(getLayoutInflater());
        binding.ccLoadingMessage.setText(message);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog show(Context context, CharSequence message) {
        LoadingDialog dialog = new LoadingDialog(context, message);
        dialog.show();
        return dialog;
    }

    /**
     * With no message of its own, the dialog says "加载中...".
     */
    public static LoadingDialog show(Context context) {
        return show(context, "加载中...");
    }
}
