/*
 * Supplies one pager page and one tab per entry in a fixed host list. ViewPager2 asks it for
 * fragments and TabLayoutMediator asks it for tab titles, both by the same position index.
 */
package com.tellenix.ixbebex.net.detection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HostPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity),
    TabLayoutMediator.TabConfigurationStrategy {


    /**
     * The list index is both page and tab position, so inserting an entry shifts every later
     * host's index.
     */
    private val hosts = arrayListOf(
        HostInfo(
            "域名1",
            "api1.quizhost.example",
            "https://api1.quizhost.example/countdown/get.do?productType=ZHULIYISHI"
        ),
        HostInfo(
            "域名2",
            "api2.quizhost.example",
            "https://api2.quizhost.example/countdown/get.do?productType=ZHULIYISHI"
        )
    )

    override fun createFragment(position: Int): Fragment {
        return hosts[position].let {
            // The position is passed along so the page keeps its tab's index, which keys
            // NetDetectionVM's state and the activity's badges.
            NetDetectionHostFragment.newInstance(it.host, it.url, position)
        }
    }

    override fun getItemCount(): Int = hosts.size

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The label comes from the same list entry, so the title always matches the page.
        tab.text = hosts[position].name
    }
}
