/*
 * Feeds titles to a tab navigator. Each title becomes a text tab that passes its index to the
 * tabClick callback, and a single fixed-width line indicator marks the selected tab. setTitles
 * replaces the list and notifies the navigator so that the tabs are rebuilt from getCount and
 * getTitleView.
 */
package com.tellenix.ixbebex.topic.view.tiku.type

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil

import com.tellenix.ixbebex.topic.wrong.SelectableTextView

internal class TikuTypeTabAdapter(private val tabClick: (index: Int) -> Unit) : CommonNavigatorAdapter() {
    private val titles = ArrayList<String>()

    private fun onTabClick(index: Int, v: View) {
        tabClick(index)
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val lineIndicator = LinePagerIndicator(context)
        lineIndicator.apply {
            // MODE_EXACTLY keeps the line at lineWidth instead of stretching it to the tab's
            // width; here the line is 15dp wide and 2dp tall, with 2dp rounded corners.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#297be8"))
        }

        return lineIndicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val textView = SelectableTextView(context, 16f, 13f)
        textView.text = titles[index]
        // The normal and selected colors are the same, so a tab's color does not change when it is
        // selected.
        textView.setNormalColor(Color.parseColor("#202020"))
        textView.setSelectedColor(Color.parseColor("#202020"))
        textView.setOnClickListener { onTabClick(index, it) }
        return textView
    }

    /**
     * The titles are copied into the adapter's own list, so later changes to newList are not seen
     * until setTitles is called again.
     */
    fun setTitles(newList: List<String>) {
        titles.clear()
        titles.addAll(newList)
        notifyDataSetChanged()
    }
}
