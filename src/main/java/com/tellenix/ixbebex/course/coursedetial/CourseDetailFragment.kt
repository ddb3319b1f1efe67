/*
 * Shows one page of a course's chapter groups in a list, with a button that scrolls back to where
 * the learner last stopped. The page index comes from the arguments set by create. The view model
 * is shared with the activity, and when course groups arrive the adapter gets this page's entry. A
 * new last position sets the scroll target only when its group index matches this page. Each
 * scroll state change or target update decides again whether the button shows, and tapping it
 * collapses all groups, expands the target and scrolls to it.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.ixbebex.course.chapterdetail.VideoClassActivity
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail
import com.tellenix.ixbebex.course.databinding.CourseFragmentDetailsBinding
import timber.log.Timber

class CourseDetailFragment : BaseFragment2() {
    private val adapter by lazy {
        CourseGroupAdapter()
    }
    private lateinit var binding: CourseFragmentDetailsBinding
    private lateinit var detailVM: CourseDetailsVM
    private var pageIndex = 0
    /**
     * -1 means no target yet; the button stays hidden while this is negative.
     */
    private var continuePosition = -1
    private var selectedGroup = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so every page fragment shares one CourseDetailsVM and its
        // LiveData.
        detailVM = ViewModelProviders.of(requireActivity()).get(CourseDetailsVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fragment falls back to page 0.
        pageIndex = arguments?.getInt(KEY_PAGE_INDEX) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CourseFragmentDetailsBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onResume() {
        super.onResume()
        // Hidden on every resume; it shows again only after a scroll state change or a new last
        // position runs updateContinueVisibility.
        binding.tvContinueLast.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding)
    }

    private fun setupRecyclerView(binding: CourseFragmentDetailsBinding) = binding.run {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(LastItemSpacingDecoration())
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Rechecks the button each time scrolling starts, settles or stops, because the
                // target may have entered or left the visible range.
                this@CourseDetailFragment.updateContinueVisibility(recyclerView)
            }
        })
        binding.tvContinueLast.setOnClickListener {
            onContinueLastClicked(binding, it)
        }

        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // registers fresh ones.
        detailVM.courseGroups.observe(viewLifecycleOwner){
            onGroupsLoaded(it)
        }

        detailVM.lastPosition.observe(viewLifecycleOwner) {
            onScrollTargetChanged(binding, it)
        }

        adapter.setChapterClickListener { course, chapter ->
            if (chapter.videos.isEmpty()) {
                // Chapters with no videos only show a toast instead of opening the player.
                ToastUtil.showToast(requireContext(),"课程更新中")
            } else {
                VideoClassActivity.start(requireActivity(), course.classId.toString(), course.className, chapter.chapterId.toString(), 0)
            }
        }
    }

    private fun onContinueLastClicked(binding: CourseFragmentDetailsBinding, view: View) {
        try {
            //先收起全部，再展开上次学习的位置
            adapter.collapseAll()
            // Any exception from these adapter or scroll calls is logged at debug level and
            // ignored, leaving the button as it was.
            adapter.expandGroup(continuePosition, false)
            binding.recyclerView.smoothScrollToPosition(continuePosition)
            binding.tvContinueLast.visibility = View.GONE
        } catch (e: Exception) {
            Timber.tag(TAG).d("滑动到上次学习异常了-->" + e.message)
        }
    }

    private fun onGroupsLoaded(list: List<CourseDetail.CourseGroup>){
        // Picks this page's group by index, so the list must hold at least pageIndex + 1 groups or
        // this throws IndexOutOfBoundsException.
        adapter.setData(list[pageIndex].tableList)
    }

    private fun onScrollTargetChanged(
        binding: CourseFragmentDetailsBinding,
        position: LastIndex
    ) {
        // Example: on page 2, a last position with group 2 and course 5 sets continuePosition to
        // 5; group 1 is ignored and the earlier target stays.
        if (pageIndex == position.lastGroupIndex) {
            continuePosition = position.lastCourseIndex
            selectedGroup = position.lastGroupIndex
            updateContinueVisibility(binding.recyclerView)
        }
    }

    /**
     * 刷新上次观看按钮 的显隐
     */
    private fun updateContinueVisibility(view: RecyclerView) {
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: with items 0 to 7 visible, continuePosition 10 and a matching group, the
            // button shows; with continuePosition 4 it is hidden because the target is already on
            // screen.
            binding.tvContinueLast.visibility = if (
                continuePosition >= 0 &&
                !(firstVisibleItemPosition <= continuePosition && continuePosition <= lastVisibleItemPosition) &&
                pageIndex == detailVM.lastPosition.value?.lastGroupIndex
            ) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val TAG = "课程详情"
        private const val KEY_PAGE_INDEX = "page_index"
        @JvmStatic
        fun create(pageIndex: Int): CourseDetailFragment {
            val bundle = Bundle()
            val fragment = CourseDetailFragment().also {
                bundle.putInt(KEY_PAGE_INDEX, pageIndex)
                it.arguments = bundle
            }

            return fragment
        }
    }
}
