/*
 * Turns WebView download requests into a confirmation dialog showing the file size. On
 * confirmation it hands the URL to whatever app handles a VIEW intent for it. Requests are refused
 * with a toast when the context does not lead to a live activity.
 */
package com.tellenix.func.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.DownloadListener;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.internal.ContextUtils;
import com.tellenix.contract.util.ToastUtil;

public class EsWebViewDownLoadListener implements DownloadListener {
    private final Context context;

    public EsWebViewDownLoadListener(Context context) {
        this.context = context;
    }

    private static void openDownloadIntent(String url, Activity activity, DialogInterface dialogInterface, int i) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtil.showToast("找不到下载程序", true);
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        Activity activity = ContextUtils.getActivity(context);
        // A missing or finishing activity cannot host the dialog, so the request is dropped with a
        // toast.
        if (activity == null || activity.isFinishing()) {
            ToastUtil.showToast("打开失败 " + url, true);
            return;
        }
        // Formatter turns the reported byte count into a short readable size with units.
        String sizeMessage = "文件大小:" + Formatter.formatFileSize(context, contentLength);
        new AlertDialog.Builder(context)
                .setTitle("确定下载?")
                .setMessage(sizeMessage)
                .setNegativeButton("取消", null)
                .setPositiveButton("下载", (dialog, which) -> EsWebViewDownLoadListener.openDownloadIntent(url,
                        activity, dialog, which))
                .show();
    }
}
