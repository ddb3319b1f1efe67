/*
 * Feeds ViewPager2 exactly two pages, with position 0 for read members and any other position for
 * unread members. It also labels the tabs with counts taken from the readList passed in at
 * construction.
 */
package com.hyphenate.chat.section.group.anno.readrecord

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hyphenate.chat.section.group.anno.AnnoReadList

class ReadRecordAdapter(private val readList: AnnoReadList, fragment: Fragment) :
        FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) ReadStateFragment(true) else ReadStateFragment(false)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // For example, 3 read and 5 unread members give labels ending in (3) and (5).
        tab.text = if (position == 0) "已读(${readList.readMembers.size})" else "未读(${readList.unreadMembers.size})"
    }

}
