/*
 * Binds each goods item into one book-guide row with its title, memo, price, click count, hot
 * badge and a rounded cover image that falls back to a placeholder. A divider shows on every row
 * except the last. Taps on the row container reach the adapter's child-click listener.
 */
package com.tellenix.ixbebex.home.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.ui.DpConverter
import com.tellenix.view.ImageLoader
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.R

/**
 * 书籍指南适配器
 */
class BookGuideAdapter :
    BaseQuickAdapter<GoodsResponse.Goods, BaseViewHolder>(R.layout.sh_item_book_guide) {

    override fun convert(helper: BaseViewHolder, item: GoodsResponse.Goods) {
        helper.getView<TextView>(R.id.tv_title).text = item.name
        helper.getView<TextView>(R.id.tv_desc).text = item.memo
        // The Double price is printed as it is, so a price of 29 shows as ￥29.0.
        helper.getView<TextView>(R.id.tv_price).text = "￥${item.price}"
        helper.getView<TextView>(R.id.tv_number).text = "热度:${item.clickNum}"
        helper.getView<View>(R.id.iv_hot).isVisible = item.ishot
        val ivCourse = helper.getView<ImageView>(R.id.iv_course)
        // With three items, positions 0 and 1 show the divider and position 2 hides it.
        helper.getView<View>(R.id.v_bottom_line).isVisible =
            helper.adapterPosition != data.size - 1
        ivCourse.clipRoundOutlineByRadius(DpConverter(5f))
        ImageLoader.load(
            ivCourse,
            item.adpic,
            ivCourse.resources.getDrawable(R.drawable.sh_ic_book_place_holder)
        )
        helper.addOnClickListener(R.id.cl_layout)
    }
}
