/*
 * Loading dialog with a helper that sets the message and shows the dialog in one call.
 */
package com.tellenix.util.tools;

import android.content.Context;

import com.oblelio.views.LoadingDialog;

public class DefaultLoading extends LoadingDialog {

    public DefaultLoading(Context context) {
        super(context);
    }

    public void showMessage(CharSequence msg) {
        setMessage(msg);
        show();
    }
}
