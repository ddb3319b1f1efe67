/*
 * Binds a fixed list of Courseware to rows that show a 1-based number and the file name. Tapping a
 * row posts a CoursewareSelectedEvent on the default EventBus, so whichever subscriber is
 * registered handles the selection, not the adapter. The list is taken at construction and never
 * changes here.
 */
package com.tellenix.ixbebex.course.chapterdetail.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.course.databinding.CourseWareListItemBinding
import com.tellenix.bokecc_live_new.courseware.Courseware
import org.greenrobot.eventbus.EventBus

class CoursewareListAdapter(private val files: List<Courseware>) :
    RecyclerView.Adapter<CoursewareListViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoursewareListViewHolder, i: Int) {
        val courseware = files[i]
        // Position 0 with file name "a.pdf" shows "1.a.pdf".
        holder.binding.title.text = "${i + 1}.${courseware.fileName}"
        holder.binding.root.setOnClickListener {
            EventBus.getDefault().post(CoursewareSelectedEvent(courseware))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursewareListViewHolder {
        return CoursewareListViewHolder(
            CourseWareListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return files.size
    }
}
