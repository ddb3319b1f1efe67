/*
 * Renders the category list and highlights one category, which is pushed in through select. The
 * selected row gets a white background, blue text and a visible line marker, and every other row
 * is grey with no marker.
 */
package com.tellenix.ixbebex.subject

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.ixbebex.R

internal class SubjectCategoryAdapter :
    BaseQuickAdapter<SubjectCategory, BaseViewHolder>(R.layout.other_item_category) {

    /**
     * Stays null until select is first called, so no row is highlighted before then.
     */
    private var selectedCategory: SubjectCategory? = null

    override fun convert(helper: BaseViewHolder, item: SubjectCategory) {
        val clLayout = helper.getView<ConstraintLayout>(R.id.cl_layout)
        val line = helper.getView<View>(R.id.line)
        val tvCategoryName = helper.getView<TextView>(R.id.tv_category_name)
        // The == operator calls equals, so highlighting follows SubjectCategory's own equality
        // rules.
        val isSelected = selectedCategory == item
        line.visibility = if (isSelected) View.VISIBLE else View.GONE
        if (isSelected) {
            clLayout.setBackgroundColor(Color.WHITE)
            tvCategoryName.setTextColor(Color.parseColor("#297be8"))
        } else {
            clLayout.setBackgroundColor(Color.parseColor("#F4F4F4"))
            tvCategoryName.setTextColor(Color.parseColor("#404040"))
        }

        tvCategoryName.text = item.name
    }

    fun select(item: SubjectCategory) {
        selectedCategory = item
        // Rebinds every row so the previous selection is cleared and the new one is drawn.
        notifyDataSetChanged()
    }
}
