/*
 * Shows news categories as a horizontal scrolling strip of text tabs, one of them highlighted as
 * selected. setCategories builds a fresh adapter from the titles and starting index, and tapping a
 * tab reports its index and moves the highlight. Each tab is a fixed-height text view whose color
 * follows its selected state. The layout manager and spacing decoration are installed on attach,
 * so tabs are laid out only once the view is attached.
 */
package com.tellenix.ixbebex.home.news

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.R

/**
 * 分类列表
 */
class NewsCategoryView : RecyclerView {

    private val itemDecoration = CategorySpaceDecoration()


    // 初始化控件
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Each call replaces the adapter, so earlier selection state is dropped; a selectedIndex of -1
     * matches no position and starts with no tab highlighted.
     */
    fun setCategories(
        selectedIndex: Int,
        categories: List<String>,
        onTabClick: (Int) -> Unit
    ) {
        adapter = CategoryAdapter(
            selectedIndex,
            categories,
            onTabClick
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the decoration first stops repeated attaches from stacking it and doubling the
        // gaps.
        removeItemDecoration(itemDecoration)
        addItemDecoration(itemDecoration)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = super.dispatchTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Once a touch starts here, the parent chain is asked not to intercept the rest of the
            // gesture, so horizontal drags stay with this strip.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return result
    }

    // 自定义 ViewHolder
    private class CateViewHolder(val cateView: CateView) : ViewHolder(cateView)

    private class CategoryAdapter(
        private var selectedIndex: Int = -1,
        private val categories: List<String>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<CateViewHolder>() {

        private fun selectCategory(position: Int) {
            // The callback gets the new index before the highlight moves; notifyDataSetChanged
            // then rebinds every tab so the old one loses its highlight.
            onItemClick.invoke(position)
            selectedIndex = position
            notifyDataSetChanged() // 更新选中状态
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder {
            return CateViewHolder(CateView(parent.context))
        }

        override fun onBindViewHolder(holder: CateViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val category = categories[position]
            holder.cateView.text = category
            holder.cateView.isSelected = selectedIndex == position
            holder.itemView.setOnClickListener {
                selectCategory(position)
            }
        }

        override fun getItemCount(): Int = categories.size
    }


    @SuppressLint("AppCompatCustomView")
    private class CateView(context: Context) : TextView(context) {
        init {
            val defaultSpace = DpConverter(8f).toPx()
            val horizontalPadding = DpConverter(16f).toPx().toInt()
            gravity = Gravity.CENTER
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setBackgroundResource(R.drawable.news_category_bg)

        }

        /**
         * When the selected state is dispatched, the text switches between the selected color and
         * the normal color.
         */
        override fun dispatchSetSelected(selected: Boolean) {
            super.dispatchSetSelected(selected)
            if (selected) {
                setTextColor(Color.parseColor("#FF3080E9"))
            } else {
                setTextColor(Color.parseColor("#FF232323"))
            }
        }


        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Height is forced to exactly 30dp whatever the parent offers, while width keeps the
            // parent's spec so the text and the 16dp side padding decide it.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(DpConverter(30f).toPx().toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    private class CategorySpaceDecoration : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: android.view.View,
            parent: RecyclerView,
            state: State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Example: with three tabs, the first gets 14dp on its left and each tab gets 14dp on
            // its right, giving 14dp at both ends and between tabs.
            if (position == 0) {
                outRect.left = DpConverter(14f).toPx().toInt()
            }
            outRect.right = DpConverter(14f).toPx().toInt()
        }
    }
}
