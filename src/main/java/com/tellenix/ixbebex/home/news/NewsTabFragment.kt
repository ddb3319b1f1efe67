package com.tellenix.ixbebex.home.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.view.bind
import com.tellenix.view.pagestate.isLoadCompleted
import com.tellenix.view.pagestate.isLoadSuccess
import com.tellenix.ixbebex.databinding.NewsTabFragmentBinding
import com.tellenix.ixbebex.news.NewsCateTwo

/**
 * 具体的一个标签的资讯列表Fragment
 * 目前如下设计：第一个标签为最新，里面又根据不同的二级分类展示具体的资讯列表
 */
class NewsTabFragment : Fragment() {
    private lateinit var binding: NewsTabFragmentBinding
    private val viewModel by activityViewModels<NewsTabViewModel>()

    /**
     * Refreshing reloads the unread flag as well as the channels, so pulling down also updates the
     * new-news marker.
     */
    private fun bindEvents(binding: NewsTabFragmentBinding) {
        binding.stateBar.attach(this)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadShowNew()
            viewModel.loadData()
        }

        viewModel.pageState.observe(viewLifecycleOwner) {
            binding.pageState.showState(it) {
                viewModel.loadData()
            }
            // The spinner stops once loading has finished, whether it succeeded or failed.
            if (it.isLoadCompleted) {
                binding.refreshLayout.finishRefresh()
            }
        }

        viewModel.channels.observe(viewLifecycleOwner) {
            showChannels(binding, it)
        }
    }

    private fun showChannels(binding: NewsTabFragmentBinding, channels: NewsPageData) {
        val channelsList = channels.channels
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // A new adapter is built on every channel emission, so the pages are rebuilt from the
            // latest list.
            adapter = object : FragmentStateAdapter(this@NewsTabFragment) {
                override fun getItemCount(): Int = channelsList.size

                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the "最新" channel that the view model puts in front of the
                    // server channels, so it opens as the top level.
                    val channelLevel = if (position == 0) {
                        NewsChannelLevel.LevelTop
                    } else {
                        NewsChannelLevel.LevelOne
                    }
                    val cate1 = channelsList[position]
                    // 二级标签列表
                    val nestedChannels = cate1.child?.toMutableList()
                        ?: mutableListOf()
                    // 不为空时对二级标签进行处理，自动给它加一个“最新”标签
                    if (nestedChannels.isNotEmpty()) {
                        // This extra child reuses the parent's channelId so that the first sub-tab
                        // lists the whole first-level channel. It is not added when there are no
                        // children.
                        nestedChannels.add(0, NewsCateTwo(cate1.id.toLong(), "最新"))
                    }

                    // 设置Top频道对应的默认新闻列表
                    val defaultNewsList = if (position == 0) {
                        // Only the top channel receives the preloaded default list. The other
                        // channels start empty.
                        channels.defaultNewsList
                    } else {
                        emptyList()
                    }
                    return NewsListFactory
                        .newInstance(channelLevel, nestedChannels, defaultNewsList)
                }


            }

        }
        // Titles follow channelsList order, so each tab title lines up with its page.
        binding.indicator.bind(binding.viewPager, channelsList.map { it.name })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return NewsTabFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onResume() {
        super.onResume()
        val state = viewModel.pageState.value
        // A null state means nothing has loaded yet. Any state other than success, including an
        // earlier error, retries on resume.
        if (state == null || !state.isLoadSuccess) {
            viewModel.loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was assigned in onCreateView, which runs first, so the lateinit is already
        // set here.
        bindEvents(binding)
    }
}
