/*
 * Binds goods items into guide-course rows. The price depends on the adapter's fixed type, and
 * there is an extra free-VIP badge. Type "free" shows 免费 in 17dp text in place of the price. Each
 * row gets a rounded cover with a placeholder, a divider on every row except the last, and a click
 * target on the row container.
 */
package com.tellenix.ixbebex.home.course

import android.util.TypedValue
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
 * 课程指南适配器，type 为 free 时价格显示为免费
 */
class GuideCourseAdapter(private val type: String) : BaseQuickAdapter<GoodsResponse.Goods, BaseViewHolder>(
    R.layout.sh_item_guide_course
) {
    override fun convert(helper: BaseViewHolder, item: GoodsResponse.Goods) {
        helper.getView<TextView>(R.id.tv_title).text = item.name
        helper.getView<TextView>(R.id.tv_desc).text = item.memo
        helper.getView<TextView>(R.id.tv_price).apply {
            // type is fixed for each adapter, so every row takes the same branch and the larger
            // text size never has to be reset on recycled views.
            if (type == "free") {
                text = "免费"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            } else {
                text = "¥${item.price}"
            }
        }
        helper.getView<TextView>(R.id.tv_number).text = "热度:${item.clickNum}"
        helper.getView<View>(R.id.iv_hot).isVisible = item.ishot
        // The free-VIP badge shows only when freeVip is exactly the string "1".
        helper.getView<View>(R.id.iv_free_vip).isVisible = item.freeVip == "1"
        helper.getView<View>(R.id.v_bottom_line).isVisible =
            helper.adapterPosition != data.size - 1

        val ivCourse = helper.getView<ImageView>(R.id.iv_course)
        ivCourse.clipRoundOutlineByRadius(DpConverter(5f))
        ImageLoader.load(
            ivCourse,
            item.adpic,
            ivCourse.resources.getDrawable(R.drawable.sh_place_holder_course)
        )
        helper.addOnClickListener(R.id.cl_layout)
    }

}
