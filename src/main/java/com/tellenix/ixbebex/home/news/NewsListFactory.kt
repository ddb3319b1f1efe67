/*
 * Shows a paged list of news for one channel level, with an optional category strip that switches
 * between channels. newInstance puts the level, the channels and a preloaded list into the
 * arguments, and the lazy fields read them back. onViewCreated sets up the RecyclerView, observes
 * NewsListVM, selects category 0 and then publishes the preloaded list. channelId and currentLevel
 * hold the current selection, and every load and retry call reads them. Full loads replace the
 * adapter's data through the newsList observer, while load-more pages are appended to the adapter
 * directly.
 */
package com.tellenix.ixbebex.home.news

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageStateView
import com.tellenix.ixbebex.databinding.NewsCategoryFragmentBinding
import com.tellenix.ixbebex.news.News
import com.tellenix.ixbebex.news.NewsCateTwo
import com.tellenix.ixbebex.news.detail.NewsDetailActivity
import java.util.ArrayList

class NewsListFactory : Fragment() {
    /**
     * Only selectCategory writes this; it stays 0 when there is no channel at that index.
     */
    private var channelId: Long = 0
    private val viewModel: NewsListVM by viewModels()
    private val listViewModel: NewsTabViewModel by activityViewModels()
    /**
     * A click opens the detail screen and also calls loadShowNew(true) on the activity-scoped
     * NewsTabViewModel, which is shared with the activity's other fragments.
     */
    private val adapter = NewsAdapter {
        NewsDetailActivity.start(requireContext(), it.id)
        listViewModel.loadShowNew(true)
    }
    private val level by lazy {
        // Falls back to LevelTop when the argument is absent or is not a NewsChannelLevel.
        arguments?.getSerializable(KEY_NEWS_LEVEL) as? NewsChannelLevel ?: NewsChannelLevel.LevelTop
    }
    private val channels by lazy {
        arguments?.getSerializable(KEY_CHANNELS) as? ArrayList<NewsCateTwo> ?: emptyList()
    }
    private val newsList by lazy {
        arguments?.getSerializable(KEY_NEWS_LIST) as? ArrayList<News> ?: emptyList()
    }
    private lateinit var binding: NewsCategoryFragmentBinding
    /**
     * This LevelTwo default holds only until initView calls selectCategory(0).
     */
    private var currentLevel = NewsChannelLevel.LevelTwo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewsCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before the first onResume, so the selection from selectCategory(0) is
        // already set when this load fires.
        if (viewModel.newsList.value.isNullOrEmpty()) {
            viewModel.loadNews(currentLevel, channelId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        viewModel.publishNews(newsList)
    }

    private fun initView(binding: NewsCategoryFragmentBinding) {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(NewsItemDecoration())
            adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
            // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed.
            viewModel.pageState.observe(viewLifecycleOwner) { renderPageState(this, it) }
            viewModel.newsList.observe(viewLifecycleOwner) { showNews(it) }
            categoryView.isVisible = channels.isNotEmpty()
            // The selection must be updated before loadNews, because the load reads channelId and
            // currentLevel.
            categoryView.setCategories(0, channels.map { it.name }) {
                selectCategory(it)
                viewModel.loadNews(currentLevel, channelId, true)
            }
            // Sets the initial selection without starting a load.
            selectCategory(0)
        }
    }

    private fun loadMore() {
        // Each call observes the LiveData that loadMoreNews returns for that request.
        viewModel.loadMoreNews(currentLevel, channelId).observe(viewLifecycleOwner) { onLoadMoreResult(it) }
    }

    private fun onLoadMoreResult(result: List<News>?) {
        // A null result counts as a failed page, an empty one means no more pages, and anything
        // else is appended.
        when {
            result == null -> {
                adapter.loadMoreFail()
            }
            result.isEmpty() -> {
                adapter.loadMoreEnd()
            }
            else -> {
                adapter.addData(result)
                adapter.loadMoreComplete()
            }
        }
    }

    private fun renderPageState(binding: NewsCategoryFragmentBinding, state: PageState) {
        // The retry action reloads the current selection.
        binding.pageState.showState(state) { viewModel.loadNews(currentLevel, channelId) }
    }

    private fun showNews(news: List<News>) {
        adapter.setNewData(ArrayList(news))
    }

    private fun selectCategory(index: Int) {
        // For example, index 0 with an empty channel list gives channelId 0 and the level
        // argument, while index 2 gives channels[2].id and LevelTwo.
        channelId = channels.getOrNull(index)?.id ?: 0
        currentLevel = if (index == 0) level else NewsChannelLevel.LevelTwo
    }

    private fun doNothing() {

    }

    private fun doNothingElse() {

    }

    private class NewsItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only adapter position 0 gets a top inset, so neighbouring items are separated by a
            // single 14dp bottom gap.
            val position = parent.getChildAdapterPosition(view)
            val space = DpConverter(14F).toPx().toInt()
            if (position == 0) {
                outRect.top = space
            }
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
        }
    }

    companion object {

        private const val KEY_NEWS_LEVEL = "news_level"

        private const val KEY_CHANNELS = "channels"

        private const val KEY_NEWS_LIST = "news_list"

        fun newInstance(
            level: NewsChannelLevel,
            channels: List<NewsCateTwo>,
            newsList: List<News> = emptyList()
        ): NewsListFactory {
            return NewsListFactory().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_NEWS_LEVEL, level)
                    // The lists are copied into ArrayList because putSerializable needs a
                    // Serializable value.
                    putSerializable(KEY_CHANNELS, ArrayList(channels))
                    putSerializable(KEY_NEWS_LIST, ArrayList(newsList))
                }
            }
        }
    }
}
