/*
 * Shows one short text tip at a time and closes it after 1.5 seconds through a Handler on the main
 * looper. cancel drops any pending close and dismisses the tip at once.
 */
package com.tellenix.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class TipUIHelper {

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private QMUITipDialog tipDialog;


    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissTip();
        }
    };

    public TipUIHelper(Context context) {
        this.context = context;
    }

    private void dismissTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show3 always builds a new
        // dialog.
        tipDialog = null;
    }

    /**
     * 移除待执行的关闭任务并关闭提示框
     */
    public void cancel() {
        // A null token removes every callback and message on this handler, including
        // dismissRunnable.
        handler.removeCallbacksAndMessages(null);
        dismissTip();
    }

    // 显示提示，1.5秒后自动关闭
    public void show3(String tip) {
        // Any tip already on screen is closed before the new one replaces it.
        dismissTip();

        tipDialog = new QMUITipDialog.Builder(context)
                .setTipWord(tip)
                .create();
        tipDialog.show();

        // Removing the earlier callback restarts the timer. A second tip shown 1 s after the first
        // still stays the full 1500 ms.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, 1500);
    }
}
