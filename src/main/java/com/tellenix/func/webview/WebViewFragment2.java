/*
 * Fragment that shows one web page in a WebView supplied by WebViewProviderLocator. newInstance
 * stores the URL in arguments, and onAttach reads it. onCreateView keeps the container and
 * progress bar from the binding, then onViewCreated builds the WebView, starts loading and hooks
 * the back key to web history. WebClient and ChromeClient share the fragment's url field and
 * progressBar. onPause and onResume forward to the WebView, and onDestroyView detaches and
 * destroys it.
 */
package com.tellenix.func.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.WebViewProviderLocator;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.sytatia.escode.databinding.LoadingBrowserFragmentBinding;

import util.Preconditions;

public class WebViewFragment2 extends BaseFragment2 {


    /**
     * Null until onViewCreated runs prepareWebview; onPause and onResume dereference it, relying
     * on that lifecycle order.
     */
    protected WebView webView;

    private FrameLayout browserContainer;
    private ProgressBar progressBar;
    /**
     * Set from the arguments in onAttach, then overwritten by WebClient with each URL it navigates
     * to or finishes.
     */
    private String url;
    public static final String ARG_URL = "url";


    /**
     * Putting the URL in the arguments lets the framework restore it when it recreates the
     * fragment.
     */
    public static WebViewFragment2 newInstance(@NonNull String url) {
        WebViewFragment2 browserFragment = new WebViewFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        browserFragment.setArguments(args);
        return browserFragment;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Returns true only when history existed and goBack was issued, so a caller can close the
     * screen on false.
     */
    public boolean goBackIfPossible() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments exist only when the fragment was built by newInstance; otherwise the getString
        // call below would run on null.
        Preconditions.checkNotNull(getArguments());
        this.url = getArguments().getString(ARG_URL);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LoadingBrowserFragmentBinding binding = LoadingBrowserFragmentBinding.inflate(inflater, container, false);
        browserContainer = binding.browserContainer;
        progressBar = binding.loadingProgressbar;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view torn down before prepareWebview ran; the WebView is
        // detached from its parent before destroy.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    private void prepareWebview() {
        // Needs browserContainer from onCreateView and url from onAttach, so it can run only after
        // both.
        webView = WebViewProviderLocator.getWebViewProvider().provideWebView(requireActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        browserContainer.addView(webView, layoutParams);
        // Both clients are set before loadUrl, so callbacks from the very first page already reach
        // the progress bar.
        webView.setWebViewClient(new WebClient(getContext()));
        webView.setWebChromeClient(new ChromeClient(getContext()));
        webView.loadUrl(url);

    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepareWebview();
        // A root view gets key events only while it has focus, hence focusable, focusable in touch
        // mode and requestFocus before the listener is set.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//按键抬起事件回调多一次，过滤一下
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//判断是不是返回键响应
                        if (webView.canGoBack()) {//如果能返回（此时webview打开了新的网页）
                            webView.goBack();// 返回前一个页面
                            return true;
                        }
                    }
                }
                // Returning false leaves the event, including back with no history left, to the
                // host.
                return false;
            }
        });
    }

    /**
     * 监听器
     */
    private class WebClient extends EsWebViewClient {
        public WebClient(Context context) {
            super(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Sets the bar to GONE, but the progress callback only restores an INVISIBLE bar, so
            // after this only shouldOverrideUrlLoading shows it again.
            WebViewFragment2.this.url = url;
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            WebViewFragment2.this.url = url;
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    private class ChromeClient extends EsWebChromeClient {

        public ChromeClient(Context context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar fades to alpha 0 over 200 ms and then becomes INVISIBLE. Any lower
            // value, e.g. 40 arriving mid-fade, cancels the fade, resets alpha to 1, shows the bar
            // again if it was INVISIBLE and sets the progress to 40.
            if (newProgress == 100) {
                // 网页加载完毕,设置View不可见
                progressBar.animate()
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .alpha(0f)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        })
                        .setDuration(200)
                        .start();
            } else {
                progressBar.animate().cancel();
                progressBar.setAlpha(1f);
                if (View.INVISIBLE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }


}
