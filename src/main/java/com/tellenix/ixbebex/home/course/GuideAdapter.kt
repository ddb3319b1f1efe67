/*
 * Renders each goods group as a titled card with its own nested list, using a book adapter for the
 * book type and a course adapter otherwise. Each bind builds a fresh nested adapter, fills it with
 * the group's goods and sends its child clicks to the listener with the group's type and the
 * tapped goods.
 */
package com.tellenix.ixbebex.home.course

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.ixbebex.R
import org.apache.commons.collections4.CollectionUtils

internal class GuideAdapter(
    private val clickListener: (type: String, listBean: GoodsResponse.Goods) -> Unit) :
    BaseQuickAdapter<GoodsResponse.GoodsCategory, BaseViewHolder>(R.layout.sh_item_course) {
    /**
     * 实现课程跳转
     */
    private fun onCourseChildClick(
        item: GoodsResponse.GoodsCategory,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val type = item.type
        // The goods item comes from the nested adapter's data, so the position indexes the group's
        // own list.
        val goods = adapter.data[position] as GoodsResponse.Goods
        clickListener.invoke(type, goods)
    }

    /**
     * 实现书的跳转
     */
    private fun onBookChildClick(
        item: GoodsResponse.GoodsCategory,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val type = item.type
        val goods = adapter.data[position] as GoodsResponse.Goods
        clickListener.invoke(type, goods)
    }


    override fun convert(helper: BaseViewHolder, item: GoodsResponse.GoodsCategory) {
        val llItem = helper.getView<LinearLayout>(R.id.ll_item)
        val layoutParams = llItem.layoutParams as RecyclerView.LayoutParams
        // Hiding alone would still reserve space; zeroing the size fully collapses a group whose
        // list is null or empty.
        if (!CollectionUtils.isEmpty(item.list)) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            llItem.visibility = View.VISIBLE
        } else {
            llItem.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
        }
        llItem.layoutParams = layoutParams
        val itemView = helper.itemView
        // Only the top card gets the drawable. Views are recycled, so the else branch must reset
        // every other row to gray.
        if (helper.absoluteAdapterPosition == 0) {
            itemView.setBackgroundResource(R.drawable.sh_goods_category_bg)
        } else {
            itemView.setBackgroundColor(Color.parseColor("#f6f6f6"))
        }
        //显示goodsCategory的Name
        helper.getView<TextView>(R.id.tv_title).text = item.name
        val recyclerView = helper.getView<RecyclerView>(R.id.item_course_recyclerview)
        // A new layout manager and adapter replace the old ones on each bind, so a recycled view
        // keeps no other group's items or listeners.
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        if (item.type == CourseTypes.TYPE_BOOK) {
            val bookAdapter = BookGuideAdapter()
            bookAdapter.bindToRecyclerView(recyclerView)
            bookAdapter.setNewData(item.list)
            bookAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                onBookChildClick(item, baseQuickAdapter, view, i)
            }
        } else {
            val guideCourseAdapter = GuideCourseAdapter(item.type)
            guideCourseAdapter.bindToRecyclerView(recyclerView)
            guideCourseAdapter.setNewData(item.list)
            guideCourseAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                onCourseChildClick(item, baseQuickAdapter, view, i)
            }
        }
    }
}
