/*
 * Hosts the comment screen for one feed. start() puts the feed id into the launching intent, and
 * onCreate() reads it back lazily and puts a CommentDetailFragment built from it into the
 * container, under a white status bar with light-mode icons.
 */
package com.tellenix.ixbebex.news.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.util.setLightStatusBar
import com.tellenix.ixbebex.news.R

class NewsCommentActivity : BaseActivity2() {
    /**
     * This is read on first access, and it is null if the activity was started without the extra.
     */
    private val feedIdLazy by lazy { intent.getStringExtra(FEED_ID_KEY) }
    private fun getFeedId() = feedIdLazy

    companion object {
        private const val FEED_ID_KEY = "feedId"

        fun start(context: Context, feedId: String) {
            val intent = Intent(context, NewsCommentActivity::class.java)
            intent.putExtra(FEED_ID_KEY, feedId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_comment_activity)
        window.statusBarColor = Color.WHITE
        window.setLightStatusBar(true)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_container, CommentDetailFragment.newInstance(getFeedId()))
        transaction.commit()
    }
}
