/*
 * newInstance puts the live id and the courseware list into the fragment's arguments, which are
 * kept when the fragment is recreated. onCreateView builds a title and a RecyclerView in code.
 * onViewCreated then reads the arguments and gives the adapter a click handler. That handler opens
 * downloaded files or starts a download dialog for the others.
 */
package com.tellenix.ixbebex.live.courseware

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ui.DpConverter

/**
 * 课件下载列表：未下载的点“下载”开始下载，已下载的点“打开”用其他应用打开。
 * 下载的文件名是直播Id加课件文件名，见 [CoursewareFiles.existsForDocument]。
 */
class CoursewareDownloadDialog : DialogFragment() {

    companion object {
        private const val LIVE_ID_KEY = "live_id"
        private const val COURSEWARES_KEY = "coursewares"

        fun newInstance(liveId: String, coursewares: List<Courseware>): CoursewareDownloadDialog {
            return CoursewareDownloadDialog().apply {
                arguments = Bundle().apply {
                    putString(LIVE_ID_KEY, liveId)
                    // Copied into an ArrayList because the Bundle needs one, which also keeps
                    // later changes to the caller's list out of the arguments.
                    putParcelableArrayList(COURSEWARES_KEY, ArrayList(coursewares))
                }
            }
        }
    }

    private lateinit var listView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Padding of 15dp on every side, converted to pixels for the current screen.
        val padding = DpConverter(15f).toPx().toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        layout.addView(TextView(context).apply {
            text = "课件下载"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FF202020"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        })
        listView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        layout.addView(listView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val liveId = requireArguments().getString(LIVE_ID_KEY).orEmpty()
        // Missing arguments give an empty id and an empty list, so the dialog shows a title with
        // no rows.
        val coursewares = requireArguments().getParcelableArrayList<Courseware>(COURSEWARES_KEY).orEmpty()
        listView.adapter = CoursewareListAdapter(liveId, coursewares) { courseware, downloaded ->
            val name = liveId + courseware.fileName
            if (downloaded) {
                CoursewareFiles.openFile(requireContext(), CoursewareFiles.getFile(name))
            } else {
                // When the download dialog closes, all rows are redrawn so each can show its
                // current downloaded state.
                CoursewareDownloadDialog2(requireContext(), name, courseware.fileUrl).showFullWidth()
                    .setOnDismissListener { listView.adapter?.notifyDataSetChanged() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. It widens the window to the
        // screen width, with height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
