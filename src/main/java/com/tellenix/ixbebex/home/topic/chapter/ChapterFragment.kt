/*
 * Hosts the chapter practice list: it observes a view model for page state and chapter data, feeds
 * the data into an expandable adapter, and offers a button that jumps back to the chapter marked
 * as last studied. The button's visibility is recomputed whenever data arrives or the scroll state
 * changes, by comparing the stored continue position with the visible range. Locked units open a
 * share dialog, and a successful share reloads through the view model, which flows back through
 * the same observers. The binding must be set in onViewCreated before any observer fires.
 */
package com.tellenix.ixbebex.home.topic.chapter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.OnRefreshListener
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.TopicTabChapterFragmentBinding
import com.tellenix.ixbebex.home.topic.ShareUnlock
import com.tellenix.ixbebex.home.topic.ShareUnlockDialog
import timber.log.Timber

/**
 * 章节练习
 */
internal class ChapterFragment : Fragment(R.layout.topic_tab_chapter_fragment),
    OnRefreshListener {
    private val viewModel: ChapterFragmentVM by viewModels()

    /**
     * 分享助手
     */
    private val shareHelper by lazy {
        // Created on first use, and the fragment must be attached to an activity at that moment.
        ShareUnlock(requireActivity())
    }

    private lateinit var binding: TopicTabChapterFragmentBinding

    /**
     * 上次学习的位置
     */
    private var continuePosition = -1
    /**
     * Held for the fragment's lifetime rather than the view's, so the same adapter is attached to
     * each new recycler view.
     */
    private val adapter by lazy {
        ChapterAdapter(this::showShareDialog)
    }

    private fun initView(binding: TopicTabChapterFragmentBinding) {
        viewModel.pageState.observe(viewLifecycleOwner) { state -> onPageStateChanged(state) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ChapterItemDecoration())
            adapter = this@ChapterFragment.adapter
            itemAnimator = null
        }

        viewModel.chapters.observe(viewLifecycleOwner) {
                data -> onChaptersChanged(binding,data)
        }
        binding.tvContinueLast.setOnClickListener {
            view->onContinueClick(binding, view)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateContinueVisibility(recyclerView)
            }
        })
    }

    /**
     * 页面状态变更
     */
    private fun onPageStateChanged(state: PageState) {
        binding.stateFrame.showState(state) {
            viewModel.loadTopics()
        }
    }

    private fun onChaptersChanged(binding: TopicTabChapterFragmentBinding, data: ChapterData) {
        adapter.submitChapters(data.isVip, data.chapters)
        // Stays -1 when no chapter is flagged lastOne, which keeps the continue button hidden.
        continuePosition = data.chapters.indexOfFirst { chapter -> chapter.lastOne }
        binding.recyclerView.let(this::updateContinueVisibility)
    }

    /**
     * 继续上次学习
     */
    private fun onContinueClick(binding: TopicTabChapterFragmentBinding, view: View) {
        try {
            // With every group collapsed and only the target expanded, the groups before it show
            // no children, so its group index is also its list position for the scroll below.
            adapter.collapseAll() //先折叠所有
            adapter.expandGroup(continuePosition, false)
            binding.recyclerView.smoothScrollToPosition(continuePosition)
            binding.tvContinueLast.visibility = View.GONE
        } catch (e: Exception) {
            // Any failure here, such as an index outside the groups, is only logged, and the
            // button keeps its current visibility.
            Timber.tag(TAG).d("滑动到上次学习异常了-->" + e.message)
        }
    }

    private fun updateContinueVisibility(view: RecyclerView) {
        val layoutManager = view.getLayoutManager()
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            Timber.tag(TAG)
                .d("可见的第一个:" + firstVisibleItem + "-->最后一个" + lastVisibleItem)
            // Example: with continuePosition 5 and rows 0..3 visible, the button shows; a value of
            // 2, inside that range, or any negative value hides it.
            binding.tvContinueLast.visibility =
                if (continuePosition < 0 || continuePosition in firstVisibleItem..lastVisibleItem) View.GONE else View.VISIBLE
        }
    }

    private fun scrollToLastLearned(
        binding: TopicTabChapterFragmentBinding,
        chapters: List<ChapterWrapper>,
    ) {
        try {
            // Expands the last-studied chapter and, if one of its units is also flagged, jumps
            // straight to that unit's row; the scroll is skipped when the adapter returns no
            // position.
            val chapterPosition = chapters.indexOfFirst { chapter -> chapter.lastOne }
            if (chapterPosition < 0) {
                // 不做处理
            } else {
                val unitPosition = chapters[chapterPosition].units
                    .indexOfFirst { unit -> unit.lastOne }
                adapter.collapseAll()
                adapter.expandGroup(chapterPosition, false)
                if (unitPosition < 0) {
                    // 不定位到小节
                } else {
                    adapter.getChildAdapterPosition(chapterPosition, unitPosition)
                        ?.let(binding.recyclerView::scrollToPosition)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showShareDialog(chapter: ChapterWrapper) {
        ShareUnlockDialog(requireContext(), chapter) {
            // The share runs in the fragment's lifecycle scope, so it is cancelled if the fragment
            // is destroyed first, and the page reloads only when the share reports success.
            lifecycleScope.launch {
                val shared = shareHelper.shareChapter(chapter.chapter.id.toString())
                if (shared) {
                    Timber.tag(TAG).i("分享成功，刷新页面")
                    viewModel.loadTopics()
                }
            }
        }.show()
    }

    override fun onRefresh() {
        viewModel.loadTopics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = TopicTabChapterFragmentBinding.bind(view)
        initView(this.binding)
    }

    companion object {
        private const val TAG = "章节练习"
        fun newInstance(): ChapterFragment {
            // The arguments are an empty bundle, and the fragment reads nothing from them.
            val args = bundleOf()
            val fragment = ChapterFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
