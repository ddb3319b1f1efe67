/*
 * Lays out a tab strip with a menu button at its right end and ties both to a ViewPager2. bind
 * must be given the pager, the menu overlay and the titles. Tab taps and menu choices both set the
 * pager's current item, and the indicator follows the pager through bindViewPager.
 */
package com.tellenix.ixbebex.topic.view.tiku.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.tellenix.extension.bindViewPager

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TikuTypeTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val indicator = MagicIndicator(context)
    private val menuButton = MenuButton(context)

    init {
        orientation = HORIZONTAL

        // A width of 0 with weight 1 lets the indicator take all the width the menu button leaves.
        addView(indicator, generateDefaultLayoutParams().apply {
            weight = 1f
            width = 0
            height = LayoutParams.MATCH_PARENT
        })

        addView(menuButton, generateDefaultLayoutParams().apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.MATCH_PARENT
        })
    }

    private fun onMenuButtonClick(typeMenu: TikuTypeMenu, viewpager: ViewPager2, titles: List<String>, v: View) {
        // The overlay opens with the page that is current at click time highlighted, and a chosen
        // index moves the pager to that page.
        typeMenu.show(viewpager.currentItem, titles) {
            viewpager.currentItem = it
        }
    }

    fun bind(viewpager: ViewPager2, typeMenu: TikuTypeMenu, titles: List<String>) {
        this.indicator.bindViewPager(viewpager)

        // Titles are expected to match the pager's pages one to one, because a tapped index is
        // written straight to currentItem.
        val adapter = TikuTypeTabAdapter {
            viewpager.currentItem = it
        }.apply {
            setTitles(titles)
        }

        indicator.apply {
            navigator = CommonNavigator(context).apply {
                isSmoothScroll = true
                setAdapter(adapter)
            }

            // Marks the pager's current page right away so the indicator starts in step with the
            // pager.
            onPageSelected(viewpager.currentItem)
        }

        menuButton.apply {
            // With 0 or 1 title there is nothing to choose, so the button is hidden; with 2 or
            // more titles it is shown.
            visibility = if (titles.size <= 1) {
                GONE
            } else {
                VISIBLE
            }

            setOnClickListener {
                onMenuButtonClick(typeMenu, viewpager, titles, it)
            }
        }
    }
}
