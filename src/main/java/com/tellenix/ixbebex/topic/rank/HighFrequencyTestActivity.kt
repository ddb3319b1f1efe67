/*
 * Hosts two ranking tabs in a ViewPager2 under a MagicIndicator tab strip. onCreate sets the
 * content view from the lazy binding, then setupViewPager wires the strip to the pager and gives
 * the pager a HighFrequencyPagerAdapter built from the same tabs list. Because of that, the
 * strip's titles and the pager's pages follow one list in one order. start is how other screens
 * open it.
 */
package com.tellenix.ixbebex.topic.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.extension.bindViewPager
import com.tellenix.ixbebex.topic.databinding.ActivityHighFrequencyTestBinding
import com.tellenix.ixbebex.topic.wrong.SelectableTextView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HighFrequencyTestActivity : AppCompatActivity() {

    /**
     * 面板项目
     */
    private val tabs = listOf(
        "错题排行" to 1,
        "收藏排行" to 2
    )

    /**
     * Lazy so layoutInflater is first used when onCreate reads binding, after super.onCreate has
     * run.
     */
    private val bindingLazy = lazy {
        ActivityHighFrequencyTestBinding.inflate(layoutInflater)
    }

    private val binding: ActivityHighFrequencyTestBinding
        get() = bindingLazy.value

    /**
     * 使用顶部面板
     */
    private fun MagicIndicator.setupIndicator(viewPager2: ViewPager2) {
        bindViewPager(viewPager2)

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Count follows tabs, so adding a pair adds a title here and, through the same list, a
            // page in the pager adapter.
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at lineWidth, here 15dp, instead of matching the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // Different start and end interpolators make the line's two ends move at different
                // speeds while paging, so it stretches and then shrinks.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#297be8"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleText = SelectableTextView(context, 18f)
                titleText.text = tabs[index].first
                titleText.setNormalColor(Color.parseColor("#202020"))
                titleText.setSelectedColor(Color.parseColor("#202020"))
                // The title's index equals its page index because both come from tabs order, so a
                // tap moves the pager to the matching page.
                titleText.setOnClickListener { viewPager2.currentItem = index }
                return titleText
            }
        }
        navigator = commonNavigator
    }

    /**
     * 设置 viewpager
     */
    private fun setupViewPager(binding: ActivityHighFrequencyTestBinding) {
        with(binding) {
            tabLayout.setupIndicator(viewPager)

            viewPager.adapter = HighFrequencyPagerAdapter(this@HighFrequencyTestActivity, tabs)
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here creates it; setupViewPager then configures that same instance.
        setContentView(binding.root)

        setupViewPager(binding)
    }

    companion object {
        fun start(context: Context) {
            // A plain intent with no extras, as the screen needs no input.
            val intent = Intent(context, HighFrequencyTestActivity::class.java)
            context.startActivity(intent)
        }

    }
}
