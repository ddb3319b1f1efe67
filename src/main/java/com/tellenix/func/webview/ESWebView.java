/*
 * A WebView preconfigured with JavaScript, DOM storage, an app cache directory and pinch zoom
 * without on-screen controls, with file access and mixed content off. It appends the app scheme to
 * the user agent and registers ESJsInterface when built from a FragmentActivity. Its destroy
 * detaches it from its parent first.
 */
package com.tellenix.func.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CommonUtils;

public class ESWebView extends WebView {
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ESWebView(Context context) {
        super(context, null);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setAllowFileAccess(false);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getSettings().setBlockNetworkImage(false);
        // Resolves to the cache directory plus "/webView"; for example, /data/x/cache becomes
        // /data/x/cache/webView.
        String cachePath = CacheManager.getInstance().getCacheDirPath(context).concat("/").concat("webView");
        getSettings().setAppCachePath(cachePath);
        // The default user agent text is kept, and the app scheme follows it after one space.
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " " + AppComponent.obtain(context).getAppStaticConfig().getAppScheme());

        Context activity = CommonUtils.getActivity(context);
        // The test is on the context passed in, so a wrapper context around an activity gets no
        // JavaScript interface even when an activity is found above it.
        if (context instanceof FragmentActivity) {
            ESJsInterface.addToWebView(this, (FragmentActivity) activity);
        }
    }

    @Override
    public void destroy() {
        ViewGroup parentView = (ViewGroup) getParent();
        if (parentView != null) {
            parentView.removeView(this);
        }
        removeAllViews();
        super.destroy();
    }
}
