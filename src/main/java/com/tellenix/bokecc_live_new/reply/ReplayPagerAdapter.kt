/*
 * Supplies the two pages of a replay screen to a ViewPager2, with the count fixed at two by
 * getItemCount. Position 0 builds a chat page from the shared ReplayCoreHandler, and any other
 * position builds the courseware page for liveID.
 */
package com.tellenix.bokecc_live_new.reply

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.ixbebex.live.replay.ReplayCoreHandler

class ReplayPagerAdapter(
    activity: FragmentActivity,
    private val liveID: String,
    private val coreHandler: ReplayCoreHandler,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // 聊天Fragment
                ReplayChatFragment(coreHandler)
            }

            else -> {
                // 课件Fragment
                ReplayCoursewareFragment.newInstance(liveID)
            }
        }
    }

}
