/*
 * Supplies a MagicIndicator CommonNavigator with one title view per string in titles and one line
 * indicator. The navigator asks for getCount, getIndicator and getTitleView. setTitles replaces
 * the list and calls notifyDataSetChanged so the navigator rebuilds. A tap sends its tab index to
 * onTabClick. The adapter never changes the selection itself.
 */
package com.tellenix.view

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 单元页面tab适配器
 */

class TabIndicatorAdapter (

    /**
     * tab点击事件
     */
    private val onTabClick:(Int)->Unit,

): CommonNavigatorAdapter(){
    /**
     * tab标题列表
     */
    private val titles = mutableListOf<String>()

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Sizes are given in dp and converted with UIUtil.dip2px. The result is rounded to Int before
     * becoming Float.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
            // The start and end edges of the line use different interpolators, so the line
            // stretches and then contracts as it moves between tabs.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#3e7ce0"))
        }
    }

    /**
     * index must be below titles.size, the value getCount reports, because titles[index] throws
     * otherwise.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return IndicatorTextView(context).apply {
            text = titles[index]
            // The normal and selected colours are the same value, so text colour does not show
            // which tab is selected.
            setNormalColor(Color.parseColor("#ff202020"))
            setSelectedColor(Color.parseColor("#ff202020"))
            // Each listener captures the index of the view it was built for.
            setOnClickListener { v->
                onTabClick(index)
            }
        }
    }

    fun setTitles(titles:List<String>){
        // Copies the caller's strings into the adapter's own list, so later changes to that list
        // have no effect until setTitles runs again. An empty list leaves no tabs.
        with(this.titles){
            clear()
            addAll(titles)
            notifyDataSetChanged()
        }
    }
}
