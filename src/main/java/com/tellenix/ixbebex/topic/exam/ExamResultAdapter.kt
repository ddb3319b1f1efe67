/*
 * Shows exam results as numbered cells mixed with category titles in one list of Any.
 * ItemTypeDelegate sends TopicDesc items to the cell layout and all other items to the category
 * layout. convert then binds cells through bindItem, which picks colors from the answer state and
 * theme attributes, and binds titles from toString().
 */
package com.tellenix.ixbebex.topic.exam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.tellenix.util.StringUtil
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.core.TopicDesc

/**
 * 考试结果的适配器，显示的是数字，用颜色表示答对或者答错
 */
internal class ExamResultAdapter : BaseQuickAdapter<Any, BaseViewHolder>(null){
    init {
        multiTypeDelegate = ItemTypeDelegate()
                .registerItemType(TYPE_ITEM, R.layout.tiku_item_exam_result_cell)
                .registerItemType(TYPE_CATEGORY, R.layout.tiku_item_exam_result_category)
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(holder: BaseViewHolder, topicDesc: TopicDesc) {
        // This is read from the current theme on each bind, and only the unanswered branch uses
        // it.
        val textColor = resolveAttrData(mContext, R.attr.tiku_exam_result_adapter_text)
        holder.getView<TextView>(R.id.text).apply {
            // index is zero-based, so index 0 shows as "1".
            text = (topicDesc.index + 1).toString()

            // Non-judgeable questions are always green and blank answers use the theme's no-answer
            // background; all others are green when correct and red when wrong.
            when {
                !topicDesc.isEnableJudgeType() ->{
                    setTextColor(Color.WHITE)
                    setBackgroundResource(R.drawable.shape_circle_4_tcard_green)
                }
                StringUtil.isNullOrNullString(topicDesc.ansow) -> {
                    setTextColor(textColor)
                    setBackgroundResource(resolveAttrResourceId(mContext, R.attr.tiku_exam_result_has_no_anaswer))
                }
                else -> {
                    setTextColor(Color.WHITE)
                    setBackgroundResource(
                            when (topicDesc.isAnswerCorrect(true)) {
                                true -> R.drawable.shape_circle_4_tcard_green
                                false -> R.drawable.shape_circle_4_tcard_red
                            }
                    )
                }
            }
        }
        // Registers taps on the number so the adapter's child click listener receives them.
        holder.addOnClickListener(R.id.text)
    }

    private fun resolveAttrData(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    private fun resolveAttrResourceId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // A missing attribute gives 0, which makes setBackgroundResource clear the background.
        return typedValue.resourceId
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        when(helper.itemViewType) {
            TYPE_ITEM -> bindItem(helper, item as TopicDesc)
            TYPE_CATEGORY -> {
                helper.setText(R.id.tv_category_title, item.toString())
            }
        }
    }

    private class ItemTypeDelegate : MultiTypeDelegate<Any>() {
        override fun getItemType(item: Any) = when{
            item is TopicDesc -> TYPE_ITEM
            else -> TYPE_HEADER
        }
    }

    companion object {
        private const val TYPE_ITEM: Int = 1
        private const val TYPE_HEADER: Int = 6
        private const val TYPE_CATEGORY: Int = 6
    }
}
