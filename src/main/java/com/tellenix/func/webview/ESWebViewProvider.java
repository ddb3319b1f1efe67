/*
 * Builds WebViews for the rest of the app and is registered as a route so it can be looked up by
 * path. provideWebView returns an ESWebView with the app's page, chrome and download handlers
 * already attached. provideSampleWebView returns a plain WebView with only JavaScript turned on.
 */
package com.tellenix.func.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.tellenix.contract.IWebViewProvider;

/**
 * 用于加载H5
 */
@Keep
@Route(name = "webView提供者", path = "/basic_function/webview_provider")
public class ESWebViewProvider implements IWebViewProvider {


    @Override
    public void init(Context context) {
    }

    @Override
    @Deprecated
    @SuppressLint("SetJavaScriptEnabled")
    public WebView provideSampleWebView(Context context, Bundle data) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//防止加载网页时调起系统浏览器
                // Loading every URL in the same view and returning true keeps all links, including
                // non-http schemes, inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        return webView;
    }

    @Override
    public WebView provideWebView(FragmentActivity activity) {
        WebView webView = new ESWebView(activity);
        webView.setWebViewClient(new EsWebViewClient(activity));
        webView.setWebChromeClient(new EsWebChromeClient(activity));
        webView.setDownloadListener(new EsWebViewDownLoadListener(activity));
        return webView;
    }

}
