/*
 * Supplies ViewPager2 pages from a list of factories: each position calls its factory to build a
 * fresh fragment, and the page count is the list size.
 */
package com.tellenix.ixbebex.home

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(activity: AppCompatActivity, private val fragmentList:List<()->Fragment>) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]()
    }

    override fun getItemCount(): Int {
       return fragmentList.size
    }
}
