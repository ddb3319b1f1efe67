/*
 * Shows one news article by its id. onCreate() asks NewsDetailVM to load the article, and observed
 * values drive the screen from then on. Each loaded NewsDetail is logged as a view event, opened
 * in a web view fragment, and wired to the title, share, comment count and comment buttons. The
 * page state shows loading or error with a retry, and it hides the share button until a load
 * succeeds. The input box and the count badge are clipped to pill shapes, waiting for their first
 * layout while their height is still unknown.
 */
package com.tellenix.ixbebex.news.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.sharesdk.ShareManager
import com.tellenix.func.webview.WebViewFragment2
import com.tellenix.global.AppProductManager
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.view.pagestate.isLoadSuccess
import com.tellenix.ixbebex.news.comment.NewsCommentActivity
import com.tellenix.ixbebex.news.databinding.NewsDetailActivityBinding
import com.sytatia.escode.R
import image.ImageUrlHelper

class NewsDetailActivity : BaseActivity2() {
    companion object {
        private const val ID_KEY = "id"

        @JvmStatic
        fun start(context: Context, id: Long) {
            val intent = Intent(context, NewsDetailActivity::class.java)
                    .putExtra(ID_KEY, id)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<NewsDetailVM>()

    private val binding by lazy { NewsDetailActivityBinding.inflate(layoutInflater) }
    /**
     * This defaults to 0 when the extra is missing, and that value is passed to loadData
     * unchanged.
     */
    private val newsId by lazy { intent.getLongExtra(ID_KEY, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView(binding)
        viewModel.loadData(newsId)
    }

    private fun initView(binding: NewsDetailActivityBinding) {
        with(binding.inputContainer) {
            // The radius is half the height, which gives a pill shape. Height is only meaningful
            // after layout, so an unlaid view gets a one-shot listener that applies the same clip
            // later.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                clipRoundOutlineByRadius(RoundCornerDrawable(height * 0.5f))
            } else {
                addOnLayoutChangeListener(InputContainerLayoutListener())
            }
        }

        with(binding.commentCount) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                clipRoundOutlineByRadius(RoundCornerDrawable(height * 0.5f))
            } else {
                addOnLayoutChangeListener(CommentCountLayoutListener())
            }
        }

        viewModel.newsDetail.observe(this) {
            bindNews(binding, it)
        }

        viewModel.pageState.observe(this) {
            // The retry callback reloads the same id.
            binding.pageState.showState(it) {
                viewModel.loadData(newsId)
            }
            binding.shareButton.isVisible = it.isLoadSuccess
        }
    }

    private fun bindNews(binding: NewsDetailActivityBinding, newsDetail: NewsDetail) {
        trackView(newsDetail)

        // Every emitted NewsDetail replaces the fragment, so each emission gets a fresh web view.
        val webViewFragment = WebViewFragment2.newInstance(ImageUrlHelper.getFullUrl(newsDetail.url))
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frame_layout, webViewFragment)
                .commit()

        // Sharing uses the web view of the fragment created in this call.
        binding.shareButton.setOnClickListener {
            ShareManager.getInstance(this).shareWebPage(this, webViewFragment.webView)
        }

        binding.titleBar.setTitle(newsDetail.title)
        binding.inputContainer.setOnClickListener { openComments(newsDetail) }
        binding.commentButton.setOnClickListener { openComments(newsDetail) }
        // This caps the badge text: a count of 150 shows as "99+" and 42 shows as "42". A count of
        // 0 hides the badge on the next line.
        binding.commentCount.text = if (newsDetail.commentCount > 99) "99+" else newsDetail.commentCount.toString()
        binding.commentCount.isVisible = newsDetail.commentCount > 0
        binding.wechatShare.setOnClickListener {
            shareNews(newsDetail)
        }
    }

    private fun openComments(newsDetail: NewsDetail) {
        // Only a non-empty feed id opens the comment screen. A null or empty id shows a toast
        // instead.
        newsDetail.feedId.let {
            if (it.isNullOrEmpty()) {
                ToastUtil.showToast(this, "feedId为空")
            } else {
                NewsCommentActivity.start(this, it)
            }
        }
    }

    private fun shareNews(newsDetail: NewsDetail) {
        // Shares the title and the full article URL, with no image.
        ShareManager.getInstance(this).shareToWechat(this, "资讯", newsDetail.title, "", ImageUrlHelper.getFullUrl(newsDetail.url), "", null);
    }

    private fun trackView(newsDetail: NewsDetail) {
        // The base parameters come from the product type, and the news id and title are added on
        // top.
        val params = StatisticsHelper.buildSubjectParams(AppProductManager.getInstance(this).product.productType).apply {
            put("xh_id", newsDetail.id)
            put("xh_title", newsDetail.title)
        }
        StatisticsHelper.getProvider().logEvent(this, "xh_news_view", params)
    }

    private class InputContainerLayoutListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself first, so the clip runs only once, on the first layout
            // after it was registered.
            v.removeOnLayoutChangeListener(this)
            v.clipRoundOutlineByRadius(RoundCornerDrawable(v.height * 0.5f))
        }
    }

    private class CommentCountLayoutListener : View.OnLayoutChangeListener {
        /**
         * This works the same way as InputContainerLayoutListener, but for the comment count
         * badge.
         */
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            v.clipRoundOutlineByRadius(RoundCornerDrawable(v.height * 0.5f))
        }
    }
}
