/*
 * Binds high-frequency questions to list rows, showing number, type and subject, answer label and
 * text, and a picture hint, and reports taps to the callback as a position in data.
 */
package com.tellenix.ixbebex.topic.rank

import android.annotation.SuppressLint
import android.view.View
import com.tellenix.base.BaseBindingAdapter
import com.tellenix.base.BindingViewHolder
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.databinding.TikuItemHighFrequencyBinding

class HighFrequencyAdapter(
    private val onItemClickListener: (position: Int) -> Unit
) : BaseBindingAdapter<TikuItemHighFrequencyBinding, HighFrequency>() {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BindingViewHolder<TikuItemHighFrequencyBinding>, item: HighFrequency) {

        val binding = helper.binding

        // The number comes from indexOf on data, so an item equal to an earlier one shows that
        // earlier item's number.
        val index = data.indexOf(item)
        binding.tvRightAnswer.text = if (item.topicType == TopicEntity.TopicType.Analysis) {
            "解析"
        } else {
            "正确答案"
        }
        binding.questionStem.text =
            "${index + 1}\"${item.topicType.sampleDesc} ${item.testSubject}"

        binding.pictureTips.visibility = if (item.hasContainsPic) View.VISIBLE else View.GONE
        // A one-element list shows that element as it is; an empty list also takes the
        // joinToString branch and yields an empty string.
        binding.tvAnswer.text = if (item.rightAnswerList.size == 1) {
            item.rightAnswerList[0]
        } else {
            item.rightAnswerList.joinToString("\n")
        }

        binding.root.setOnClickListener {
            // The position is looked up again when the row is clicked instead of reusing the index
            // from bind time.
            onItemClickListener(data.indexOf(item))
        }
    }

}
