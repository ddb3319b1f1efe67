/*
 * Holds the inflated courseware download row binding so the list adapter can reach its views.
 */
package com.tellenix.ixbebex.live.courseware

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareDownloadBinding

class CoursewareDownloadViewHolder constructor(
    val binding: LiveItemCoursewareDownloadBinding
) : RecyclerView.ViewHolder(binding.root)
