/*
 * Shows the coursewares of one live session. A horizontal index strip switches between them, a
 * vertical list shows the selected courseware's pages, and a download entry opens a dialog. The
 * view model is scoped to the host activity, so its loaded list and page state outlive this
 * fragment's view and are shared with that activity. Loading starts in onResume only while no
 * coursewares are held, and the page-state retry runs the same load. Each coursewares emission
 * shows the first courseware, fills the strip only when there are two or more, and hides download
 * for an empty list.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.CoursewareDownloadDialog
import com.tellenix.bokecc_live_new.databinding.ReplayFragmentCourseWareBinding

/**
 * liveId selects the session for both loading and downloading.
 */
class CoursewareFragment(private val liveId: String) : Fragment() {
    // Shared with the host activity
    private val viewModel by viewModels<CoursewareViewModel>(ownerProducer = {
        requireActivity()
    }, factoryProducer = {
        requireActivity().defaultViewModelProviderFactory
    })

    /**
     * Lazy, so the adapters are created once per fragment instance and reattached if the view is
     * created again.
     */
    private val coursewareAdapter by lazy { CoursewareAdapter() }
    private val indexAdapter by lazy { CoursewareIndexAdapter() }
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ReplayFragmentCourseWareBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReplayFragmentCourseWareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        // Bound to the view lifecycle, so the observers are dropped when the view is destroyed.
        viewModel.pageState.observe(viewLifecycleOwner) {
            // The lambda is the retry action and reloads the same session.
            binding.pageState.showState(it) {
                viewModel.loadCourseware(liveId)
            }
        }

        // getOrNull(0) makes an empty list a no-op here, so the page list keeps whatever it last
        // showed.
        viewModel.coursewares.observe(viewLifecycleOwner) { courseWares ->
            courseWares.getOrNull(0)?.let {
                coursewareAdapter.setCourseware(it)
            }


            courseWares.size.let { size ->
                if (size > 1) {
                    binding.coursewareIndexRv.isVisible = true
                    indexAdapter.updateItems(courseWares)
                } else {
                    binding.coursewareIndexRv.isGone = true
                }

                binding.llCoursewareDownload.isGone = courseWares.isEmpty()
                // The listener is replaced on each emission, so the dialog always gets the latest
                // list.
                binding.llCoursewareDownload.setOnClickListener {
                    showDownloadDialog(courseWares)
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Covers both the not-yet-loaded case (null) and an empty result; an empty result is
        // loaded again at every resume.
        if (viewModel.coursewares.value.isNullOrEmpty()) {
            viewModel.loadCourseware(liveId)
        }
    }

    private fun setupViews(binding: ReplayFragmentCourseWareBinding) {
        binding.pageState.setCoverBackground(ColorDrawable(Color.parseColor("#F6F6F6")))

        // Choosing a tab only swaps the page list; the index argument is not needed here.
        indexAdapter.setClickListener { courseware, index ->
            coursewareAdapter.setCourseware(courseware)
        }

        binding.coursewareIndexRv.run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = indexAdapter
        }
        // Vertical list of the selected courseware's page images.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coursewareAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 15dp horizontal padding, plus top padding for the first item
                    with(outRect) {
                        // Right uses the same 15dp value, and only the item at adapter position 0
                        // also gets it as its top offset.
                        left = DpConverter(15f).toPx().toInt()
                        right = left
                        if (parent.getChildAdapterPosition(view) == 0) {
                            top = left
                        }
                    }
                }
            })
        }


    }

    private fun showDownloadDialog(coursewares: List<Courseware>) {
        // The dialog is shown on childFragmentManager, so it belongs to this fragment rather than
        // to the activity.
        val dialog = CoursewareDownloadDialog.newInstance(liveId, coursewares)
        dialog.show(childFragmentManager, "CourseWareDownload")
    }

}
