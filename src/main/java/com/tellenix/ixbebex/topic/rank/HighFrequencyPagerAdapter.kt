/*
 * Supplies a ViewPager2 with one HighFrequencyFragment per entry in titlesPair, passing each
 * pair's second value as that page's index. The page count equals the list size.
 */
package com.tellenix.ixbebex.topic.rank

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HighFrequencyPagerAdapter(
    activity: HighFrequencyTestActivity,
    private val titlesPair: List<Pair<String, Int>>,
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return HighFrequencyFragment.newInstance(titlesPair[position].second)
    }

    override fun getItemCount(): Int {
        return titlesPair.size
    }
}
