/*
 * Backs a ViewPager2 with one fragment page per course group. setGroups swaps the list and
 * refreshes every page, and the page count follows the list size.
 */
package com.tellenix.ixbebex.course.coursedetial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.CourseGroup

class CourseDetailsPagerAdapter(fragmentActivity: CourseDetailsActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var groups: List<CourseGroup> = emptyList()

    fun setGroups(newList: List<CourseGroup>) {
        groups = newList
        notifyDataSetChanged()
    }
    override fun createFragment(position: Int): Fragment {
        // Only the page index goes to the fragment, so the fragment has to look up its group data
        // some other way.
        return CourseDetailFragment.create(position)
    }

    override fun getItemCount(): Int {
        return groups.size
    }
}
