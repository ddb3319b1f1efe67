package com.tellenix.view

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import o4.b_2
import p4.a_2
import p4.c_2
import p4.d_2

/**
 * 单元页面tab适配器
 */

class TabIndicatorAdapter (

    /**
     * tab点击事件
     */
    private val onTabClick:(Int)->Unit,

): a_2(){
    /**
     * tab标题列表
     */
    private val titles = mutableListOf<String>()

    override fun a(): Int {
        return titles.size
    }

    /**
     * The numeric mode and sizes are passed through unchanged to the indicator.
     */
    override fun b(context: Context): c_2 {
        return LinePagerIndicator(context).apply {
            mode = 2
            lineHeight = b_2.a(context, 4.0).toFloat()
            lineWidth = b_2.a(context, 16.0).toFloat()
            roundRadius = b_2.a(context, 2.0).toFloat()
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#3e7ce0"))
        }
    }

    /**
     * index must be below titles.size. The title is copied once, so a later setTitles does not
     * change views already built.
     */
    override fun c(context: Context, index: Int): d_2 {
        return IndicatorTextView(context).apply {
            text = titles[index]
            setNormalColor(Color.parseColor("#ff202020"))
            // The normal and selected colors are the same, so the text color never changes with
            // selection.
            setSelectedColor(Color.parseColor("#ff202020"))
            // The index is captured when the view is built, not looked up at click time.
            setOnClickListener { v->
                onTabClick(index)
            }
        }
    }

    /**
     * Copies the items, so later changes to the caller's list have no effect until this is called
     * again.
     */
    fun setTitles(titles:List<String>){
        with(this.titles){
            clear()
            addAll(titles)
            e()
        }
    }
}
