/*
 * Binds a course header row. It shows the name, the chapter count and the continue marker, and
 * switches the indicator, divider, arrow and card background by expanded state.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Course
import com.tellenix.ixbebex.course.databinding.CourseGroupParentBinding

internal class CourseGroupParentViewHolder(val binding: CourseGroupParentBinding) :
    oblelio.android.expandablerecyclerview.ExpandableAdapter.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(course: Course, expanded: Boolean) {
        binding.tvContinue.isVisible = course.isLast
        binding.title.text = course.className
        binding.total.text = "共${course.chapters.size}章"
        binding.indicator.setImageResource(if (expanded) R.drawable.course_group_expand else R.drawable.course_group_fold)
        binding.bottomLine.isVisible = expanded
        // The arrow points down (0°) when expanded and is rotated -90° when folded.
        binding.arrow.rotation = if (expanded) 0f else -90f
        // The expanded background pairs with the child rows' backgrounds to form one card.
        binding.card.setBackgroundResource(
            if (expanded) R.drawable.course_group_item_bg1 else R.drawable.course_group_item_bg2
        )
    }
}
