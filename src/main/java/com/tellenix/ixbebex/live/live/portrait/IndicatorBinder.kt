/*
 * Builds a non-scrolling tab navigator for a ViewPager, fills it from PortraitTabAdapter and plugs
 * it into a MagicIndicator. The indicator then follows the pager's page changes through
 * ViewPagerHelper.
 */
package com.tellenix.ixbebex.live.live.portrait

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

object IndicatorBinder {
    fun bind(pager: ViewPager, indicator: MagicIndicator) {
        setupNavigator(pager, indicator)
    }

    private fun setupNavigator(pager: ViewPager, indicator: MagicIndicator) {
        indicator.navigator = CommonNavigator(pager.context).apply {
            isFollowTouch = false
            isEnablePivotScroll = false
            isSmoothScroll = false
            adapter = PortraitTabAdapter(pager)
        }
        // The navigator has to be set before this call, so that page changes reach the navigator
        // just created.
        ViewPagerHelper.bind(indicator, pager)
    }
}
