package com.tellenix.ixbebex.course.coursedetial

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Chapter
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Course
import com.tellenix.ixbebex.course.databinding.CourseGroupChildBinding
import com.tellenix.ixbebex.course.databinding.CourseGroupParentBinding
import oblelio.android.expandablerecyclerview.b_2

internal class CourseGroupAdapter :
    oblelio.android.expandablerecyclerview.b_2<b_2.d_2>() {
    private var chapterClickListener: ((Course, Chapter) -> Unit)? = null
    /**
     * Left empty; parent views are bound in O.
     */
    override fun W(holder: b_2.d_2, groupPosition: Int, id: Long, expanded: Boolean) {
        // Do nothing
    }

    /**
     * The cast assumes this holder came from R, and any other type throws ClassCastException. The
     * last child is count minus one, so with 4 chapters, position 3 is last.
     */
    override fun N(
        holder: b_2.d_2,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        (holder as CourseGroupChildViewHolder).bind(
            courses[groupPosition],
            courses[groupPosition].chapters[childPosition],
            childPosition == l(groupPosition) - 1,
            chapterClickListener
        )
    }

    /**
     * The cast assumes this holder was created by S.
     */
    override fun O(
        holder: b_2.d_2,
        groupPosition: Int,
        expanded: Boolean,
        payloads: List<Any>
    ) {
        (holder as CourseGroupParentViewHolder).bind(courses[groupPosition], expanded)
    }

    override fun R(viewGroup: ViewGroup, viewType: Int): b_2.d_2 {
        return CourseGroupChildViewHolder(
            CourseGroupChildBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun S(viewGroup: ViewGroup, viewType: Int): b_2.d_2 {
        return CourseGroupParentViewHolder(
            CourseGroupParentBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun q(): Int {
        return courses.size
    }

    /**
     * Throws IndexOutOfBoundsException when groupPosition is outside courses.
     */
    override fun l(groupPosition: Int): Int {
        return courses[groupPosition].chapters.size
    }

    /**
     * Starts empty, so both counts are zero before setData runs.
     */
    private var courses: List<Course> = emptyList()

    /**
     * Stores the list as given and rebinds every row.
     */
    fun setData(list: List<Course>) {
        this.courses = list
        notifyDataSetChanged()
    }

    /**
     * Holders bound earlier keep the listener they captured until they are bound again.
     */
    fun setChapterClickListener(chapterClick: (Course, Chapter) -> Unit) {
        this.chapterClickListener = chapterClick
    }
}
