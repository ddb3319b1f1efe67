/*
 * Two-tab header that mirrors and drives a ViewPager2: tapping the chapter area or the exam area
 * moves the pager to page 0 or 1 with animation, and each page selection restyles the two tabs.
 * setupWithViewPager wires both directions and must be called first; until then, clicks do nothing
 * and the tabs keep the layout's own styling. Both directions share one page-change callback
 * instance and the private updateTabStyles method.
 */
package com.tellenix.ixbebex.home.topic

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.ixbebex.databinding.TopicTabIndicatorBinding

/**
 * 题库首页的自定义Indicator，引导章节练习，模拟考试
 */
class TopicTabIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent; the init block attaches its root as this view's only child.
     */
    private val binding = TopicTabIndicatorBinding.inflate(LayoutInflater.from(context))

    companion object {

        private fun selectTabFromPage(indicator: TopicTabIndicator, position: Int) {
            indicator.updateTabStyles(position)
        }

        // Maps a tap on the chapter area to page index 0; the tapped View is not used.
        private fun onChapterClicked(click: (Int) -> Unit, it: View) {
            click(0)
        }

        // Maps a tap on the exam area to page index 1.
        private fun onExamClicked(click: (Int) -> Unit, it: View) {
            click(1)
        }
    }

    init {
        addView(binding.root)
    }

    /**
     * Kept as one instance so setupWithViewPager can unregister it before registering it again.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectTabFromPage(this@TopicTabIndicator, position)
        }
    }

    /**
     * Bind click listener
     */
    private fun bindClickListeners(click: (position: Int) -> Unit) {
        // Calling this again replaces the earlier listeners, so only the latest pager receives
        // clicks.
        binding.chapterArea.setOnClickListener { onChapterClicked(click, it) }
        binding.examArea.setOnClickListener { onExamClicked(click, it) }
    }

    /**
     * Position 0 highlights the chapter tab with 19dp text and a visible indicator; any other
     * position, not only 1, highlights the exam tab. INVISIBLE keeps each indicator's space, so
     * the layout does not shift.
     */
    private fun updateTabStyles(position: Int) {

        if (position == 0) {
            binding.chapter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
            binding.chapterIndicator.visibility = View.VISIBLE

            binding.exam.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding.examIndicator.visibility = View.INVISIBLE
        } else {
            binding.chapter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding.exam.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)

            binding.chapterIndicator.visibility = View.INVISIBLE
            binding.examIndicator.visibility = View.VISIBLE
        }
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        bindClickListeners {
            viewPager.setCurrentItem(it, true)
        }
        // Unregistering first means repeated setup on the same pager never adds a second callback.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager.registerOnPageChangeCallback(pageChangeListener)

        // Styling starts on the chapter tab; only a later page selection changes it.
        updateTabStyles(0)
    }
}
