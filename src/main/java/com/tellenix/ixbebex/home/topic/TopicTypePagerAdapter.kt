/*
 * Supplies one fragment per question-bank type for a ViewPager2, with the page count equal to the
 * size of the type list given at construction. FragmentStateAdapter calls createFragment only when
 * a page needs a new fragment and restores the others from saved state. The fragment class for
 * each page is chosen from the type at that position.
 */
package com.tellenix.ixbebex.home.topic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.ixbebex.home.topic.chapter.ChapterFragment
import com.tellenix.ixbebex.home.topic.exam.ExamFragment
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.accurate.AccurateFragment
import com.tellenix.ixbebex.topic.history.HistoryExamFragment

class TopicTypePagerAdapter(fragment: Fragment,private val tikuTypes: List<TikuType>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tikuTypes.size

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (val type = tikuTypes[position]) {
            TikuType.ChapterPractice -> ChapterFragment.newInstance()
            TikuType.MockExam -> ExamFragment.newInstance()
            TikuType.HistoryExam -> HistoryExamFragment.newInstance()
            TikuType.Accurate -> AccurateFragment.newInstance()
            else -> Fragment()
        }
        return fragment
    }
}
