/*
 * Hosts a provided WebView in the fragment's container layout, loads the URL from its arguments,
 * and shows a progress bar while pages load. The URL is read in onAttach and the layout is bound
 * in onCreateView. The WebView is created, wired to two inner clients and loaded in onViewCreated,
 * so those steps must run in that order. The inner clients write the latest navigated or finished
 * URL back into the shared url field and drive the progress bar's visibility, alpha and value.
 * Back key presses become WebView history steps whenever there is history to go back through.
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
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.sytatia.escode.R;

import util.Preconditions;

public class WebViewFragment extends BaseFragment2 {
    @BindView(R.id.browser_container)
    FrameLayout mContainer;
    @BindView(R.id.loading_progressbar)
    ProgressBar mProgress;
    /**
     * Created in onViewCreated and destroyed in onDestroyView. goBack, onPause and onResume
     * dereference it directly, so they rely on the view having been created.
     */
    protected WebView webView;
    private AppComponent appComponent;
    /**
     * Starts as the argument URL. The inner clients then overwrite it with each URL navigated to
     * or finished, so it follows the current page.
     */
    private String url;

    /**
     * Stores the URL under the "url" key that onAttach reads back. Use this factory rather than
     * the constructor so the arguments exist.
     */
    public static WebViewFragment newInstance(@NonNull String url) {
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Returns true only when it took a step back through the WebView history, so a host can fall
     * back to its own back handling on false.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appComponent = AppComponent.obtain(requireContext());
        // Fails at attach time if the fragment was created without arguments, for example by the
        // plain constructor instead of newInstance.
        Preconditions.checkNotNull(getArguments());
        url = getArguments().getString("url");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.loading_browser_fragment, container, false);
        // Fills mContainer and mProgress through the generated binding. onViewCreated and both
        // inner clients use these fields, so binding must happen here first.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Detaches the WebView from mContainer before destroying it, so the view tree no
            // longer holds a destroyed WebView.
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
        // The provider already attaches default clients. The two setters below replace them with
        // the inner subclasses, which keep the base routing and add progress handling.
        webView = appComponent.getWebViewProvider().provideWebView(requireActivity());
        mContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new FragmentWebViewClient(getContext()));
        webView.setWebChromeClient(new FragmentWebChromeClient(getContext()));
        webView.loadUrl(url);

        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//只处理向下的事件 否则会执行两次
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //返回网页上的上一个页面
                        boolean canGoBack = webView.canGoBack();
                        if (canGoBack) {
                            webView.goBack();
                        }
                        // Returning false when there is no history lets the back press reach the
                        // activity as usual.
                        return canGoBack;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps the base class's URL routing and adds URL tracking and progress bar visibility.
     */
    private class FragmentWebViewClient extends EsWebViewClient {
        public FragmentWebViewClient(Context context) {
            super(context);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            WebViewFragment.this.url = url;
            mProgress.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Shows the bar and records the URL before delegating, so the base class's routing
            // decision is still what gets returned.
            mProgress.setVisibility(View.VISIBLE);
            WebViewFragment.this.url = url;
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private class FragmentWebChromeClient extends EsWebChromeClient {
        public FragmentWebChromeClient(Context context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar fades to transparent over 200 ms and then becomes INVISIBLE, not
            // GONE, so it keeps its layout space.
            if (newProgress == 100) {
                mProgress.animate().setInterpolator(new AccelerateDecelerateInterpolator())
                        .alpha(0f)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                mProgress.setVisibility(View.INVISIBLE);
                            }
                        })
                        .setDuration(200)
                        .start();
            } else {
                // Cancels any running fade and restores full opacity, so a load that starts
                // mid-fade shows the bar at once. INVISIBLE from a finished fade is undone, but
                // GONE set by onPageFinished is left as it is.
                mProgress.animate().cancel();
                mProgress.setAlpha(1f);
                if (View.INVISIBLE == mProgress.getVisibility()) {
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
}
