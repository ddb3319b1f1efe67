/*
 * Binds one search result to a list row, showing the formatted time, the sender nickname and a
 * shortened excerpt with the first keyword occurrence colored. Tapping the row opens the chat
 * history for that conversation and message. The excerpt is built from the plain text of the
 * emoji-converted message.
 */
package com.hyphenate.chat.section.search

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.ChatUserRepo
import com.hyphenate.chat.section.chat.activity.ChatHistoryActivity
import com.hyphenate.easeui.R
import com.hyphenate.easeui.utils.EaseDateUtils
import com.hyphenate.easeui.utils.EaseSmileUtils
import com.tellenix.ixbebex.chat.databinding.ChatSearchGroupChatItemBinding
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class SearchMsgVH(private val binding: ChatSearchGroupChatItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // [获取高亮的文本], 通过search和定位关键字的位置，然后去提取关键字前后的文本进行高亮处理
    private fun getHighLightText(content: String, keyword: String): SpannedString {
        //  开始搜索关键字的位置
        val inputStart = content.indexOf(keyword)
        // indexOf returns 0 for an empty keyword, so the emptiness check is needed as well as the
        // not-found check. In both cases the text is returned unchanged.
        if (keyword.isEmpty() || inputStart < 0) {
            return SpannedString(content)
        }
        return try {
            val highLightColor = ContextCompat.getColor(
                binding.message.context,
                R.color.em_color_brand
            )
            // 这里省略一部分
            val preStart = max(inputStart - 6, 0)
            var pre = content.subSequence(preStart, inputStart).toString()
            // Example: for content "abcdefghijKEYxyz" and keyword "KEY", inputStart is 10 and
            // preStart is 4, so pre is "efghij". Since 10 > 6, it becomes "...efghij".
            if (inputStart > 6) {
                pre = "..." + pre
            }

            // 这里省略一部分
            // 注意这里indexOf方法得到的inputStart是以0为开始的，在subSequence方法的时候，需要加上长度
            val preEnd = min(inputStart + keyword.length, content.length)
            val suffixEnd =
                min(preEnd + 15, content.length)
            var suffix = content.subSequence(preEnd, suffixEnd).toString()
            // Continuing the example, preEnd is 13, suffixEnd is 16 and suffix is "xyz". Only 3
            // characters follow the keyword, so there is no trailing ellipsis, and the result is
            // "...efghijKEYxyz".
            if (content.length - preEnd > 15) {
                suffix = "$suffix..."
            }

            val builder = SpannableStringBuilder()
            builder.append(pre)
            val start = builder.length
            // The color span covers only the appended keyword, from the end of pre to the
            // builder's current end.
            builder.append(keyword)
            builder.setSpan(
                ForegroundColorSpan(highLightColor),
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(suffix)
            SpannedString(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the whole text is shown without highlighting.
            SpannedString(content)
        }
    }


    fun setData(item: SearchedMsg) {
        binding.time.text = EaseDateUtils.getTimestampString(itemView.context, Date(item.time))
        binding.name.text = ChatUserRepo.getSafeNickname(item.from)

        binding.message.text = getHighLightText(
            EaseSmileUtils.getSmiledText(
                itemView.context,
                item.msg ?: ""
            ).toString(), item.keyword
        )

        itemView.setOnClickListener {
            ChatHistoryActivity.actionStart(it.context, item.conversationId, 2, item.msgId)
        }
    }

}
