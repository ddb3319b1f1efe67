/*
 * Binds course sections to category tabs with one layout, highlights the row whose position equals
 * the stored selection, and reports label taps as child clicks.
 */
package com.tellenix.ixbebex.home.course

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.ixbebex.R

internal class CategoryAdapter :
    BaseQuickAdapter<CourseSection, BaseViewHolder>(R.layout.sh_course_item_category) {

    // 选中项的下标
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: CourseSection) {
        helper.getView<TextView>(R.id.tv_category_name).run {
            text = item.name
            isSelected = selectedPosition == helper.absoluteAdapterPosition
        }
        helper.addOnClickListener(R.id.tv_category_name)
    }

    fun setSelectedPosition(i: Int) {
        selectedPosition = i
        // Every row is rebound, so both the old and the new selected labels refresh.
        notifyDataSetChanged()
    }
}
