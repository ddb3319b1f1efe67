/*
 * Hosts the exam list screen: the view model's page state drives a state frame whose retry
 * reloads, and its chapter list feeds the card adapter. After each list update and each scroll
 * state change, a floating continue button is shown for VIP users when the row flagged lastOne is
 * out of view. Tapping the button scrolls to that row. Loading starts from onResume until a load
 * completes, and from onRefresh on demand.
 */
package com.tellenix.ixbebex.home.topic.exam

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.global.UserInfoManager
import com.tellenix.ui.OnRefreshListener
import com.tellenix.view.pagestate.isLoadCompleted
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.TopicTabExamFragmentBinding
import com.tellenix.ixbebex.topic.ExamWrapper
import timber.log.Timber

class ExamFragment : Fragment(R.layout.topic_tab_exam_fragment), OnRefreshListener {

    companion object {
        private const val TAG = "模拟考试"

        fun newInstance(): ExamFragment {
            val args = Bundle()
            val fragment = ExamFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: TopicTabExamFragmentBinding

    private val viewModel: ExamViewModel by viewModels()

    private val adapter by lazy { ExamCardAdapter() }


    //"继续上次"所对应的position
    private var continueLastPosition = -1

    private fun initView(binding: TopicTabExamFragmentBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(ExamItemDecoration())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // This is read once when the listener is built, so scroll updates keep this value,
            // while the list-update path rereads it each time.
            val isVip = UserInfoManager.getInstance(requireContext()).isTopicVip2()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateContinueButtonVisibility(recyclerView, isVip)
            }
        })

        binding.tvContinueLast.setOnClickListener {
            //点击"继续上次"时，滚动到对应位置
            try {
                binding.recyclerView.smoothScrollToPosition(continueLastPosition)
                binding.tvContinueLast.isVisible = false
            } catch (e: Exception) {
            }
        }
        viewModel.pageState.observe(viewLifecycleOwner) {
            // The lambda is the retry action handed to the state frame.
            binding.stateFrame.showState(it) {
                viewModel.loadExams()
            }
        }
        viewModel.chapterList.observe(viewLifecycleOwner) {
            adapter.setData(it)
            // indexOfFirst gives -1 when no exam is flagged, which keeps the button hidden.
            continueLastPosition = it.indexOfFirst { exam -> exam.lastOne }
            updateContinueButtonVisibility(
                binding.recyclerView,
                UserInfoManager.getInstance(requireContext()).isTopicVip2()
            )
        }
    }

    /**
     * Shows the button only when a flagged row exists, lies outside the visible range, and the
     * user is VIP; e.g. with flagged row 7 it shows while rows 0..4 are visible and hides while
     * rows 5..9 are visible.
     */
    private fun updateContinueButtonVisibility(
        view: RecyclerView,
        isVip: Boolean
    ) {
        (view.layoutManager as? LinearLayoutManager)?.run {
            val firstVisiblePosition = findFirstVisibleItemPosition()
            val lastVisiblePosition = findLastVisibleItemPosition()
            Timber.tag(TAG).d("可见的第一个:${firstVisiblePosition}-->最后一个${lastVisiblePosition}")
            binding.tvContinueLast.isVisible =
                continueLastPosition >= 0 && (continueLastPosition !in firstVisiblePosition..lastVisiblePosition) && isVip
        }
    }


    private fun scrollToCurrentExam(binding: TopicTabExamFragmentBinding, list: List<ExamWrapper>) {
        try {
            val position = list.indexOfFirst { it.lastOne }
            if (position >= 0 && UserInfoManager.getInstance(requireContext()).isTopicVip2())
                binding.recyclerView.scrollToPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
        viewModel.loadExams()
    }

    override fun onResume() {
        super.onResume()
        val value = viewModel.pageState.value
        // A null state means no load has been requested yet; a finished load is not fetched again
        // on return to the screen.
        if (value == null || !value.isLoadCompleted) {
            viewModel.loadExams()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view comes from the layout given to the Fragment constructor; binding must be set
        // before initView, whose callbacks read this field.
        binding = TopicTabExamFragmentBinding.bind(view)
        initView(binding)
    }

}
