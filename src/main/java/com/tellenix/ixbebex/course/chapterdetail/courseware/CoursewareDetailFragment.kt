/*
 * Shows the contents of one Courseware, passed in as a Parcelable argument, in a list that slides
 * in and out over its host. The close button and the system back press both route to dismiss,
 * which removes the fragment through the parent fragment manager. The back callback is bound to
 * viewLifecycleOwner, so it stops intercepting once this view is destroyed. Without the argument,
 * the list is left with no adapter or layout manager.
 */
package com.tellenix.ixbebex.course.chapterdetail.courseware

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseWareDetailFragmentBinding
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.LiveCoursewareAdapter

class CoursewareDetailFragment : Fragment(R.layout.course_ware_detail_fragment) {
    private lateinit var binding: CourseWareDetailFragmentBinding

    private val adapter by lazy {
        LiveCoursewareAdapter()
    }

    /**
     * Null when the fragment was built without newInstance or the argument is missing; it is read
     * once, on first access.
     */
    private val courseware: Courseware? by lazy {
        arguments?.getParcelable(ARG_COURSE_WARE)
    }

    companion object {
        private const val ARG_COURSE_WARE = "course_ware"

        @JvmStatic
        fun newInstance(courseware: Courseware) = CoursewareDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_COURSE_WARE, courseware)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CourseWareDetailFragmentBinding.bind(view)
        // Consume clicks on the fragment's root view
        view.setOnClickListener { }
        binding.close.setOnClickListener {
            dismiss()
        }
        // The callback is enabled from the start, and the dispatcher gives back presses to the
        // most recently added enabled callback, so while this view lives, back removes the
        // fragment instead of reaching the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }

            })

        courseware?.let { courseware ->
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter.setData(courseware)
        }
    }

    private fun dismiss() {
        // The removal is not added to the back stack and runs asynchronously; a plain commit()
        // throws if called after the host has saved its state.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }


    /**
     * transit and nextAnim are ignored, so every add uses the in animation and every removal uses
     * the out animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(requireContext(), R.anim.course_fragment_in)
        } else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.course_fragment_out)
        }

    }
}
