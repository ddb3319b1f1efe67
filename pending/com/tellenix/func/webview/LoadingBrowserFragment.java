/*
 * Shows a URL in a WebView with a progress bar on top. newInstance puts the URL in the arguments,
 * and onAttach reads it back. onViewCreated gets a WebView from the app component's provider, adds
 * it to the container, installs the nested clients and loads the URL. Both clients share the
 * progress bar and the url field: navigation shows the bar and records the new URL, progress
 * updates drive the bar, and a finished page hides it.
 */
package com.tellenix.func.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.contract.AppComponent;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.sytatia.escode.R;

import util.Preconditions;

public class LoadingBrowserFragment extends BaseFragment {
    private AppComponent appComponent;
    protected WebView webView;
    private String url;


    @BindView(R.id.browser_container)
    FrameLayout mContainer;
    @BindView(R.id.loading_progressbar)
    ProgressBar mProgress;

    public static LoadingBrowserFragment newInstance(@NonNull String url) {
        Bundle args = new Bundle();
        LoadingBrowserFragment fragment = new LoadingBrowserFragment();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Lets the host route Back. Returns true when the WebView had history and stepped back, and
     * false when the caller should handle Back itself. It needs onViewCreated to have run first,
     * because webView is set there.
     */
    public boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        // appComponent must be set here, before onViewCreated uses it to obtain the WebView.
        appComponent = AppComponent.obtain(requireContext());

        Preconditions.checkNotNull(getArguments());
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loading_browser_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Detaches the WebView from its container before destroy(), so the view hierarchy no
            // longer holds a destroyed view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the fragment lifecycle so the page pauses its processing here and resumes it in
        // onResume.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = appComponent.getWebViewProvider().provideWebView(requireActivity());
        mContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new BrowserViewClient(getContext()));
        webView.setWebChromeClient(new BrowserChromeClient(getContext()));

        webView.loadUrl(url);

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back presses on the focused root view go to the page history first. The event is
        // consumed only when a step back happened, and ACTION_UP is never consumed. The focus
        // requests above let the view receive key events.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    final boolean canGoBack = webView.canGoBack();
                    if (canGoBack) {
                        webView.goBack();
                    }
                    return canGoBack;
                }
                return false;
            }
        });

    }

    private class BrowserChromeClient extends EsWebChromeClient {

        public BrowserChromeClient(Context context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar fades to alpha 0 over 200 ms and only then becomes INVISIBLE, so the
            // next lower update finds it INVISIBLE and restores it.
            if (newProgress == 100) {
                // 在加载完成以后再隐藏进度条
                mProgress.animate().setInterpolator(new AccelerateDecelerateInterpolator()).alpha(0).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mProgress.setVisibility(View.INVISIBLE);
                    }
                }).setDuration(200).start();
            } else {
                // 在进度不为100%的情况下，更新进度条进度，同时确保进度条可见
                if (View.INVISIBLE == mProgress.getVisibility()) {
                    // Reached only for INVISIBLE. A bar set to GONE by onPageFinished skips this
                    // and becomes visible again only through shouldOverrideUrlLoading.
                    mProgress.setAlpha(1f);
                    mProgress.setVisibility(View.VISIBLE);
                }
                mProgress.setProgress(newProgress);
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

    private class BrowserViewClient extends EsWebViewClient {

        public BrowserViewClient(Context context) {
            super(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Records the URL reported for the finished page, so url follows the page actually
            // shown.
            LoadingBrowserFragment.this.url = url;
            mProgress.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Resets alpha because a fade started at progress 100 may have left it at 0.
            mProgress.setAlpha(1f);
            mProgress.setVisibility(View.VISIBLE);
            LoadingBrowserFragment.this.url = url;
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
