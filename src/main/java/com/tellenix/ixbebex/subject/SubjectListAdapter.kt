/*
 * Flattens the second-level categories of the selected category into one list shown in a
 * two-column grid. Each category name becomes a full-width header row, followed by its subjects as
 * single-column cells. The runtime class of each element sets its view type: a String is a header
 * (0), and anything else is a subject (1). Tapping a subject passes a new AppProduct to the
 * activity's switchProduct. The adapter also exposes the span count, span lookup and spacing
 * decoration that the fragment installs on its GridLayoutManager.
 */
package com.tellenix.ixbebex.subject

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.global.AppProduct
import com.tellenix.global.AppProductManager
import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.databinding.OtherItemSubjectBinding
import com.tellenix.ixbebex.databinding.SubjectListSecondCategoryItemBinding
import com.tellenix.ixbebex.subject.SubjectCategory.Subject
import com.tellenix.ixbebex.subject.SubjectCategory.SubjectSecondCategory

internal class SubjectListAdapter(private val activity: SubjectSelectActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of header strings and Subject objects, rebuilt in full by setData.
     */
    private val items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    // 0: 二级分类标题, 1: 科目
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is String -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each of the two when blocks acts only on its own item type, and each cast relies on
        // onCreateViewHolder having built the matching holder for that type.
        when (item) {
            is String -> {
                val viewHolder = holder as SecondCategoryViewHolder
                viewHolder.binding.ivHot.visibility =
                    if (item.trim() == "热门") View.VISIBLE else View.GONE
                viewHolder.binding.tvCategory.text = item
            }
        }

        when (item) {
            is Subject -> {
                val viewHolder = holder as SubjectItemViewHolder
                viewHolder.binding.tvSubject.text = item.name
                // A subject is marked when its type equals the current product's productType, read
                // at bind time, so the mark changes only when the row is rebound.
                viewHolder.binding.tvSubject.isSelected =
                    item.type == AppProductManager.getCurrentProduct().productType
                viewHolder.binding.root.setOnClickListener {
                    activity.switchProduct(AppProduct(item.type, item.name, item.id))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SubjectListSecondCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                SecondCategoryViewHolder(it)
            }

            1 -> OtherItemSubjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                SubjectItemViewHolder(it)
            }

            else -> throw IllegalArgumentException("unknown viewType:$viewType")
        }
    }

    /**
     * For example, category A with subjects [x, y] and category B with [z] produce items ["A", x,
     * y, "B", z].
     */
    fun setData(data: List<SubjectSecondCategory>) {
        items.clear()
        data.forEach {
            items.add(it.name)
            items.addAll(it.content)
        }
        notifyDataSetChanged()
    }

    val spanCount = 2

    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val itemViewType = getItemViewType(position)
            return when (itemViewType) {
                // Headers fill both columns, and each subject takes one.
                0 -> spanCount
                else -> 1
            }
        }
    }

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacing = DpConverter(5f).toPx().toInt()
            val position = parent.getChildAdapterPosition(view)
            val spanSize = spanSizeLookup.getSpanSize(position)
            // Full-width headers get no offset.
            if (spanSize != 1) {
                return
            }

            // A left-column subject gets spacing on its right and a right-column subject on its
            // left, so 5dp each leaves a 10dp gap between the columns.
            val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)

            if (spanIndex == 0) {
                //左边
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
        }
    }
}
