/*
 * Shows a paged strip of weeks, one WeekView per page, with today and a selected day marked.
 * setCalendar hands the weeks, today, the selection and a click callback to the inner adapter,
 * then jumps to the fourth page. Setting selectDay only changes the adapter's selection. Each
 * change calls notifyDataSetChanged. Because getItemPosition reports POSITION_NONE, the pager then
 * removes and re-instantiates its pages, and each WeekView is bound again with the current data.
 */
package com.tellenix.ixbebex.home.learning.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class CalenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val pager: ViewPager = ViewPager(context)

    /**
     * Page position n always reuses weekViews[n] rather than creating a new view.
     */
    private val weekViews =
        listOf(
            WeekView(context),
            WeekView(context),
            WeekView(context),
            WeekView(context),
            WeekView(context)
        )

    /**
     * Although lazy, it is first read in init when assigned to the pager, so it exists once
     * construction finishes.
     */
    private val adapter: WeekPagerAdapter by lazy {
        WeekPagerAdapter(weekViews)
    }

    var selectDay: Week.Day
        get() = adapter.selectedDay
        set(value) {
            adapter.selectedDay = value
        }

    init {
        pager.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pager.adapter = adapter
        addView(pager)
    }

    fun setCalendar(
        weeks: List<Week>,
        today: Week.Day,
        selectedDay: Week.Day,
        onDayClick: (Week.Day) -> Unit
    ) {
        adapter.setData(weeks, today, selectedDay, onDayClick)
        // Jumps without animation to index 3, the fourth week in the list.
        pager.setCurrentItem(3, false)
    }

    inner class WeekPagerAdapter(private val weekViews: List<WeekView>) : PagerAdapter() {
        /**
         * today and dayClick are set only by setData. Before that, weeks is empty, getCount is 0
         * and instantiateItem, their only reader, is not called.
         */
        private lateinit var today: Week.Day

        // Written directly by setData so that only one refresh is triggered there
        private var selected: Week.Day = getToday()

        var selectedDay: Week.Day
            get() = selected
            set(value) {
                selected = value
                notifyDataSetChanged()
            }

        private val weeks = mutableListOf<Week>()

        private lateinit var dayClick: (Week.Day) -> Unit

        override fun getCount(): Int {
            return weeks.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            weekViews[position].apply {
                bind(weeks[position], today, selectedDay, dayClick)
                container.addView(this)
            }
            return weekViews[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                container.removeView(`object`)
            }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        fun setData(
            weeks: List<Week>,
            today: Week.Day,
            selectedDay: Week.Day,
            onDayClick: (Week.Day) -> Unit
        ) {
            // The incoming list is copied into this adapter's own list, so later changes to the
            // caller's list are not seen until setData runs again.
            this.weeks.clear()
            this.weeks.addAll(weeks)
            this.today = today
            this.selected = selectedDay
            this.dayClick = onDayClick
            this.notifyDataSetChanged()
        }

    }
}
