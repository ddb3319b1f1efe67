/*
 * Serves a fixed list of fragment instances as ViewPager2 pages. It returns them as given, so each
 * position must lie within the list's bounds.
 */
package com.tellenix.ixbebex.course.chapterdetail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChapterPagerAdapter(fragment: VideoClassFragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
