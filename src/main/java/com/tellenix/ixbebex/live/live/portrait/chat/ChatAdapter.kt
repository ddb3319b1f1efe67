/*
 * Shows chat messages in a RecyclerView, using an image row built from a view binding or a text
 * row drawn by a ChatCell. updateMessages compares each incoming list with the one it holds. If
 * the new list only adds items at the end, just those items are inserted and announced as a range
 * insert; otherwise the whole list is replaced and fully refreshed. The userId given to the
 * constructor goes into every bind so rows can tell the viewer's own messages apart.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.live.ChatMessageUtils
import com.tellenix.ixbebex.live.databinding.LiveItemChatImageBinding

class ChatAdapter(private val userId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val messages = mutableListOf<ChatMessage>()

    /**
     * Returns the backing mutable list itself, typed as read-only, so later updates show through
     * to callers.
     */
    val items: List<ChatMessage>
        get() = messages

    /**
     * 检查新列表是否为当前列表的扩展
     * @param newList 新列表
     */
    fun isAppendOf(newList: List<ChatMessage>): Boolean {
        // 新列表不能为空
        if (newList.isEmpty()) return false

        // 新列表必须比当前列表更长
        if (newList.size <= messages.size) return false

        // 检查当前列表的所有元素是否与新列表中对应位置的元素相同
        for (i in messages.indices) {
            if (messages[i] != newList[i]) return false
        }

        return true
    }

    /**
     * 换成新的消息列表：是当前列表的扩展时只插入新增的部分
     */
    fun updateMessages(newList: List<ChatMessage>) {
        if (isAppendOf(newList)) {
            // Example: 3 held and 5 incoming gives start 3, so items 3..4 are added and
            // notifyItemRangeInserted(3, 2) is sent.
            val start = messages.size
            messages.addAll(newList.subList(start, newList.size))
            notifyItemRangeInserted(start, newList.size - start)
        } else {
            // A list that is not a pure extension, including an identical or shorter one, goes
            // through a full clear and notifyDataSetChanged.
            messages.clear()
            messages.addAll(newList)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // 能显示图片的, ViewType 是 VIEW_TYPE_IMAGE
        val msg = messages[position]
        // The view type depends only on ChatMessageUtils.isImageMessage applied to the message
        // text.
        val isImageMessage = ChatMessageUtils.isImageMessage(msg.message)
        return if (isImageMessage) {
            VIEW_TYPE_IMAGE
        } else
            VIEW_TYPE_TEXT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatMessage = messages[position]
        if (holder is ChatCellViewHolder) {
            // cell is nullable, so a holder without a cell binds nothing.
            holder.cell?.bindMessage(chatMessage, userId)
        }
        if (holder is ChatImageViewHolder)
            holder.bind(chatMessage, userId)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val from = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_IMAGE) {
            val binding = LiveItemChatImageBinding.inflate(from, parent, false)
            return ChatImageViewHolder(binding)
        }

        val chatCell = ChatCell(parent.context)
        chatCell.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Text rows wrap their content and keep a 60dp end margin.
            marginEnd = DpConverter(60f).toPx().toInt()
        }
        return ChatCellViewHolder(chatCell)
    }

    companion object {
        /**
         * The two values only need to differ from each other.
         */
        private const val VIEW_TYPE_TEXT = 0xA
        private const val VIEW_TYPE_IMAGE = 0xB
    }
}
