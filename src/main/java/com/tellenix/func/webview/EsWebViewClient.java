/*
 * Decides which URLs the WebView loads itself and which leave it. "everstar" URLs go to the app's
 * URI handler, and URLs starting with weixin or alipay open directly through a VIEW intent. data
 * and http(s) URLs stay in the WebView, and any other scheme asks the user before an external app
 * is launched.
 */
package com.tellenix.func.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.CallSuper;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtil;

import java.text.MessageFormat;

import util.Preconditions;

public class EsWebViewClient extends WebViewClient {
    private final Context context;
    private final AppComponent appComponent;

    public EsWebViewClient(Context context) {
        this.context = context;
        // The app component is a named system service on the application context, and construction
        // fails if it is missing.
        appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
        Preconditions.checkNotNull(appComponent);

    }

    private void openUrlFromDialog(WebView view, String url, DialogInterface dialog, int which) {
        openUrlInApp(view.getContext(), url);
    }

    private void openUrlInApp(Context context, String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // NEW_TASK lets the intent start even from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(MessageFormat.format("打开失败:{0}", url), true);
        }
    }

    public Context getContext() {
        return context;
    }

    @CallSuper
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }


    @CallSuper
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // These are prefix checks run in order, so "everstar" URLs never reach the later branches.
        // The "http" check also matches https.
        if (url.startsWith("everstar")) {
            appComponent.getESUriHandler().openUri(context, url);
            return true;
        }
        if (url.startsWith("weixin") || url.startsWith("alipay")) {
            openUrlInApp(view.getContext(), url);
            return true;
        }
        if (url.startsWith("data:")) {
            // The base implementation leaves the URL for the WebView to load itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
        if (url.startsWith("http")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        //调起其他的Intent
        final Context context = view.getContext();

        new AlertDialog.Builder(context)
                .setMessage("将要跳转到其他app")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openUrlFromDialog(view, url, dialog, which))
                .setNegativeButton(android.R.string.cancel, null)
                .show();

        // Returns true at once, so the WebView never loads the URL. The intent starts only if the
        // user confirms.
        return true;
    }
}
