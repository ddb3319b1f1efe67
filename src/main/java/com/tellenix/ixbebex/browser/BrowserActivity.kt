/*
 * Shows one web page in a WebView, taking the URL and a share-button flag from the launching
 * intent. onCreate inflates the layout, adds the WebView and share button, attaches the chrome and
 * page clients, then loads the URL. The clients drive the loading bar and title bar, and a
 * main-frame error swaps in an error state whose retry reloads the same URL. Lifecycle callbacks
 * pass pause, resume and destroy on to the WebView. Back presses walk the WebView's history before
 * closing the activity.
 */
package com.tellenix.ixbebex.browser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.contract.WebViewProviderLocator
import com.tellenix.func.sharesdk.ShareManager
import com.tellenix.func.webview.EsWebChromeClient
import com.tellenix.func.webview.EsWebViewClient
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.browser.databinding.BrBrowserActivityBinding

class BrowserActivity : AppCompatActivity() {
    private val binding: BrBrowserActivityBinding by lazy {
        BrBrowserActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access, in initView; the same instance is kept for the activity's life and
     * reused by every reload.
     */
    private val webView: WebView by lazy {
        WebViewProviderLocator.getWebViewProvider().provideWebView(this)
    }

    /**
     * Back steps through page history first; the activity only finishes once the WebView has
     * nothing left to go back to.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView must run first so the WebView is in the container, and setupWebView must
        // precede loadUrl2 so the clients are attached before the first load's callbacks fire.
        initView()
        setupWebView()
        loadUrl2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is released after super.onDestroy, once the activity no longer uses it.
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }


    /**
     * Fades the bar to alpha 0 over 200 ms, and only then sets it INVISIBLE, so it keeps its
     * layout space.
     */
    private fun animateHideLoadingBar() {
        binding.loadingProgressbar.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .alpha(0f)
            .withEndAction { binding.loadingProgressbar.visibility = View.INVISIBLE }
            .setDuration(200)
            .start()
    }

    private fun updateProgress(progress: Int) {
        binding.loadingProgressbar.progress = progress
    }

    private val longClickHandler: SaveImageHelper by lazy { SaveImageHelper(this) }

    //显示加载进度条
    private fun showProgressBar() {
        binding.loadingProgressbar.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.shareButton.setOnClickListener {
            ShareManager.getInstance(this).shareWebPage(this, webView)
        }
        // With no share extra the button is shown, because the default is true.
        val showShare = intent.getBooleanExtra(EXTRA_SHARE, true)
        binding.shareButton.visibility = if (showShare) View.VISIBLE else View.GONE
        // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
        binding.container.addView(webView, ViewGroup.LayoutParams(-1, -1))
    }

    private fun setupWebView() {
        webView.setOnLongClickListener(longClickHandler)
        webView.webChromeClient = object : EsWebChromeClient(this) {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //WebView将progress暴露给开发者，用于加载进度
                updateProgress(newProgress)
                // The bar is hidden both here and in onPageFinished, whichever comes first.
                if (newProgress == 100) {
                    animateHideLoadingBar()
                }
            }

            //Title
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                //WebView获取网页的title时触发
                binding.titleBar.setTitle(title)
            }
        }

        webView.webViewClient = object : EsWebViewClient(this) {
            override fun onPageFinished(view: WebView, url: String?) {
                //WebView加载网页完成时触发
                super.onPageFinished(view, url)
                animateHideLoadingBar()
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                //WebView对网页加载开始时触发
                super.onPageStarted(view, url, favicon)
                showProgressBar()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, e1: WebResourceError?) {
                super.onReceivedError(view, request, e1)
                // Only a failure of the top-level document shows the error state; failed images,
                // scripts or frames leave the page as it is.
                if (request.isForMainFrame) {
                    binding.pageState.showState(PageState.NetworkErrorState()) {
                        loadUrl2()
                    }
                }
            }
        }
    }

    private fun loadUrl2() {
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        // The success state replaces any earlier error state as soon as a load starts; its retry
        // callback also calls back into this method.
        binding.pageState.showState(PageState.SuccessState) {
            loadUrl2()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_SHARE = "share"

        /**
         * 给Java代码调用的方法
         */
        @JvmStatic
        @JvmOverloads
        fun startWithShare(context: Context, url: String, showShare: Boolean = true) {
            val intent = Intent(context, BrowserActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHARE, showShare)
            context.startActivity(intent)
        }
    }
}
