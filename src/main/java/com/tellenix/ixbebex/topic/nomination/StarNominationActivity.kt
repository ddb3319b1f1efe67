/*
 * Shows the star nomination screen: a rounded, auto-looping banner above a list of chapter groups,
 * all fed by StarNominationViewModel. onCreate inflates the binding, wires the views and LiveData
 * observers in initView, and only then asks the view model for topics and the rule URL. The
 * results come back through the bind methods. lastLearnedIndex is shared by bindNominations, which
 * sets it, and by continueLastLearning and updateContinueVisibility, which read it to show the
 * continue button only while that group is off screen. A StarNominationDialog is shown at most
 * once per activity instance, and only for users who are not VIP and have a price.
 */
package com.tellenix.ixbebex.topic.nomination

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.ui.setRoundedOutline
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.browser.BrowserActivity
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.databinding.TikuActivityStarNominationBinding
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity
import com.youth.banner.indicator.RectangleIndicator
import timber.log.Timber

/**
 * 星榜题名页面
 */
class StarNominationActivity : AppCompatActivity() {

    /**
     * Obtained through the viewModels delegate, so it outlives configuration changes of this
     * activity while the activity's views are rebuilt.
     */
    private val viewModel by viewModels<StarNominationViewModel>()

    private val adapter: StarNominationAdapter by lazy { StarNominationAdapter() }

    /**
     * Inflated once on first access. updateContinueVisibility reads this field directly rather
     * than a parameter, so it must be the same binding passed to setContentView.
     */
    private val binding by lazy { TikuActivityStarNominationBinding.inflate(layoutInflater) }

    /**
     * 上次学习的Index
     */
    private var lastLearnedIndex = -1

    /**
     * Stays non-null after the first show and is never cleared, which keeps later nomination
     * emissions from opening a second dialog.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
        // Loads start after initView has registered the observers, so their results go straight to
        // the bind methods.
        viewModel.loadTopics()
        viewModel.loadRuleUrl()
    }

    private
    fun initView(binding: TikuActivityStarNominationBinding) {
        with(binding.banner) {
            setRoundedOutline(DpConverter(10f))
            addBannerLifecycleObserver(this@StarNominationActivity)
            setLoopTime(2000)
            setIndicatorNormalColor(Color.parseColor("#adadad"))
            setIndicatorSelectedColor(Color.WHITE)
            // 设置指示器
            setIndicator(RectangleIndicator(context))
            setAdapter(NominationBannerAdapter())
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(StarNominationItemDecoration())
            adapter = this@StarNominationActivity.adapter
            // With no item animator, expanding or collapsing groups and replacing data redraw rows
            // at once instead of animating them.
            itemAnimator = null
        }
        // Every row click opens the same product intro for TikuType.StarNomination, whichever item
        // was tapped.
        adapter.setItemClickListener {
            TopicProductIntroActivity.start(this@StarNominationActivity, TikuType.StarNomination)
        }
        viewModel.ruleUrl.observe(this) { bindRuleIntro(binding, it) }
        viewModel.pageState.observe(this) { bindPageState(binding, it) }
        viewModel.nominationState.observe(this) { bindNominations(binding, it) }
        binding.tvContinueLast.setOnClickListener { continueLastLearning(binding, it) }
        // Visibility is recomputed only when the scroll state changes (dragging, settling, idle),
        // not on every scrolled pixel.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateContinueVisibility(recyclerView)
            }
        })
    }

    private fun bindRuleIntro(binding: TikuActivityStarNominationBinding, url: String?) {
        with(binding.ruleIntro) {
            // A null or empty URL hides the entry. The click listener is still set, but
            // openRuleUrl ignores empty links.
            visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                openRuleUrl(url, it)
            }
        }
    }

    private fun bindPageState(binding: TikuActivityStarNominationBinding, state: PageState) {
        // The retry action reloads only the topics, not the rule URL.
        binding.pageState.showState(state) {
            viewModel.loadTopics()
        }
    }

    private fun bindNominations(binding: TikuActivityStarNominationBinding, data: StarNominationData) {
        // Example: isVIP false, price present, first emission leads to the dialog being shown. A
        // later emission with the same values skips it because dialog is already set. A VIP user
        // or a null price never sees it.
        if (!data.isVIP && data.price != null && dialog == null) {
            dialog = StarNominationDialog(this).apply {
                show()
            }
        }
        adapter.setData(data.data)
        // indexOfFirst yields -1 when no item has lastOne set, and updateContinueVisibility then
        // hides the continue button. The index is used both as a group index and as a list
        // position.
        lastLearnedIndex = data.data.indexOfFirst { it.lastOne }
        updateContinueVisibility(binding.recyclerView)
    }

    private fun continueLastLearning(binding: TikuActivityStarNominationBinding, view: View) {
        try {
            if (lastLearnedIndex >= 0) {
                // Collapsing every group first leaves the last learned group as the only expanded
                // one before scrolling to it.
                adapter.collapseAll()
                adapter.expandGroup(lastLearnedIndex, false)
                // 不直接跳到指定位置，而是跳到指定的position, 这样能滑动产生动画，用户知道此时确实跳到了某个地方
                binding.recyclerView.smoothScrollToPosition(lastLearnedIndex)
                // 隐藏
                binding.tvContinueLast.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure is only logged at debug level, and the continue button keeps its current
            // visibility.
            Timber.tag(TAG).d("滑动到上次学习异常了-->${e.message}")
        }
    }

    private fun updateContinueVisibility(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is LinearLayoutManager -> {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                Timber.tag(TAG).d("可见的第一个:$firstVisibleItemPosition-->最后一个$lastVisibleItemPosition")
                // Example: lastLearnedIndex 7 with rows 0..5 visible gives VISIBLE, and with rows
                // 4..9 visible gives GONE. With no visible rows both positions are -1, so an index
                // of 7 still shows the button.
                binding.tvContinueLast.visibility = if (lastLearnedIndex < 0 || (firstVisibleItemPosition <= lastLearnedIndex && lastLearnedIndex <= lastVisibleItemPosition)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    companion object {
        private const val TAG = "星榜题名"
        fun start(context: Context) {
            context.startActivity(Intent(context, StarNominationActivity::class.java))
        }

        /**
         * Takes its context from the clicked view, which lets it live in the companion object
         * without an activity reference.
         */
        private fun openRuleUrl(link: String?, view: View) {
            if (!link.isNullOrEmpty()) {
                BrowserActivity.startWithShare(view.context, link)
            }
        }
    }
}
