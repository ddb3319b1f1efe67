package com.tellenix.contract;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * There are two variants: one built from a Context and Bundle, and one from a FragmentActivity.
 */
public interface IWebViewProvider extends IProvider {

    /**
     * 生成一个WebView
     *
     * @return WebView
     */
    WebView provideSampleWebView(Context context, Bundle b);

    /**
     * 生成一个WebView
     *
     * @return WebView
     */
    WebView provideWebView(androidx.fragment.app.FragmentActivity fragment);

}
