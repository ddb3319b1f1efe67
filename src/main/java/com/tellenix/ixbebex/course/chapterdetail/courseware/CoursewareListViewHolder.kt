/*
 * Holds the inflated row binding so the adapter can set the title and click listener directly.
 */
package com.tellenix.ixbebex.course.chapterdetail.courseware

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.course.databinding.CourseWareListItemBinding

class CoursewareListViewHolder(val binding: CourseWareListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
