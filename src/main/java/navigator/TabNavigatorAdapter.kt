/*
 * Adapter for a MagicIndicator CommonNavigator. It holds its own list of TikuType tabs, builds one
 * title view per tab and a fixed-width line indicator, and reports each tap by position to the
 * callback given at construction.
 */
package navigator

import android.content.Context
import android.graphics.Color
import com.tellenix.ixbebex.home.topic.indicator.TopicIndicatorTextView
import com.tellenix.ixbebex.topic.TikuType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 题库首页各栏目的标签：标题为题库类型的名字，点击时回调其序号
 */
class TabNavigatorAdapter(private val onTabClick: (Int) -> Unit) : CommonNavigatorAdapter() {
    private val tabs = mutableListOf<TikuType>()

    /**
     * The types are copied into the adapter's own list, so later changes to the caller's list do
     * not change the tabs; notifyDataSetChanged then makes the navigator rebuild its views from
     * the new count.
     */
    fun setTabs(types: List<TikuType>) {
        tabs.clear()
        tabs.addAll(types)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        TopicIndicatorTextView(context).apply {
            text = tabs[index].title
            normalColor = Color.parseColor("#666666")
            selectedColor = Color.parseColor("#202020")
            // Passes the tab's position, not the TikuType, so the caller maps it back through the
            // list it gave to setTabs.
            setOnClickListener { onTabClick(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            // The width is 20 multiplied by the screen density: at density 3.0 the line is 60 px
            // wide, and MODE_EXACTLY keeps that width whatever the title's width.
            setLineWidth(20 * context.resources.displayMetrics.density)
            setColors(Color.parseColor("#297BE8"))
        }
}
