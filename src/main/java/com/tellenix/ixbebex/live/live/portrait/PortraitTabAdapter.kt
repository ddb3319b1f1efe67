/*
 * A MagicIndicator CommonNavigator adapter for the portrait tabs. It builds a blue line indicator
 * and one PortraitTabTextView per title, and a tap on a title scrolls the ViewPager to the same
 * index.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

internal class PortraitTabAdapter(
    private val viewpager: ViewPager,
) : CommonNavigatorAdapter() {
    /**
     * The tab count comes from this list, and index i must be the same page as position i in
     * PortraitPagerAdapter.
     */
    private val titles = listOf("聊天", "课件")
    override fun getCount(): Int {
        return titles.size
    }

    /**
     * MODE_EXACTLY keeps the line at a fixed 16 dp by 4 dp, and a 2 dp radius (half its height)
     * rounds it into a capsule. The leading edge accelerates and the trailing edge decelerates, so
     * the line stretches and then shrinks while sliding between tabs.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
            setLineWidth(UIUtil.dip2px(context, 16.0).toFloat())
            setRoundRadius(UIUtil.dip2px(context, 2.0).toFloat())
            setStartInterpolator(AccelerateInterpolator())
            setEndInterpolator(DecelerateInterpolator(2.0f))
            setColors(Color.parseColor("#297be8"))
        }
    }

    /**
     * Arguments are a selected size of 20, an unselected size of 18, non-bold unselected text, and
     * scaling on. Colours go from grey when normal to near-black when selected.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return PortraitTabTextView(
            context,
            20f,
            18f,
            false,
            true
        ).apply {
            text = titles[index]
            setNormalColor(Color.parseColor("#7A7A7A"))
            setSelectedColor(Color.parseColor("#202020"))
            // The true argument animates the page change instead of jumping.
            setOnClickListener {
                viewpager.setCurrentItem(index, true)
            }
        }
    }
}
