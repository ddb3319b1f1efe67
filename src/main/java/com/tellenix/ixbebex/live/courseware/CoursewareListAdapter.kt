/*
 * Lists a document's courseware files with a button that reads open or download depending on
 * whether the file already exists locally. The check runs at bind time and its result is passed to
 * itemClick, so the caller decides whether to open the file or fetch it.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareDownloadBinding

class CoursewareListAdapter constructor(
    private val documentId: String,
    private val files: List<Courseware>,
    private val itemClick: (Courseware, Boolean) -> Unit
) : RecyclerView.Adapter<CoursewareDownloadViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoursewareDownloadViewHolder, position: Int) {
        val binding = holder.binding
        val courseware = files[position]
        binding.tvTitle.text = "${position + 1}." + courseware.fileName
        // Captured by the listener below, so after a download finishes the row must be rebound to
        // show the new state.
        val downloaded = CoursewareFiles.existsForDocument(documentId, courseware.fileName)
        binding.tvDownload.text = if (downloaded) "打开" else "下载"
        binding.tvDownload.setOnClickListener {
            itemClick(courseware, downloaded)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursewareDownloadViewHolder {
        return CoursewareDownloadViewHolder(
            LiveItemCoursewareDownloadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
