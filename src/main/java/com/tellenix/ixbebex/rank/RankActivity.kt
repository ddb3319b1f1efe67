/*
 * Shows the learning ranking screen. onCreate wires the views and the LiveData observers, then
 * asks RankViewModel to load. Load state goes to the pageState view, whose retry reloads. Each
 * rankList emission replaces the list adapter. Scrolling the app bar switches the status bar
 * style, and the time spent on the page is logged.
 */
package com.tellenix.ixbebex.rank

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.tellenix.statistic.PageViewTimer
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.DpConverter
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.browser.BrowserActivity
import com.tellenix.ixbebex.databinding.AppRankActivityBinding
import kotlin.math.abs

/**
 * 学习排行榜
 */
class RankActivity : BaseActivity2() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RankActivity::class.java))
        }
    }

    private val viewModel: RankViewModel by viewModels()

    /**
     * Inflated lazily on first access, which happens in onCreate.
     */
    private val binding: AppRankActivityBinding by lazy {
        AppRankActivityBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers are attached before the first load is requested.
        binding.bindViews()

        viewModel.loadRank()

        //监听页面停留
        PageViewTimer {
            // The logged duration is the timer callback value divided by 1000.
            StatisticsHelper.logEvent(this, "xh_learn_rank_view", mapOf("duration" to it / 1000))
        }.observe(this)
    }

    private fun AppRankActivityBinding.bindViews() {

        stateBar.setLightStateBar(false)
        rule.setOnClickListener {
            BrowserActivity.startWithShare(
                it.context,
                "https://web.example/res/app/rank_rule.html"
            )
        }
        // The offset grows more negative as the bar collapses. With totalScrollRange 400, offset
        // -201 turns the light bar on, while -200 leaves it off.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            stateBar.setLightStateBar(abs(i) > appBarLayout.totalScrollRange * 0.5f)
        })

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(SpacingDecoration())

        viewModel.pageState.observe(this@RankActivity) {
            pageState.showState(it) {
                viewModel.loadRank()
            }
        }

        viewModel.rankList.observe(this@RankActivity) {
            // A fresh adapter is built on each emission, with null lists replaced by empty ones.
            recyclerView.adapter = RankAdapter(
                it.rankList ?: emptyList(),
                it.extraList ?: emptyList()
            )
        }
    }

    class SpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets 15dp below it and 14dp on each side.
            outRect.bottom = DpConverter(15f).toPx().toInt()
            outRect.left = DpConverter(14f).toPx().toInt()
            outRect.right = DpConverter(14f).toPx().toInt()
            // Only the last item gets a 30dp bottom gap. With 5 items, position 4 gets 30dp
            // instead of 15dp.
            if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DpConverter(30f).toPx().toInt()
            }
        }
    }
}
