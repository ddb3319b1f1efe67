/*
 * Lists the courseware of one chapter through CourseWareListViewModel. The view observes the page
 * state to drive the state view, whose retry action reloads the data. It also observes the list
 * and installs a new adapter on each emission. onResume starts a load unless the current state
 * reports isLoadCompleted as true. The download button opens a dialog with the chapter id and the
 * currently loaded list.
 */
package com.tellenix.ixbebex.course.chapterdetail.courseware

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.view.pagestate.isLoadCompleted
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseWareListFragmentBinding
import com.tellenix.ixbebex.live.courseware.CoursewareDownloadDialog

class CoursewareListFragment : Fragment(R.layout.course_ware_list_fragment) {

    private lateinit var binding: CourseWareListFragmentBinding

    private val viewModel by viewModels<CourseWareListViewModel>()

    private val chapterId by lazy {
        // newInstance accepts a null id, and a null or missing id falls back to "0".
        arguments?.getString(ARG_CHAPTER_ID) ?: "0"
    }

    companion object {
        private const val ARG_CHAPTER_ID = "chapter_id"

        @JvmStatic
        fun newInstance(chapterId: String?) = CoursewareListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHAPTER_ID, chapterId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The state is null before any load, so the first resume always loads.
        if (viewModel.pageState.value?.isLoadCompleted != true) {
            viewModel.loadData(chapterId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CourseWareListFragmentBinding.bind(view)
        viewModel.pageState.observe(viewLifecycleOwner) {
            binding.pageState.showState(it) {
                viewModel.loadData(chapterId)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.courseWares.observe(viewLifecycleOwner) {
            // A new adapter is created for every emitted list instead of updating the existing
            // one.
            binding.recyclerView.adapter = CoursewareListAdapter(it)
        }

        binding.download.setOnClickListener {
            CoursewareDownloadDialog.newInstance(
                chapterId, viewModel.courseWares.value ?: emptyList()
            ).show(childFragmentManager, "CourseWareDownload")
        }
    }
}
