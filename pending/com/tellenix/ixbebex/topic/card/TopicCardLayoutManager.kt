/*
 * Lays out grid items with a span size of 1 as six evenly spaced cards per row, with equal side
 * margins. It lets GridLayoutManager place each child, then moves that card horizontally to its
 * computed slot.
 */
package com.tellenix.ixbebex.topic.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tellenix.contract.util.DensityUtil

/**
 * spanSize为1的item按每行6个均匀排列，两侧留出相同边距.
 * */
class TopicCardLayoutManager(context: Context, maxColumns: Int) :
   GridLayoutManager(context, maxColumns) {

   override fun layoutDecoratedWithMargins(
      child: View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int
   ) {
      val lp = child.layoutParams as LayoutParams
      val spanSpace = lp.spanSize
      val spanIndex = lp.spanIndex
      if (spanSpace == 1) {
         val margin = DensityUtil.dp2px(child.context, 15)
         // Gap between six cards is the free width divided by 5. For example, width 1080, no
         // padding, margin 45 px and card width 150 give (1080-90-900)/5 = 18.
         val leftSpace = (width - paddingLeft - paddingRight - margin * 2 - child.measuredWidth * 6) / 5
         // The example card at spanIndex 2 starts at 18*2 + 150*2 + 45 = 381.
         val itemLeft = leftSpace * spanIndex + child.measuredWidth * spanIndex + margin
         // Super runs first so that the card's top and bottom are already set; only the horizontal
         // edges are changed after it.
         super.layoutDecoratedWithMargins(child, left, top, right, bottom)
         child.layout(
            itemLeft,
            child.top,
            child.measuredWidth + itemLeft,
            child.bottom
         )
      } else {
         super.layoutDecoratedWithMargins(child, left, top, right, bottom)
      }
   }

}
