/*
 * Displays courseware page images full screen in a swipeable pager, starting at a chosen page,
 * with a title that closes it and a button that toggles rotation. show() packs the title, URL list
 * and start position into the arguments bundle and adds the dialog through a fragment transaction.
 * onCreate() reads them back into fields, onCreateView() inflates the binding, and onViewCreated()
 * wires the views. Keeping the inputs in arguments rather than only in fields lets them be
 * restored when the fragment is recreated.
 */
package com.tellenix.ixbebex.live.courseware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.ui.dialog.FullscreenDialogFragment
import com.tellenix.ixbebex.live.databinding.LiveActivityCoursewarePreviewBinding

class CoursewarePreviewFragment : FullscreenDialogFragment() {

    companion object {
        private const val TITLE_ARG = "title"
        private const val DATA_ARG = "data"
        private const val POSITION_ARG = "position"

        fun show(
            activity: FragmentActivity,
            title: String,
            data: List<String>,
            position: Int
        ) {
            CoursewarePreviewFragment().apply {
                Bundle().also {
                    it.putString(TITLE_ARG, title)
                    // Copied into an ArrayList because the bundle stores string lists only as
                    // ArrayList.
                    it.putStringArrayList(DATA_ARG, ArrayList(data))
                    it.putInt(POSITION_ARG, position)
                    arguments = it
                }
            }.let {
                activity.supportFragmentManager.beginTransaction().run {
                    add(it, "course_ware_preview")
                    commit()
                }
            }
        }
    }

    private lateinit var binding: LiveActivityCoursewarePreviewBinding
    private var title = ""
    private var data = ArrayList<String>()
    private var position = 0


    private fun setupViews(binding: LiveActivityCoursewarePreviewBinding) {
        binding.liveTitle.text = title
        binding.liveTitle.setOnClickListener { closeDialog() }
        binding.rotateScreen.setOnClickListener {
            // Flips whatever rotation state the base dialog currently reports.
            setLayoutRotated(!isLayoutRotated())
        }
        binding.viewPager.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = CoursewarePreviewAdapter(data, this@CoursewarePreviewFragment::closeDialog)
        }

        // Runs after the adapter is set so the item exists; false jumps to it without a scroll
        // animation.
        binding.viewPager.setCurrentItem(position, false)
        binding.viewPager.setOnClickListener { closeDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = requireArguments().getString(TITLE_ARG) ?: ""
        data = requireArguments().getStringArrayList(DATA_ARG) ?: arrayListOf()
        position = requireArguments().getInt(POSITION_ARG, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored in the lateinit field that setupViews reads later in onViewCreated.
        binding = LiveActivityCoursewarePreviewBinding.inflate(inflater, container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }
}
