/*
 * View holders for the chat list. Text rows carry a ChatCell that is the whole item view, and
 * image rows fill a LiveItemChatImageBinding in bind.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import androidx.recyclerview.widget.RecyclerView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bumptech.glide.Glide
import com.tellenix.ixbebex.live.ChatMessageUtils
import com.tellenix.ixbebex.live.LiveManager
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveItemChatImageBinding

/**
 * 文字消息：整行就是一个 ChatCell
 */
class ChatCellViewHolder(val cell: ChatCell) : RecyclerView.ViewHolder(cell)

/**
 * 图片消息：发送者和图片
 */
class ChatImageViewHolder(private val binding: LiveItemChatImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(message: ChatMessage, userId: String) {
        // A null user name becomes empty before masking. A message whose userId matches the
        // viewer's gets the [我] prefix.
        val name = LiveManager.maskPhoneNumber(message.userName.orEmpty())
        binding.tvName.text = if (message.userId == userId) "[我]$name" else name
        // Glide is scoped to the image view, and the placeholder also serves as the error image,
        // so a failed load still shows a frame.
        Glide.with(binding.ivImage).load(ChatMessageUtils.getImageUrl(message.message))
            .placeholder(R.drawable.live_courseware_place_holder)
            .error(R.drawable.live_courseware_place_holder)
            .into(binding.ivImage)
    }
}
