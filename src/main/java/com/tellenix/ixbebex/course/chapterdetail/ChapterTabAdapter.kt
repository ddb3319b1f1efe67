/*
 * Supplies the tabs of a MagicIndicator CommonNavigator for the chapter screen, with one title per
 * entry in titles and a single fixed-width underline indicator. Taps report only their position
 * through onTabClick, so the caller decides how the page changes.
 */
package com.tellenix.ixbebex.course.chapterdetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.tellenix.view.ScaleTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ChapterTabAdapter(
    private val mContext: Context,
    private val titles: List<String>,
    private val onTabClick: (index:Int) -> Unit,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.apply {
            // MODE_EXACTLY draws the line at lineWidth instead of stretching it to the title's
            // width.
            mode = LinePagerIndicator.MODE_EXACTLY
            // dip2px converts density-independent units to pixels, so 2 dp becomes 6 px at density
            // 3.0.
            lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
            // The accelerate and decelerate pair makes the line's two ends move at different
            // speeds while it slides between tabs.
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2.0f)
            setColors(Color.parseColor("#297be8"))
        }
        return indicator
    }

    @SuppressLint("SetTextI18n")
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTextView(context, 17f, 15f, false, false)
        // The padding spaces widen each tab's touch and text area, and the string concatenation is
        // why the lint check is suppressed.
        titleView.text = "  " + titles[index] + "  "
        // Normal and selected colours are the same, so the text colour does not change when the
        // selection changes.
        titleView.setNormalColor(Color.parseColor("#202020"))
        titleView.setSelectedColor(Color.parseColor("#202020"))
        // index is captured per view, so each tab reports its own position.
        titleView.setOnClickListener { onTabClick(index) }
        return titleView
    }
}
