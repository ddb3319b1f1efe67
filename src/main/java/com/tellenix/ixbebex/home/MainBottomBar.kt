/*
 * Drives a five-tab bottom bar through its view binding. It supplies fragment factories in tab
 * order and sends clicks on each child of the binding root to a callback as that child's index. It
 * restyles the five tab labels so only the one at a given position shows its focused top icon and
 * blue text. The root's child order, the factory list and the numbers checked in selectTab must
 * agree for a click to highlight the matching tab and fragment.
 */
package com.tellenix.ixbebex.home

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.AppMainBottomBarBinding
import com.tellenix.ixbebex.home.course.CourseFragment
import com.tellenix.ixbebex.home.learning.ClassCourseFragment
import com.tellenix.ixbebex.home.mine.MineFragment
import com.tellenix.ixbebex.home.news.NewsTabFragment
import com.tellenix.ixbebex.home.topic.TopicTabFragment

class MainBottomBar(
    private val binding: AppMainBottomBarBinding,
) {
    /**
     * Holds factories rather than instances, so each call builds a fresh fragment; list index 0 to
     * 4 is the tab order.
     */
    private val fragments: List<() -> Fragment?> = listOf(
        { TopicTabFragment() },
        { CourseFragment() },
        { ClassCourseFragment() },
        { NewsTabFragment() },
        { MineFragment() },
    )

    /**
     * Wraps each factory so its nullable result is forced non-null; a wrapped call throws if the
     * inner factory returns null.
     */
    fun getFragments(): List<() -> Fragment> = fragments.map { factory -> { factory()!! } }


    fun setLivingVisible(visible: Boolean) {
        binding.living.isVisible = visible
    }

    fun setOnTabClickListener(onTabClick: (Int) -> Unit) {
        val root = binding.root
        // Each listener captures its child's index, so an index outside 0 to 4, when passed to
        // selectTab, leaves every tab in normal style.
        repeat(root.childCount) { index ->
            root.getChildAt(index).setOnClickListener {
                dispatchTabClick(onTabClick, index, it)
            }
        }
    }

    private fun dispatchTabClick(onTabClick: (Int) -> Unit, index: Int, view: View) {
        onTabClick.invoke(index)
    }

    /**
     * Each label compares its own fixed index with position; for example, 2 focuses the learning
     * label and resets the other four.
     */
    fun selectTab(position: Int) {
        binding.topicText.styleTab(
            R.drawable.sh_main_topiclib,
            R.drawable.sh_main_topiclib_focus,
            0 == position
        )
        binding.courseText.styleTab(
            R.drawable.sh_main_choose_course,
            R.drawable.sh_main_choose_course_focus,
            1 == position
        )
        binding.learningText.styleTab(
            R.drawable.sh_main_class_course_unfocus,
            R.drawable.sh_main_class_course_focus,
            2 == position
        )
        binding.newsText.styleTab(
            R.drawable.sh_main_news,
            R.drawable.sh_main_news_focus,
            3 == position
        )
        binding.mineText.styleTab(
            R.drawable.sh_main_mine,
            R.drawable.sh_main_mine_focus,
            4 == position
        )
    }

    /**
     * The icon goes in the top slot (left, top, right, bottom), and the zeros clear any other
     * drawable sides.
     */
    private fun TextView.styleTab(normal: Int, selected: Int, isChecked: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            0, if (isChecked) selected else normal, 0, 0
        )
        setTextColor(Color.parseColor(if (isChecked) "#297be8" else "#202020"))
    }

    fun setNewsMarkVisible(visible: Boolean) {
        binding.newsMark.isVisible = visible
    }
}
