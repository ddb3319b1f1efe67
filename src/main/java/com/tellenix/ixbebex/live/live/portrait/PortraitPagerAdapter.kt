/*
 * Supplies the two portrait pages, chat at position 0 and courseware at any other position, hosted
 * in the given fragment's childFragmentManager. Its page order lines up with PortraitTabAdapter's
 * two titles, whose clicks select these positions.
 */
package com.tellenix.ixbebex.live.live.portrait

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.tellenix.ixbebex.live.live.portrait.chat.ChatFragment
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareFragment

internal class PortraitPagerAdapter(
    val fgt: Fragment,
    private val liveId: String,
    private val userId: String
) : FragmentPagerAdapter(
    fgt.childFragmentManager,
    1 // behavior: resume only the current fragment
) {
    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Each call
     * builds a new instance carrying the id it needs.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ChatFragment(userId)
            else -> CoursewareFragment(liveId)
        }
    }

    /**
     * Fixed at 2, matching the two branches of getItem and the two titles in PortraitTabAdapter.
     */
    override fun getCount(): Int {
        return 2
    }
}
