/*
 * Shows a web page inside a fragment. onCreateView binds the views, reads the URL and bottom-bar
 * flag from the arguments, then calls initBrowser, which configures the WebView, runs the subclass
 * hooks and starts the load. The nested clients drive the progress bar. They switch the container
 * between the WebView and a reusable error view, and pass load start, finish and progress to the
 * activity when it implements BrowserCallback. The errorShown flag ties these together: showError
 * sets it, reload clears it, and the 100% progress handler reads it. Non-http links and downloads
 * are offered to other apps through ACTION_VIEW intents.
 */
package com.tellenix.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.listener.BrowserCallback;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.widget.DialogHelper;
import com.tellenix.util.CacheManager;
import com.tellenix.util.LogUtil;
import com.tellenix.util.ToastUtil;
import com.tellenix.video.util.NetworkUtil;
import com.sytatia.escode.R;

import java.text.MessageFormat;

/**
 * 调用父类的getArguments 函数获取传递进来的参数。
 */
public class BaseBrowserFragment extends BaseFragment {
    /**
     * Packs the URL and bottom-bar flag under the keys "url" and "showBottom"; loadArguments reads
     * the same keys, so they must stay in step.
     */
    public static BaseBrowserFragment newInstance(String url, boolean showBottom) {
        Bundle args = new Bundle();
        BaseBrowserFragment fragment = new BaseBrowserFragment();
        args.putString("url", url);
        args.putBoolean("showBottom", showBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.browser_container)
    RelativeLayout mContainer;
    @BindView(R.id.webview)
    protected WebView mWebView;
    @BindView(R.id.browser_bottom)
    protected LinearLayout mBrowserBottom;
    @BindView(R.id.loading_progressbar)
    ProgressBar mProgress;
    @BindView(R.id.browser_header)
    protected RelativeLayout mBrowserHeader;
    /**
     * Starts as a fallback, is replaced by loadArguments, and then follows every http navigation
     * and finished page; the share menu item sends whatever it holds at that moment.
     */
    protected String url = "http://www.learning.example";
    private Activity activity;
    protected boolean showBottom;
    protected View rootView;
    private BrowserCallback callback;
    /**
     * Stays true from the first main-page error until reload; while true, reaching 100% progress
     * leaves the error view in place instead of putting the WebView back.
     */
    private boolean errorShown = false;
    /**
     * Inflated on the first error and reused afterwards, so its text keeps the error code from
     * that first inflation.
     */
    private View networkErrorView;

    private class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            onPageLoaded(view, url);
        }


        /**
         * Both error overloads end in showError for the main page. The API 23 overload below is
         * called for failed subresources too, not only the main page.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showError(errorCode);

        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of images, scripts or other subresources are ignored here, so one broken
            // asset does not replace a page that otherwise loaded.
            if (request.isForMainFrame()) {
                showError(error.getErrorCode());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

            // The prefix test matches both http and https; the WebViewClient default returns
            // false, which lets the WebView load the page itself, and the URL is recorded first so
            // sharing reflects it.
            if (url.startsWith("http")) {
                onPageLoadStart(view, url);
                boolean b = super.shouldOverrideUrlLoading(view, url);

                BaseBrowserFragment.this.url = url;
                return b;
            } else {
                // non-http schemes are handed to other apps
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Any other scheme, for example "tel:" or "mailto:", becomes an ACTION_VIEW
                // intent, and the method returns true so the WebView does not try to load it.
                Uri data = Uri.parse(url);
                intent.setData(data);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the intent to be resolved only by
                // action, data and the BROWSABLE category.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(MessageFormat.format("打开失败:{0}", url), true);
                }
            }
            return true;
        }
    }

    private void showError(int errorCode) {
        // The flag is set before the view swap, so a later 100% progress event will not put the
        // WebView back over the error view.
        errorShown = true;
        showErrorView(mContainer, errorCode);
    }

    /**
     * Picks the cache mode once, when the WebView is set up: online uses normal HTTP caching,
     * offline prefers cached copies so pages seen before can still open.
     */
    private void configureCache(WebSettings settings) {
        if (NetworkUtil.isNetworkAvailable(getContext()))
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        else
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }

    private void showErrorView(RelativeLayout container, int errorCode) {
        // Removing every child first matters because the reused error view is already in the
        // container after an earlier error, and adding a view that still has a parent throws.
        mContainer.removeAllViews();
        if (networkErrorView == null) {
            networkErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.view_network_error, container, false);
            TextView textView = (TextView) networkErrorView.findViewById(R.id.reload_text);
            textView.setText("请连接网络后点击此处重试\n(错误码:" + errorCode + ")");
            // Tapping anywhere on the error view reloads, which clears errorShown so the page can
            // replace the error view once it loads.
            networkErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload();
                }
            });
        }
        container.addView(networkErrorView);
    }

    private void initWebView() {
        CookieManager.getInstance();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        configureCache(webSettings);
        webSettings.setAppCachePath(CacheManager.getInstance().getCachePath(getContext()));
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // Appends a marker to the default user agent, so every request from this WebView carries
        // it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "studyapp:android");
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDisplayZoomControls(false);
        // The page client, chrome client and download listener are installed here, before
        // initBrowser calls loadUrl, so the first load already reports through them.
        BrowserWebViewClient webViewClient = new BrowserWebViewClient();
        mWebView.setWebViewClient(webViewClient);
        BrowserChromeClient chromeClient = new BrowserChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setDownloadListener(new DownloadHandler());
    }

    /**
     * Instead of downloading in the WebView, asks the user first, showing the URL and the
     * formatted size. OK hands the URL to another app, Copy puts it on the clipboard, and Cancel
     * does nothing.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, final String mimetype, long contentLength) {
            LogUtil.log("tag", "url=" + url);
            LogUtil.log("tag", "userAgent=" + userAgent);
            LogUtil.log("tag", "contentDisposition=" + contentDisposition);
            LogUtil.log("tag", "mimetype=" + mimetype);
            LogUtil.log("tag", "contentLength=" + contentLength);
            new AlertDialog.Builder(getContext())
                    .setTitle("确定下载?")
                    .setMessage(url + System.getProperty("line.separator") + Formatter.formatFileSize(getContext(), contentLength))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(url);
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.show("打开链接失败", true);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNeutralButton(android.R.string.copy, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ClipboardManager copy = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, url);
                            copy.setPrimaryClip(clipData);
                            ToastUtil.show("已复制", true);
                        }
                    }
                    )
                    .show();
        }
    }

    private class BrowserChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100% the bar is hidden and, unless an error is showing, the container is emptied
            // and the WebView added back. After a reload from the error view this is the step that
            // brings the page back.
            if (newProgress == 100) {
                mProgress.setVisibility(View.INVISIBLE);
                if (!errorShown) {//错误界面没有在展示
                    mContainer.removeAllViews();
                    mContainer.addView(mWebView);
                }
            } else {
                // Only INVISIBLE, the state the 100% branch leaves, is checked here before showing
                // the bar again for a new load.
                if (View.INVISIBLE == mProgress.getVisibility()) {
                    mProgress.setVisibility(View.VISIBLE);
                }
                mProgress.setProgress(newProgress);
            }

            // The callback is assigned only after initBrowser returns in onCreateView, so every
            // forward is null-checked.
            if (callback != null) {
                callback.onProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            onIconReceived(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onTitleReceived(view, title);
        }
    }

    /**
     * Hook run after onWebViewConfigured and just before loadUrl, so an override can still change
     * url or settings for the first load.
     */
    protected void onBrowserReady() {

    }

    /**
     * The order matters: settings and clients first, then the subclass hooks, then the load, then
     * the bottom bar shown or hidden from the showBottom argument.
     */
    public void initBrowser(View view) {
        initWebView();
        onWebViewConfigured();
        onBrowserReady();
        mWebView.loadUrl(this.url);
        mBrowserBottom.setVisibility(showBottom ? View.VISIBLE : View.GONE);
    }

    protected void onIconReceived(WebView view, Bitmap icon) {

    }

    /**
     * Called for each http navigation the WebView handles; shows the bar and tells the callback a
     * load began.
     */
    protected void onPageLoadStart(WebView view, String url) {
        mProgress.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onLoadStart();
        }
    }

    protected void onWebViewConfigured() {

    }

    /**
     * Records the URL that actually finished, after any redirects, then hides the bar and notifies
     * the callback.
     */
    protected void onPageLoaded(WebView view, String url) {
        this.url = url;
        mProgress.setVisibility(View.GONE);
        if (callback != null) {
            callback.onLoadFinish();
        }
        Log.d("Haha", "new Progress加载完成");
    }


    protected void loadArguments() {
        // Missing arguments fall back to the default URL and a hidden bottom bar.
        this.url = getArguments().getString("url", "http://www.learning.example");
        this.showBottom = getArguments().getBoolean("showBottom", false);
    }

    protected void onTitleReceived(WebView view, String title) {
        if (activity != null && mWebView != null) {
        }
    }


    private String getPageTitle() {
        return mWebView.getTitle();
    }


    /**
     * Reloads whatever the WebView currently reports as its URL, not the url field.
     */
    public void reload() {
        if (mWebView != null) {
            errorShown = false;
            mWebView.loadUrl(mWebView.getUrl());
        }
    }


    /**
     * Returns true when it consumed a back step in the page history, so the host can leave its own
     * back handling for the false case.
     */
    public boolean goBackIfPossible() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called and the share item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.browser_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Views are bound before loadArguments and initBrowser, because initBrowser uses the bound
        // WebView, progress bar and bottom bar.
        rootView = inflater.inflate(R.layout.fragment_browser, container, false);
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        loadArguments();
        initBrowser(rootView);
        if (getActivity() instanceof BrowserCallback) {
            callback = (BrowserCallback) getActivity();
        }
        return rootView;
    }

    private String getCurrentTitle() {
        return mWebView.getTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is detached from its parent and has its children removed before destroy, so
        // no parent keeps a reference to it afterwards.
        if (mWebView != null) {
            ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item has an action, sharing the current url and page title; every
        // selection returns true, which marks it as handled.
        switch (item.getItemId()) {
            case R.id.public_menu_shared:
                DialogHelper.share(getActivity(), url, getCurrentTitle(), R.drawable.ic_launcher, null);
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        //webview暂停播放
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //webview继续播放
        mWebView.onResume();

    }
}
