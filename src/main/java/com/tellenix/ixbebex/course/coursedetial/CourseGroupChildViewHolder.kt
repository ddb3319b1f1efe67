/*
 * Binds one chapter row. It shows the title, a study-progress line and a continue marker, styles
 * the last row of a group differently, and sends clicks to the optional callback.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.annotation.SuppressLint
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Chapter
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Course
import com.tellenix.ixbebex.course.databinding.CourseGroupChildBinding

internal class CourseGroupChildViewHolder(val binding: CourseGroupChildBinding) :
    oblelio.android.expandablerecyclerview.ExpandableAdapter.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(
        course: Course,
        chapter: Chapter,
        isLastChapter: Boolean,
        chapterClick: ((Course, Chapter) -> Unit)?
    ) {
        // The last chapter has no divider and gets the closing background, so the group card looks
        // rounded at the bottom.
        binding.bottomLine.isGone = isLastChapter
        binding.title.text = chapter.title
        binding.root.setBackgroundResource(
            if (isLastChapter) R.drawable.course_group_item_bg3
            else R.drawable.course_group_item_bg4
        )
        // With 5 videos and lastVideoIndex 2, this shows the total of 5 and "第3节" (one-based). A
        // negative index shows only the total.
        binding.tvStudyProgress.text = when {
            chapter.lastVideoIndex >= 0 -> "共${chapter.videos.size}节  学至第${chapter.lastVideoIndex + 1}节"
            else -> "共${chapter.videos.size}节"
        }
        // A chapter with no videos hides the progress line, even though its text was set.
        binding.tvStudyProgress.isVisible = chapter.videos.isNotEmpty()
        binding.continueLast.isVisible = chapter.isLast
        // With a null callback, a click does nothing.
        binding.root.setOnClickListener {
            chapterClick?.invoke(course, chapter)
        }
    }
}
