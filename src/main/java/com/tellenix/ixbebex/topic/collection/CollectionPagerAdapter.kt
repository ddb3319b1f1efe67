/*
 * Feeds ViewPager2 one CollectionFragment per TopicTypeCategory, giving each fragment its
 * category's type and the shared page index; setNewData swaps the whole list and redraws.
 */
package com.tellenix.ixbebex.topic.collection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.ixbebex.topic.TopicTypeCategory

class CollectionPagerAdapter(activity: CollectionOrNoteActivity,
                             private val pageIndex: Int,
                             private val items: MutableList<TopicTypeCategory> = ArrayList()
                             ) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    /**
     * Item IDs come from the hash code of each type, and containsItem uses the same rule so
     * FragmentStateAdapter can tell which existing fragments survive a setNewData.
     */
    override fun containsItem(itemId: Long): Boolean = items.any {
        it.type.hashCode().toLong() == itemId
    }

    override fun getItemId(position: Int): Long {
        return items[position].type.hashCode().toLong()
    }

    override fun createFragment(position: Int): Fragment {
        return CollectionFragment.newInstance(items[position].type, pageIndex)
    }

    fun setNewData(newList: List<TopicTypeCategory>){
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

}
