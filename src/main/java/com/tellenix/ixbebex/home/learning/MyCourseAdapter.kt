/*
 * Binds each course to a row showing its title, description, divider and a rounded cover image
 * loaded from the full URL that ImageUrlHelper builds. Taps on the whole row and on the enter
 * button are registered as child clicks, so the host handles both through the adapter's
 * item-child-click listener.
 */
package com.tellenix.ixbebex.home.learning

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.util.toPx
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.home.course.RoundOutlineProvider
import com.tellenix.ixbebex.home.learning.entity.MyCourseItemData
import image.ImageUrlHelper

/**
 * 我的课程适配器
 */
internal class MyCourseAdapter : BaseQuickAdapter<MyCourseItemData, BaseViewHolder>(R.layout.sh_item_my_course) {
    override fun convert(holder: BaseViewHolder?, item: MyCourseItemData) {
        holder?.apply {
            getView<TextView>(R.id.tv_title).text = item.name
            getView<TextView>(R.id.tv_desc).text = item.memo
            addOnClickListener(R.id.item_my_course)
            addOnClickListener(R.id.btn_into)
            // The divider is hidden on the last row only; indexOf uses equals, so it is the first
            // matching index that gets compared with size - 1.
            getView<View>(R.id.v_divider).visibility =
                if (data.indexOf(item) == data.size - 1) View.GONE else View.VISIBLE

            val courseView = getView<ImageView>(R.id.iv_course)
            // The outline gives the cover corners a radius of 5 converted to pixels, and
            // clipToOutline is what makes the drawn image follow that rounded outline.
            courseView.outlineProvider = RoundOutlineProvider(5f.toPx())
            courseView.clipToOutline = true

            ImageLoader.load(
                courseView,
                ImageUrlHelper.getFullUrl(item.adpic),
                ContextCompat.getDrawable(mContext, R.drawable.sh_place_holder_course)
            )
        }
    }

}
