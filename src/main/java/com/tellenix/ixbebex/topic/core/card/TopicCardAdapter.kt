/*
 * Binds the answer-card list, which mixes category title strings with TopicDesc cells. The item
 * type picks the layout and also serves as the span size that the dialog's span lookup reads. Each
 * cell shows its one-based number, and its colours come from the card mode plus the answer state.
 * The text colour and background are theme attributes resolved against the cell's context.
 */
package com.tellenix.ixbebex.topic.core.card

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
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicModePerformer

/**
 * 答题卡的 adapter。数据元素类型为 [Any]，
 * 底层维护着 category 数据和 卡片元素，通过这种方式实现的分类的的能力，而无需重写对应方法
 */
class TopicCardAdapter(private val topicCardType: TopicModePerformer.TopicCardType) :
    BaseQuickAdapter<Any, BaseViewHolder>(emptyList()) {
    companion object {
        /**
         * The values double as span sizes: a cell spans 1 column, and a category spans 6, a full
         * row of the dialog's 6-column grid.
         */
        private const val TYPE_CELL = 1
        private const val TYPE_CATEGORY = 6
    }

    class CardItemTypeDelegate : MultiTypeDelegate<Any>() {
        /**
         * Anything that is not a TopicDesc is treated as a category title, so the list may hold
         * only titles and TopicDesc items.
         */
        override fun getItemType(t: Any): Int {
            return if (t is TopicDesc) {
                TYPE_CELL
            } else {
                TYPE_CATEGORY
            }
        }
    }

    // 使用 MultiTypeDelegate 进行切换
    init {
        multiTypeDelegate = CardItemTypeDelegate()
            // 每一种 item 都有专属的布局文件，注意这里的映射关系
            .registerItemType(TYPE_CELL, R.layout.item_tcard_cell)
            .registerItemType(TYPE_CATEGORY, R.layout.item_topic_card_category)
    }


    @SuppressLint("SetTextI18n")
    private fun bindCell(holder: BaseViewHolder, desc: TopicDesc) {
        val tvNum = holder.getView<TextView>(R.id.text)
        val context = holder.itemView.context
        var textColor: Int = resolveThemeColor(context, R.attr.textColor)
        // Defaults are the unanswered style; each branch below may override both values, and the
        // else branch keeps them.
        var bg: Int = R.attr.t_card_element_unanswered
        when (topicCardType) {
            TopicModePerformer.TopicCardType.SHOW_ANSWER_OR_NOT -> {
                if (!StringUtil.isNullOrNullString(desc.ansow)) {
                    bg = R.attr.t_card_element_answered
                    textColor = Color.WHITE
                }
            }

            // A blank answer on a judgeable question keeps the unanswered style; only otherwise is
            // the answer coloured right or wrong.
            TopicModePerformer.TopicCardType.SHOW_RIGHT_OR_WRONG -> if (StringUtil.isNullOrNullString(desc.ansow) && desc.isEnableJudgeType()) {
                // 不处理
            } else if (desc.questionType == TopicEntity.TopicType.Analysis.getType()) {
                // An empty answer string keeps the unanswered style here, while a null answer does
                // not, because the safe call yields null, not 0.
                if (!(desc.ansow?.length == 0)) {
                    bg = R.attr.t_card_element_right
                    textColor = Color.WHITE
                }
            } else {
                bg = if (desc.isAnswerCorrect(true)) {
                    R.attr.t_card_element_right
                } else {
                    R.attr.t_card_element_wrong
                }
                textColor = Color.WHITE
            }

            else -> {}
        }
        // The index is zero-based, so index 0 is shown as "1".
        tvNum.text = (desc.index + 1).toString()
        tvNum.setTextColor(textColor)
        tvNum.setBackgroundResource(resolveThemeResourceId(tvNum.context, bg))
    }

    private fun resolveThemeColor(context: Context, @AttrRes res: Int): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, a colour attribute that points to a resource is followed to its
        // final value, which is read from data.
        context.theme.resolveAttribute(res, typedValue, true)
        return typedValue.data
    }

    private fun resolveThemeResourceId(context: Context, res: Int): Int {
        val typedValue = TypedValue()
        // The background attribute must resolve to a drawable reference, because only resourceId
        // is returned; 0 results if the attribute is missing.
        context.theme.resolveAttribute(res, typedValue, true)
        return typedValue.resourceId
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        when (helper.itemViewType) {
            // The category item is its title string, shown inside the brackets.
            TYPE_CATEGORY -> helper.setText(R.id.tv_category_title, "【$item】")
            else -> bindCell(helper, item as TopicDesc)
        }
    }
}
