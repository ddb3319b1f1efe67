/*
 * Shows a page in an in-app WebView, using the link passed as the "url" intent extra. onCreate
 * gets the WebView from the AppComponent's provider and fills the layout's container with it. It
 * then loads the link and attaches a chrome client and a view client, which drive the progress bar
 * and the toolbar title. The toolbar's share item hands the current WebView to ShareManager. Back
 * presses walk the WebView history before closing the screen, and the pause, resume and destroy
 * lifecycle calls are passed on to the WebView.
 */
package com.tellenix.ixbebex.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.func.webview.BaseWebChromeClient;
import com.tellenix.func.webview.BaseWebViewClient;
import com.tellenix.ui.activity.ActionGuard;
import com.tellenix.ui.activity.base.BaseActivity;
import com.sytatia.escode.R;

/**
 * 提供本地的浏览器界面，可用于打开外部链接
 */
@Route(path = "/other/browser", extras = 3, name = "浏览器页面")
public class EsBrowserActivity extends BaseActivity {

    /**
     * Assigned both by the generated autowired injector and again directly from the intent in
     * onCreate.
     */
    @Autowired(desc = "要打开的链接", name = "url", required = true)
    String url;
    private ProgressBar progressBar;
    private WebView webView;
    private AppComponent appComponent;

    /**
     * Fades the bar to alpha 0 over 200 ms and only then marks it INVISIBLE, so the view keeps its
     * layout space throughout. It is called both when progress reaches 100 and when the page
     * finishes loading.
     */
    private void hideProgressBar() {
        progressBar.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(0)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                })
                .setDuration(200)
                .start();
    }

    private void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Only changes visibility, and is called from onPageStarted for every page load, including
     * links followed inside the WebView.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Does not build an intent itself; opening the browser is left to the page navigator of the
     * context's AppComponent.
     */
    public static void start2(Context context, @NonNull String url) {
        AppComponent appComponent = AppComponent.obtain(context);
        appComponent.getPageNavigator().startBrowser(context, url);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Steps back through the WebView's history while there is any, and only closes the activity
     * once the history is exhausted. The toolbar's navigation icon reuses this same path.
     */
    @Override
    public void onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appComponent = AppComponent.obtain(this);
        // Read before super.onCreate and before the layout, so the link is known before any view
        // exists.
        url = getIntent().getStringExtra("url");
        o.a.a.c.c_2.Q(url);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_es_browser);

        LinearLayout container = findViewById(R.id.container);
        progressBar = findViewById(R.id.loading_progressbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Every menu item click is reported as handled, but only the share item does any work, and
        // it does so through ActionGuard.run.
        toolbar.inflateMenu(R.menu.browser_menu);
        //设置操作键响应
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                if (item.getItemId() == R.id.share) {
                    ActionGuard.run(EsBrowserActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            ShareManager.getInstance(activity).shareWebView(activity, getWebView());
                        }
                    });
                }
                return true;
            }
        });
        // The WebView is created per activity and added so that it fills the container, then the
        // link is loaded. The two clients are attached after loadUrl.
        webView = appComponent.getWebViewProvider().provideWebView(this);
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
        getWebView().setWebChromeClient(new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100. Reaching exactly 100 starts the fade-out even
                // before onPageFinished arrives.
                updateProgress(newProgress);
                if (newProgress == 100) {
                    hideProgressBar();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The toolbar title follows the title of whichever page the WebView reports, not
                // the original link.
                toolbar.setTitle(title);
            }
        });
        getWebView().setWebViewClient(new BaseWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the activity's own teardown; getWebView must still return
        // the instance that was created in onCreate.
        super.onDestroy();
        getWebView().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWebView().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWebView().onResume();
    }
}
