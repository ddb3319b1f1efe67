/*
 * Gives ViewPager2 one WrongCategoryFragment per TopicCategory. Each page is keyed by charpterId,
 * so FragmentStateAdapter can tell which saved fragments still belong to the list after new data
 * arrives.
 */
package com.tellenix.ixbebex.topic.wrong.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicCategory
import com.tellenix.ixbebex.topic.wrong.TopicWrongPreViewActivity

class WrongCategoryAdapter(
    activity: TopicWrongPreViewActivity,
    private val list:MutableList<TopicCategory> = mutableListOf()
) :FragmentStateAdapter(activity){


    /**
     * Changes the list passed to the constructor in place, then rebinds every page.
     */
    fun setNewData(newList: List<TopicCategory>){
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Must agree with getItemId, because FragmentStateAdapter drops fragments whose id it no
     * longer finds here.
     */
    override fun containsItem(itemId: Long): Boolean {
        return list.any { it.charpterId.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // The fragment receives only the category name and looks up its own data by that name.
        return WrongCategoryFragment.newInstance(list[position].typeCategoryName)
    }

    override fun getItemCount(): Int {

        return list.size
    }

    override fun getItemId(position: Int): Long {
        return list[position].charpterId.toLong()
    }
}
