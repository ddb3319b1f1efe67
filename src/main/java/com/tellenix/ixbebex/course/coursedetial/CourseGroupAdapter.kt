/*
 * Adapts a list of courses to an expandable list, with each course as a group row and its chapters
 * as child rows. setData replaces the courses and redraws everything. Group and child holders are
 * built from their own bindings, and the bind methods cast to those holder types. The chapter
 * click callback is handed to each child holder when it is bound.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Chapter
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Course
import com.tellenix.ixbebex.course.databinding.CourseGroupChildBinding
import com.tellenix.ixbebex.course.databinding.CourseGroupParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class CourseGroupAdapter :
    oblelio.android.expandablerecyclerview.ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Read at bind time, so rows that are already bound keep the callback they were given until
     * they are bound again.
     */
    private var chapterClickListener: ((Course, Chapter) -> Unit)? = null
    /**
     * Left empty; parent views are bound in onBindGroupViewHolder.
     */
    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, id: Long, expanded: Boolean) {
        // Do nothing
    }

    /**
     * The cast assumes this holder came from onCreateChildViewHolder, and any other type throws ClassCastException. The
     * last child is count minus one, so with 4 chapters, position 3 is last.
     */
    override fun onBindChildViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        (holder as CourseGroupChildViewHolder).bind(
            courses[groupPosition],
            courses[groupPosition].chapters[childPosition],
            childPosition == getChildCount(groupPosition) - 1,
            chapterClickListener
        )
    }

    /**
     * The cast assumes this holder was created by onCreateGroupViewHolder.
     */
    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        expanded: Boolean,
        payloads: List<Any>
    ) {
        (holder as CourseGroupParentViewHolder).bind(courses[groupPosition], expanded)
    }

    /**
     * The inflated view is not attached here (attachToParent is false), because the recycler
     * attaches it itself.
     */
    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return CourseGroupChildViewHolder(
            CourseGroupChildBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return CourseGroupParentViewHolder(
            CourseGroupParentBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun getGroupCount(): Int {
        return courses.size
    }

    /**
     * The group position is not range-checked, so a position outside courses throws
     * IndexOutOfBoundsException.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return courses[groupPosition].chapters.size
    }

    /**
     * Starts empty, so before setData the group count is zero and nothing is bound.
     */
    private var courses: List<Course> = emptyList()

    /**
     * The list reference is stored as given, so later changes to that list show up only after
     * another notify call.
     */
    fun setData(list: List<Course>) {
        this.courses = list
        notifyDataSetChanged()
    }

    /**
     * Call this before the first bind, or before a refresh, so that every child row picks up the
     * callback.
     */
    fun setChapterClickListener(chapterClick: (Course, Chapter) -> Unit) {
        this.chapterClickListener = chapterClick
    }
}
