/*
 * Shows the past-exam list in a RecyclerView fed by HistoryExamViewModel, plus a "continue last"
 * button that scrolls to the paper flagged lastOne. Each new exams list fills the adapter, stores
 * that paper's index in lastOneIndex and re-decides the button's visibility; every scroll state
 * change repeats that check. pageState drives a loading, empty or error view whose retry reloads
 * through the view model.
 */
package com.tellenix.ixbebex.topic.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.global.UserInfoManager
import com.tellenix.ui.OnRefreshListener
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuFragmentHistoryExamBinding

/**
 * 历年真题
 *
 */

class HistoryExamFragment : Fragment(R.layout.tiku_fragment_history_exam), OnRefreshListener {
  private lateinit var binding: TikuFragmentHistoryExamBinding
  private val viewModel by viewModels<HistoryExamViewModel>()
  private val adapter by lazy { ExamAdapter() }
  /**
   * -1 means no paper is flagged lastOne, since indexOfFirst returns -1 when nothing matches; that
   * value keeps the button hidden.
   */
  private var lastOneIndex = -1

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = TikuFragmentHistoryExamBinding.bind(view)
    initView(binding)
  }

  private fun initView(binding: TikuFragmentHistoryExamBinding) {
    binding.tvContinueLast.setOnClickListener {
      try {
        binding.recyclerView.smoothScrollToPosition(lastOneIndex)
        // The button hides right after the scroll starts, without waiting for the target to appear
        // on screen.
        binding.tvContinueLast.visibility = View.GONE
      } catch (e: Exception) {
      }
    }
    binding.recyclerView.run {
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(SpaceItemDecoration())
      adapter = this@HistoryExamFragment.adapter

      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // The VIP flag is read once, when the listener is created, so scroll checks keep that
        // value while each new list at the exams observer reads it afresh.
        val isVip = UserInfoManager.getInstance(requireContext()).isTopicVip2
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          updateContinueLastVisibility(recyclerView, isVip)
        }
      })
    }

    viewModel.run {
      pageState.observe(viewLifecycleOwner) {
        binding.pageState.showState(it) { viewModel.loadExams() }
      }
      exams.observe(viewLifecycleOwner) {
        adapter.setData(it)
        // Only the first flagged paper counts if several carry lastOne.
        lastOneIndex = it.indexOfFirst { it.lastOne }
        updateContinueLastVisibility(binding.recyclerView, UserInfoManager.getInstance(requireContext()).isTopicVip2)
      }
    }
  }

  private fun updateContinueLastVisibility(view: RecyclerView, isVip: Boolean) {
    (view.layoutManager as? LinearLayoutManager)?.run {
      val firstVisibleItemPosition = findFirstVisibleItemPosition()
      val lastVisibleItemPosition = findLastVisibleItemPosition()
      // Hidden when nothing is flagged, when the flagged paper is already on screen, or when the
      // user is not VIP; e.g. lastOneIndex 12 with items 0..7 visible for a VIP shows the button.
      binding.tvContinueLast.isGone = lastOneIndex < 0
              || lastOneIndex in firstVisibleItemPosition..lastVisibleItemPosition
              || !isVip
    }
  }

  override fun onRefresh() = viewModel.loadExams()

  companion object {
    fun newInstance() = HistoryExamFragment().apply {
      arguments = Bundle()
    }
  }
}
